/*
 * Thin Gson helpers that build a new Gson on each call.
 */
package com.platform.usercenter.verify.util;

import com.google.gson.Gson;

import com.platform.usercenter.tools.DebugLog;

public class JsonUtils {
    public static <T> T fromJson(String jsonString, Class<T> classOfT) {
        return new Gson().fromJson(jsonString, classOfT);
    }

    public static String toJson(Object src) {
        // Null yields an empty string, not Gson output; other input is logged through DebugLog
        // first.
        if (src == null) {
            return "";
        }
        Gson gson = new Gson();
        DebugLog.log(src);
        return gson.toJson(src);
    }
}
