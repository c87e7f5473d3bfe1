package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Theme attribute lookups of the UI kit.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Color of a theme attribute, 0 when the theme does not define it. */
    public static int getAttrColor(Context context, int attr) {
        return getAttrColor(context, attr, 0);
    }

    public static int getAttrColor(Context context, int attr, int defColor) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, defColor);
        } finally {
            array.recycle();
        }
    }
}
