package com.platform.usercenter.common.business;

import com.google.gson.Gson;

/**
 * The app a request is made for: its app code, secret key, package and version. Passed between
 * screens as JSON.
 */
public class AppInfo {
    public String appCode;
    public String secretKey;
    public String packageName;
    public int appVersion;

    public AppInfo() {
    }

    public AppInfo(String appCode, String secretKey, String packageName, int appVersion) {
        this.appCode = appCode;
        this.secretKey = secretKey;
        this.packageName = packageName;
        this.appVersion = appVersion;
    }

    public static AppInfo fromJson(String json) {
        try {
            return new Gson().fromJson(json, AppInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(AppInfo info) {
        return new Gson().toJson(info);
    }

    public String getAppCode() {
        return appCode;
    }

    public String getSecreKey() {
        return secretKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }
}
