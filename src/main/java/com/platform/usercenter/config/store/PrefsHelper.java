/*
 * Wraps a private SharedPreferences file for reading and writing strings and String-to-String
 * maps, storing the maps as Gson JSON. Subclasses choose the file by name through the constructor.
 */
package com.platform.usercenter.config.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.util.Map;

/**
 * Sharedpreferences Storage
 */

public class PrefsHelper {

    /**
     * Static, so every PrefsHelper instance uses the name given to the most recently constructed
     * one.
     */
    private static String prefsName = "";

    public PrefsHelper(String prefFile) {
        // An empty name falls back to "uc_config_sp".
        if (StringUtils.isEmpty(prefFile)) {
            prefsName = "uc_config_sp";
        } else {
            prefsName = prefFile;
        }
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * 通过key拿取value，不显示指定默认值
     */
    public String getString(Context context, String key) {
        return getStringWithDefault(context, key, "");
    }

    /**
     * 通过key拿取value，显示指定默认值
     */
    public String getStringWithDefault(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public Map<String, String> getMap(Context context, String key) {
        String json = getString(context, key);
        if (!StringUtils.isEmpty(json)) {
            try {
                // Stored text that Gson can't parse as a String-to-String map is logged and
                // treated as absent.
                return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
                }.getType());
            } catch (Exception e) {
                Logger.warn(e.getMessage());
            }
        }

        // A missing, empty or unparsable entry gives an empty map.
        return new ArrayMap<>(0);
    }

    public void putString(Context context, String key, String value) {
        // apply() writes to disk asynchronously, while the new value is visible right away to
        // readers of the same preferences.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public void putMap(Context context, String key, Map<String, String> data) {
        // Null or empty maps are not written, so they leave any earlier stored map in place.
        if (data == null || data.isEmpty()) {
            return;
        }
        String json = new Gson().toJson(data);
        putString(context, key, json);
    }
}
