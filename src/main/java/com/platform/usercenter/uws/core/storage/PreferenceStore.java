package com.platform.usercenter.uws.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.platform.usercenter.tools.datastructure.StringUtils;

/**
 * Wraps one SharedPreferences file opened in private mode; every read goes to the file name
 * given to this instance.
 */
public class PreferenceStore {

    /**
     * Per instance, so each store keeps its own file name.
     */
    private String prefsName = "";

    public PreferenceStore(String name) {
        // An empty name falls back to the default file "uc_uws_sp".
        if (StringUtils.isEmpty(name)) {
            prefsName = "uc_uws_sp";
        } else {
            prefsName = name;
        }
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public String getStringValue(Context context, String key) {
        // A missing key yields an empty string here, not null.
        return getStringWithDefault(context, key, "");
    }

    public String getStringWithDefault(Context context, String key, String defaultValue) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getString(key, defaultValue);
    }
}
