// Stand-in for the vendor account SDK's profile cache (com.heytap.usercenter.accountsdk.helper.AccountPrefUtils):
// one JSON entry per account key in a private SharedPreferences file.
package com.heytap.usercenter.accountsdk.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;

public final class AccountPrefUtils {
    private static final String PREF = "accountsdk_user_info";

    private AccountPrefUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    public static BasicUserInfo getUserInfo(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, BasicUserInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void saveUserInfo(Context context, String key, BasicUserInfo info) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        prefs(context).edit().putString(key, info == null ? null : new Gson().toJson(info)).apply();
    }
}
