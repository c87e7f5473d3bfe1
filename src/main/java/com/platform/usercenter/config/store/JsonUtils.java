/*
 * Serializes any object to JSON with Gson and returns an empty string for null.
 */
package com.platform.usercenter.config.store;

import com.google.gson.Gson;
import com.platform.usercenter.tools.DebugLog;

public class JsonUtils {

    public static String toJson(Object data) {
        if (data == null) {
            return "";
        }

        Gson gson = new Gson();
        // The object is logged through DebugLog before it is serialized.
        DebugLog.log(data);
        return gson.toJson(data);
    }
}
