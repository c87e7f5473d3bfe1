package com.platform.usercenter.common.action;

import android.text.TextUtils;

/**
 * Hosts, actions and names the account center once kept as hidden strings. None is decoded: each
 * comes from a setting (a system property). Every server host is the account server's base URL,
 * "usercenter.server.url", which points at this machine unless set otherwise; actions default to
 * the account center's own "com.usercenter.action..." names; other apps' packages and provider
 * authorities are empty unless set.
 */
public final class ActionMatcher {
    public static final String SERVER_URL_PROPERTY = "usercenter.server.url";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:18931/";

    private ActionMatcher() {
    }

    /** The account server's base URL, always ending with "/". */
    public static String serverUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    private static String setting(String name, String def) {
        return System.getProperty("usercenter." + name, def);
    }

    public static String getApiHostDefault() {
        return serverUrl();
    }

    public static String getSignHostDefault() {
        return serverUrl();
    }

    public static String getH5HostDefault() {
        return serverUrl();
    }

    public static String getHostEnv3() {
        return serverUrl();
    }

    public static String getAccountHost() {
        return serverUrl();
    }

    public static String getCloudHost() {
        return serverUrl();
    }

    public static String getSessionHost() {
        return serverUrl();
    }

    public static String getDeviceHost() {
        return serverUrl();
    }

    public static String getLoginHost() {
        return serverUrl();
    }

    public static String getAuthHost() {
        return serverUrl();
    }

    public static String getServiceHost() {
        return serverUrl();
    }

    public static String getSupportHost() {
        return serverUrl();
    }

    public static String getBaseHostEnv1() {
        return serverUrl();
    }

    public static String getBaseHostFallback() {
        return serverUrl();
    }

    public static String getH5HostEnv1() {
        return serverUrl();
    }

    public static String getH5HostEnv2() {
        return serverUrl();
    }

    public static String getSignHostEnv4() {
        return serverUrl();
    }

    public static String getSignHostEnv2() {
        return serverUrl();
    }

    public static String getSignHostEnv1() {
        return serverUrl();
    }

    public static String getAlternateApiHostEnv1() {
        return serverUrl();
    }

    public static String getApiHostEnv1() {
        return serverUrl();
    }

    public static String getAlternateApiHostEnv2() {
        return serverUrl();
    }

    public static String getApiHostEnv2() {
        return serverUrl();
    }

    public static String getTokenKey() {
        return setting("getTokenKey", "token");
    }

    public static String getUserKey() {
        return setting("getUserKey", "user");
    }

    public static String getAuthKey() {
        return setting("getAuthKey", "auth");
    }

    public static String getAppKey() {
        return setting("getAppKey", "app");
    }

    public static String getClientKey() {
        return setting("getClientKey", "client");
    }

    public static String getServiceKey() {
        return setting("getServiceKey", "service");
    }

    public static String getAccountKey() {
        return setting("getAccountKey", "account");
    }

    public static String getDevicePath() {
        return setting("getDevicePath", "device");
    }

    public static String getUserPath() {
        return setting("getUserPath", "user");
    }

    public static String getServicePath() {
        return setting("getServicePath", "service");
    }

    public static String getDeviceName() {
        return setting("getDeviceName", "device");
    }

    public static String getCloudPackageName() {
        return setting("getCloudPackageName", "");
    }

    public static String getAccountPackageName() {
        return setting("getAccountPackageName", "");
    }

    public static String getBrowserPackageName() {
        return setting("getBrowserPackageName", "");
    }

    public static String getAppName() {
        return setting("getAppName", "");
    }

    public static String getFindPhoneAction() {
        return setting("getFindPhoneAction", "");
    }

    public static String getProviderAuthority() {
        return setting("getProviderAuthority", "");
    }

    public static String getAction() {
        return setting("getAction", "com.usercenter.action.receiver.account_login");
    }

    public static String cancelLoginAction() {
        return setting("cancelLoginAction", "com.usercenter.action.receiver.cancel_login");
    }

    public static String getModifyAccountNameAction() {
        return setting("getModifyAccountNameAction", "com.usercenter.action.activity.modify_accountname");
    }

    public static String getModifyFullNameAction() {
        return setting("getModifyFullNameAction", "com.usercenter.action.activity.modify_fullname");
    }

    /** No broadcast permission unless one is set. */
    public static String getBroadcastPermission() {
        return System.getProperty("usercenter.getBroadcastPermission");
    }

    public static boolean isCustomOpenAction() {
        return Boolean.getBoolean("usercenter.customOpenAction");
    }

    public static boolean useCustomModifyAction() {
        return Boolean.getBoolean("usercenter.customModifyAction");
    }

    /** True when action is one of the two given names. */
    public static boolean isActionMatched(String action, String first, String second) {
        return equalsAny(action, first, second);
    }

    public static boolean equalsAny(String value, String first, String second) {
        return value != null && (value.equals(first) || value.equals(second));
    }

    /** The configured package when there is one, else the fallback. */
    public static String choosePackageName(String configured, String fallback) {
        return TextUtils.isEmpty(configured) ? fallback : configured;
    }
}
