/*
 * Thin wrappers over Gson that build a new Gson on each call. toJson returns an empty string for
 * null and logs the object before serializing it.
 */
package com.platform.usercenter.account.utils;

import com.google.gson.Gson;
import com.platform.usercenter.tools.DebugLog;

public class GsonUtils {

    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        Gson gson = new Gson();
        DebugLog.log(obj);
        return gson.toJson(obj);
    }
}
