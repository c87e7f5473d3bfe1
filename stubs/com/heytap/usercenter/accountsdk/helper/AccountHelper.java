// Stand-in for the vendor account SDK's helper (com.heytap.usercenter.accountsdk.helper.AccountHelper): facts
// about the caller and about an installed account app (there is none here).
package com.heytap.usercenter.accountsdk.helper;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.heytap.usercenter.accountsdk.AppInfo;

public final class AccountHelper {
    private AccountHelper() {
    }

    public static AppInfo getAppInfo(Context context, String packageTag) {
        AppInfo appInfo = new AppInfo();
        appInfo.packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appInfo.appVersion = info.versionCode;
        } catch (Exception ignored) {
        }
        return appInfo;
    }

    /** Version code of the separately installed account app; 0 when none is installed (always here). */
    public static int getUserCenterVersionCode(Context context) {
        return 0;
    }

    public static boolean isNewAccountPackage(Context context) {
        return false;
    }
}
