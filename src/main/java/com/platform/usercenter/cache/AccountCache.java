/*
 * Persists account settings in the private "account_sp" preference file through one shared
 * instance, with typed get and put that pick the preference type from the runtime type of the
 * value or default. Phone lists are stored as JSON passed through AccountCipher.cipher, with the
 * same argument 8 on save and load. They go through PreferenceStore's static string helpers
 * instead of preferences().
 */
package com.platform.usercenter.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.common.cipher.AccountCipher;
import com.platform.usercenter.common.preference.PreferenceStore;

public final class AccountCache extends PreferenceStore {

    private static AccountCache instance;

    private final Context context;

    private AccountCache(Context context) {
        // Keeping the application context means the shared instance does not hold on to whatever
        // Activity or Service first called getInstance.
        this.context = context.getApplicationContext();
    }

    private SharedPreferences.Editor editor() {
        return preferences().edit();
    }

    /**
     * The first caller's context fixes the instance; contexts passed on later calls are ignored.
     */
    public static AccountCache getInstance(Context context) {
        if (null == instance) {
            synchronized (AccountCache.class) {
                if (null == instance) {
                    instance = new AccountCache(context);
                }
            }
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("account_sp", Context.MODE_PRIVATE);
    }

    /**
     * The default's type picks the getter, so get("n", 0) reads an int and get("n", 0L) reads a
     * long; a null default or one of any other type returns null without reading.
     */
    public Object get(String key, Object defaultValue) {
        SharedPreferences sharedPreferences = preferences();
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    public AccountPhoneList getPhoneList() {
        String item = PreferenceStore.getString(context, "KEY_MEMORY_LOGIN_ACCOUNT_PHONE_WITH_COUNTRY_CODE");
        AccountPhoneList phoneList = null;
        // An empty or missing entry yields null, not an empty list.
        if (!TextUtils.isEmpty(item)) {
            phoneList = AccountPhoneList.fromJson(AccountCipher.cipher(item, 8));
        }
        return phoneList;
    }

    /**
     * The value's type picks the setter; any other type is stored as its toString() string, so
     * reading it back needs a String default.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = editor();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) (value));
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply() updates the in-memory values at once and writes the file in the background, so
        // no result or failure is reported here.
        editor.apply();
    }

    public void savePhoneList(AccountPhoneList list) {
        String save = AccountCipher.cipher(GsonUtils.toJson(list), 8);
        PreferenceStore.setString(context, "KEY_MEMORY_LOGIN_ACCOUNT_PHONE_WITH_COUNTRY_CODE", save);
    }
}
