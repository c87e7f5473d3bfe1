package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;

/**
 * Preference group of the UI kit (an androidx PreferenceCategory).
 */
public class NearCategoryPreferenceCategory extends PreferenceCategory {
    public NearCategoryPreferenceCategory(Context context) {
        super(context);
    }

    public NearCategoryPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearCategoryPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
