/*
 * Stores the tech and biz configuration maps as JSON strings in the "uc_config_sp" preferences
 * file through PrefsHelper, each under its own key. Callers reach it through a lazily created
 * process-wide instance.
 */
package com.platform.usercenter.config.store;

import android.content.Context;

import java.util.Map;

public class AppConfigPrefs extends PrefsHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private volatile static AppConfigPrefs instance = null;

    private static String bizConfigKey = "uc_app_config_biz_v1";
    private static String techConfigKey = "uc_app_config_tech_v1";

    public AppConfigPrefs() {
        super("uc_config_sp");
    }

    public static AppConfigPrefs getInstance() {
        if (instance == null) {
            synchronized (AppConfigPrefs.class) {
                if (instance == null) {
                    instance = new AppConfigPrefs();
                }
            }
        }
        return instance;
    }

    public Map<String, String> getTechConfig(Context context) {
        // Returns an empty map when nothing is stored under the tech key or the stored JSON can't
        // be parsed.
        return getMap(context, techConfigKey);
    }

    public void saveBizConfig(Context context, Map<String, String> data) {
        // putMap ignores a null or empty map, so saving one never clears a previously saved value.
        putMap(context, bizConfigKey, data);
    }

    public void saveTechConfig(Context context, Map<String, String> data) {
        putMap(context, techConfigKey, data);
    }
}
