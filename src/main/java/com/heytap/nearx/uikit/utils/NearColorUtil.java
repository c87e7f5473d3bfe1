package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Theme colors the UI kit's lists use.
 */
public final class NearColorUtil {
    private static final NearColorUtil INSTANCE = new NearColorUtil();

    private NearColorUtil() {
    }

    public static NearColorUtil getInstance() {
        return INSTANCE;
    }

    /** The theme's window background color (android:colorBackground), white if unset. */
    public int getWindowBackgroundColor(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        try {
            return array.getColor(0, 0xFFFFFFFF);
        } finally {
            array.recycle();
        }
    }
}
