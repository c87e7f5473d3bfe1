package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * App bar of the UI kit (Material AppBarLayout) holding a NearToolbar. Listeners get how far the
 * bar has collapsed, from 0 (expanded) to 1 (fully scrolled away).
 */
public class NearAppBarLayout extends AppBarLayout {

    /** Gets the collapse fraction of the bar whenever its offset changes. */
    public interface OnScaleRangeChangedListener {
        void onScaleRangeChanged(NearAppBarLayout appBarLayout, float scaleRange);
    }

    private final List<OnScaleRangeChangedListener> scaleListeners = new ArrayList<>();

    public NearAppBarLayout(Context context) {
        this(context, null);
    }

    public NearAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnOffsetChangedListener((OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int range = getTotalScrollRange();
            float scale = range > 0 ? Math.min(1f, Math.abs(verticalOffset) / (float) range) : 0f;
            for (OnScaleRangeChangedListener listener : new ArrayList<>(scaleListeners)) {
                listener.onScaleRangeChanged(this, scale);
            }
        });
    }

    public void addOnScaleRangeChangedListener(OnScaleRangeChangedListener listener) {
        if (listener != null && !scaleListeners.contains(listener)) {
            scaleListeners.add(listener);
        }
    }

    public void removeOnScaleRangeChangedListener(OnScaleRangeChangedListener listener) {
        scaleListeners.remove(listener);
    }

    /** Tells the listeners a collapse fraction worked out elsewhere (by a scroll behaviour). */
    public void setScaleRange(float scaleRange) {
        for (OnScaleRangeChangedListener listener : new ArrayList<>(scaleListeners)) {
            listener.onScaleRangeChanged(this, scaleRange);
        }
    }
}
