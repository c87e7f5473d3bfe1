/*
 * Holds the string keys, action names and log tag shared across the uws module, plus a pending URL
 * that starts as an empty string and is read through getPendingUrl.
 */
package com.platform.usercenter.uws.base;

public class UwsConstants {
    public static String SUFFIX_S = "_s";
    public static String KEY_TYPE = "type";
    public static String KEY_RESULT = "result";
    public static String ACTION_SET = "set";
    public static String ACTION_GET = "get";
    public static String ACTION_WEB_LOADING = "com.usercenter.action.activity.web_loading";
    public static String TAG = "uws";

    private static String pendingUrl = "";

	public static String getPendingUrl(){
        return pendingUrl;
    }
}
