package com.platform.usercenter.app.info;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.business.AppInfo;

/**
 * What the account center sends to its open interface about the app it runs in (read when first
 * used, after the SDK start).
 */
public final class AppConstants {
    private AppConstants() {
    }

    /** The open-interface action when the custom open action is on: a setting, else the account center's own. */
    public static String customOpenAction = System.getProperty("usercenter.customOpenActionName",
            "com.usercenter.action.activity.open.interface");

    /** The hosting app: its package and version. */
    public static AppInfo appInfo = new AppInfo(null, null, AppInfoHolder.packageName,
            AppContextHolder.appContext != null
                    ? AppSignatureUtil.getAppVersion(AppContextHolder.appContext, AppInfoHolder.packageName) : 0);
}
