/*
 * Builds parameter maps for storage events. The three methods produce the same six keys with the
 * same event id, log tag and type. Only method_id differs (back_up, clean, restore), and the
 * caller supplies result and className. Each returns a read-only map.
 */
package com.platform.usercenter.ac.storage;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EventParams {

    @NonNull
    public static Map<String, String> backupParams(@NonNull String result, @NonNull String clsName){
        // An initial capacity of 6 rounds up to a table of 8, whose threshold of 8 × 0.75 = 6
        // holds all six entries without a resize.
        Map<String, String> params = new HashMap<>(6);
        params.put("result", result);
        params.put("event_id", "10607100001");
        params.put("method_id", "back_up");
        params.put("className", clsName);
        params.put("log_tag", "106");
        params.put("type", "storage");
        // Callers get a read-only view, so put or remove on the returned map throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(params);
    }

    @NonNull
    public static Map<String, String> cleanParams(@NonNull String result, @NonNull String clsName){
        Map<String, String> params = new HashMap<>(6);
        params.put("result", result);
        params.put("event_id", "10607100001");
        // The only value that differs from backupParams and restoreParams.
        params.put("method_id", "clean");
        params.put("className", clsName);
        params.put("log_tag", "106");
        params.put("type", "storage");
        return Collections.unmodifiableMap(params);
    }

    @NonNull
    public static Map<String, String> restoreParams(@NonNull String result, @NonNull String clsName){
        Map<String, String> params = new HashMap<>(6);
        params.put("result", result);
        params.put("event_id", "10607100001");
        params.put("method_id", "restore");
        params.put("className", clsName);
        params.put("log_tag", "106");
        params.put("type", "storage");
        return Collections.unmodifiableMap(params);
    }
}
