package com.heytap.nearx.uikit.utils;

import android.view.View;

/**
 * View helpers of the UI kit.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** True when the view lays out right to left. */
    public static boolean isRtl(View view) {
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
