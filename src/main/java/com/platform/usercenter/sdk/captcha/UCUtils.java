package com.platform.usercenter.sdk.captcha;

import org.json.JSONObject;

/**
 * JSON reads of the captcha SDK that never throw: a missing or null key gives "", 0 or false.
 */
public final class UCUtils {

    private UCUtils() {
    }

    public static String getjsonString(JSONObject json, String key) {
        if (json == null || key == null || json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    public static int getjsonInt(JSONObject json, String key) {
        if (json == null || key == null) {
            return 0;
        }
        return json.optInt(key, 0);
    }

    public static boolean getjsonBoolean(JSONObject json, String key) {
        if (json == null || key == null) {
            return false;
        }
        return json.optBoolean(key, false);
    }
}
