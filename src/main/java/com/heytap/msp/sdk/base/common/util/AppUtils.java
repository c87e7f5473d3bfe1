/*
 * Looks up the installed version name of any package by name.
 */
package com.heytap.msp.sdk.base.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.heytap.msp.sdk.base.common.log.MspLog;

public class AppUtils {
    public static String getAppVersionName(Context context, String packageName) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            MspLog.error("AppUtils", "getAppVersionByPackageName: " + e.getMessage());
        }
        return version;
    }
}
