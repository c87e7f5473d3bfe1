/*
 * Display helpers: one returns resources whose font scale is forced to 1.0 so text ignores the
 * user's font-size setting, and one converts dp to pixels.
 */
package com.platform.usercenter.font;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.platform.usercenter.common.log.Logger;

public class DisplayUtils {
    // Returns resources whose font scale is forced back to 1.0
    public static Resources disableFontScale(Context context, Resources resources) {
        try {
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (resources != null && displayMetrics != null) {
                // Work is only done when the font scale is not 1.0 or scaled density differs from
                // density. Otherwise the original resources are returned unchanged.
                if (configuration.fontScale != 1.0f || displayMetrics.scaledDensity != displayMetrics.density * 1.0f) {
                    configuration.fontScale = 1.0f;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // On API 17 and up, fresh resources come from a configuration context. The
                        // original display metrics object still has its scaledDensity reset.
                        resources = context.createConfigurationContext(configuration).getResources();
                        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
                    } else {
                        displayMetrics.scaledDensity = 1.0f * displayMetrics.density;
                        // Below API 17, the passed-in resources are updated in place instead.
                        resources.updateConfiguration(configuration, displayMetrics);
                    }
                }
            }
        } catch (Exception e) {
            // On any exception, the message is logged and the original resources are returned.
            Logger.logWithTag("FontNoScale", e.getMessage());
        }
        return resources;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
