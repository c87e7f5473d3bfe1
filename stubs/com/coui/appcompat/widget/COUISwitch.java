// Stands in for the vendor UI kit's switch (com.coui.appcompat.widget.COUISwitch): an AppCompat
// SwitchCompat; its loading-state listener is also used by COUISwitchLoadingPreference.
package com.coui.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class COUISwitch extends SwitchCompat {
    /** Told when a loading switch starts and stops its loading state. */
    public interface OnLoadingStateChangedListener {
        void onStartLoading();

        void onStopLoading();
    }

    public COUISwitch(Context context) {
        super(context);
    }

    public COUISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUISwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
