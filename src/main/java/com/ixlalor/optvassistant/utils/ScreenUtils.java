package com.ixlalor.optvassistant.utils;

import android.content.Context;

/**
 * Screen measures. Kotlin callers use the static method; Java callers go through INSTANCE.
 */
public class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    /** Height of the system status bar in pixels (24dp when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return DensityUtils.dp2px(context, 24f);
    }
}
