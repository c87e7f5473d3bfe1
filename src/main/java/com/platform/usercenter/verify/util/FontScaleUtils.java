/*
 * Forces a font scale of 1 so text size follows display density only. It returns either the given
 * Resources or ones from a new configuration context, and callers must use the returned object.
 */
package com.platform.usercenter.verify.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.platform.usercenter.common.log.Logger;

/**
 * 限制应用内字体大小，使应用免受页面大小和字体大小的影响
 *
 */
public class FontScaleUtils {

    public static Resources disableFontScale(Context base, Resources res) {
        try {
            // 判断系统当前字体是否为1.0.
            Configuration config = res.getConfiguration();
            DisplayMetrics metrics = res.getDisplayMetrics();
            if(res == null || metrics == null ) {
                return res;
            }
            // Runs when the configured fontScale is not 1 or when scaledDensity differs from
            // density; for example, density 3 with scaledDensity 3.45 is reset to 3.
            if (config.fontScale != 1 || metrics.scaledDensity != metrics.density * 1) {
                config.fontScale = 1;

                // From API 17 a configuration context supplies the new Resources; older versions
                // update the existing Resources in place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Context configurationContext = base.createConfigurationContext(config);
                    res = configurationContext.getResources();
                    metrics.scaledDensity = metrics.density * (config.fontScale);
                } else {
                    metrics.scaledDensity = metrics.density * 1;
                    res.updateConfiguration(config, metrics);
                }
            }
        } catch (Exception e) {
            Logger.log("FontNoScale", e.getMessage());
        }
        return res;
    }
}
