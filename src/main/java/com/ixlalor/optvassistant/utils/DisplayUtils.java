package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in dp and dp to pixel conversion.
 */
public class DisplayUtils {
    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
