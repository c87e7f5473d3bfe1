/*
 * Gives the app a stable per-install identifier. The first call makes a random UUID and stores it
 * in the default shared preferences under "unique_id", and every later call reads that stored
 * value back.
 */
package com.ixlalor.optvassistant.base.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixlalor.lib.preference.PreferenceManager;

import java.util.UUID;

/**
 * @desc : 设备唯一id provider
 */
public class DeviceIdProvider {

    public static String getUniqueId(Context context) {
        final String key = "unique_id";
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String value = sp.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            value = UUID.randomUUID().toString();
            sp.edit().putString(key, value).apply();
        }
        return value;
    }
}
