// Stand-in for the vendor account SDK's caller description (com.heytap.usercenter.accountsdk.AppInfo), passed to
// the account center's screens as JSON.
package com.heytap.usercenter.accountsdk;

import com.google.gson.Gson;

public class AppInfo {
    public String packageName;
    public int appVersion;

    public static String toJson(AppInfo appInfo) {
        return appInfo == null ? "" : new Gson().toJson(appInfo);
    }

    public static AppInfo fromJson(String json) {
        try {
            return new Gson().fromJson(json, AppInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
