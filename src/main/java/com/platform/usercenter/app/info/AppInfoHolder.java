package com.platform.usercenter.app.info;

import com.platform.usercenter.AppContextHolder;

/**
 * The package of the app the account center runs in (read when first used, after the SDK start).
 */
public final class AppInfoHolder {
    private AppInfoHolder() {
    }

    public static String packageName = AppContextHolder.appContext != null
            ? AppContextHolder.appContext.getPackageName() : "";
}
