package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/**
 * Preference row of the UI kit (an androidx Preference).
 */
public class NearPreference extends Preference {
    public NearPreference(Context context) {
        super(context);
    }

    public NearPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
