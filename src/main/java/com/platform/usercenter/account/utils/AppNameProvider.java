package com.platform.usercenter.account.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * This app's name and version name.
 */
public final class AppNameProvider {
    private AppNameProvider() {
    }

    /** The package name, which identifies the app to the account server. */
    public static String getAppName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
