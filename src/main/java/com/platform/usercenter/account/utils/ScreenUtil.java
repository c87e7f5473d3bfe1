package com.platform.usercenter.account.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getWd(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHt(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
