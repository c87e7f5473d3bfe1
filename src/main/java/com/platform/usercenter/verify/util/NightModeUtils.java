/*
 * Masks uiMode with UI_MODE_NIGHT_MASK and returns true only for the NIGHT_NO value. Undefined,
 * YES or any other value leaves the default false.
 */
package com.platform.usercenter.verify.util;

import android.content.Context;
import android.content.res.Configuration;

public class NightModeUtils {

    /**
     * @return true 浅色（非暗黑）模式 false 暗黑模式或未定义
     */
    public static boolean isNightMode(Context context) {
        // A null context yields false, the same result as dark or undefined.
        if (context == null) {
            return false;
        }
        boolean isNightMode = false;
        switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                isNightMode = true;
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                break;
        }
        return isNightMode;
    }
}
