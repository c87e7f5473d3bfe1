package com.heytap.msp.account.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in one SharedPreferences file; puts are collected in one editor until apply().
 */
public class SharedPreferencesHelper {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context, String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
    }

    public String getValue(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putValue(String key, String value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putString(key, value);
    }

    public void apply() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
