/*
 * Reports whether the context's current configuration is in night mode, returning false for a null
 * context.
 */
package com.platform.usercenter.uws.util;

import android.content.Context;
import android.content.res.Configuration;

public class UiModeUtils {

    public static boolean isNightMode(Context context) {
        if ( context == null ) {
            return false;
        }

        // The mask isolates the night bits of uiMode, so both "not night" and "undefined" make the
        // method return false.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }


}
