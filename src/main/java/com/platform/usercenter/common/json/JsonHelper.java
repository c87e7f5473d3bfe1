package com.platform.usercenter.common.json;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Gson conversion and safe reads from JSONObjects.
 */
public final class JsonHelper {
    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** The string under key, or "" when it is missing. */
    public static String getStringValue(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }

    public static String getString(JSONObject json, String key) {
        return getStringValue(json, key);
    }
}
