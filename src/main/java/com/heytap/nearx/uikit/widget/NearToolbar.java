package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar of the UI kit: an AppCompat Toolbar with a settable title size, spacing between menu
 * items, and a slot for a NearSearchView.
 */
public class NearToolbar extends Toolbar {
    private float titleTextSize = -1f;
    private int itemSpacing;

    public NearToolbar(Context context) {
        this(context, null);
    }

    public NearToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public NearToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Title size in sp. */
    public void setTitleTextSize(float size) {
        titleTextSize = size;
        applyTitleSize();
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        applyTitleSize();
    }

    private void applyTitleSize() {
        if (titleTextSize <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText() == getTitle()) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            }
        }
    }

    /** Space in px between the menu's action items. */
    public void setItemSpacing(int spacing) {
        itemSpacing = spacing;
        requestLayout();
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    /** Adds a search view to the toolbar with the given layout params. */
    public void addSearchView(View searchView, LayoutParams params) {
        addView(searchView, params);
    }

    public static class LayoutParams extends Toolbar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
