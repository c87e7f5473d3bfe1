// Stands in for the vendor widget library's preference manager (com.ixlalor.lib.preference.PreferenceManager),
// handed on to androidx's: the app's default shared preferences.
package com.ixlalor.lib.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceManager {
    private PreferenceManager() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
