/*
 * Static accessors for account settings kept in PreferenceStore, whose statically imported
 * getString, setString, getLong and setLong do the storage. Each setting pairs a key constant with
 * a getter and usually a setter. Most values are plain strings or longs. Favorite calling codes
 * are stored as one FavoriteCountryList serialized to JSON.
 */
package com.platform.usercenter.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.ac.support.model.FavoriteCountryList;
import com.platform.usercenter.account.utils.GsonUtils;
import static com.platform.usercenter.common.preference.PreferenceStore.*;

import com.platform.usercenter.common.preference.PreferenceStore;

import java.util.List;

public class AccountPrefs {

    private static final String KEY_CLIENT_ID = "key_client_id";

    public static String getClientId(Context context) {
        // Returns the fallback string pms_denied when no client id has been stored.
        return getString(context, KEY_CLIENT_ID, "pms_denied");
    }

    public static void setClientId(Context context, String clientId) {
        setString(context, KEY_CLIENT_ID, clientId);
    }

    private static final String KEY_FAVOR_SELECT_COUNTRY_CALLINGCODE = "key_favor_select_country_callingcode";

    /**
     * 记录常用的国家区号，新选的放在首位
     */
    public static void addFavoriteCountry(Context context, String calingCode) {
        // Read-modify-write of the whole list. An empty or absent value starts from a new list,
        // add2First places the code at the front, and the list is serialized back under the same
        // key.
        String json = getString(context, KEY_FAVOR_SELECT_COUNTRY_CALLINGCODE);
        FavoriteCountryList favoriteCountryList = new FavoriteCountryList();
        if (!TextUtils.isEmpty(json)) {
            favoriteCountryList = FavoriteCountryList.fromJson(json);
        }
        favoriteCountryList.add2First(calingCode);
        setString(context, KEY_FAVOR_SELECT_COUNTRY_CALLINGCODE, GsonUtils.toJson(favoriteCountryList));
    }

    /**
     * 获取常用的国家区号列表
     */
    public static List<String> getFavoriteCountries(Context context) {
        String json = getString(context, KEY_FAVOR_SELECT_COUNTRY_CALLINGCODE);
        FavoriteCountryList favoriteCountryList = new FavoriteCountryList();
        // With nothing stored, a freshly constructed FavoriteCountryList supplies the result
        // instead of parsing.
        if (!TextUtils.isEmpty(json)) {
            favoriteCountryList = FavoriteCountryList.fromJson(json);
        }
        return favoriteCountryList.getFavoriteList();
    }

    private static final String KEY_LAST_REFRESH_SECONDARYTOKEN_PACKAGE = "key_last_refresh_secondarytoken_package";
    private static final String KEY_LAST_REFRESH_SECONDARYTOKEN_DATE = "key_last_refresh_secondarytoken_date";

    public static long getLastRefreshSecondaryTokenDate(Context context) {
        // Returns 0 until setLastRefreshSecondaryToken has recorded a time; the stored value is
        // epoch milliseconds.
        return getLong(context, KEY_LAST_REFRESH_SECONDARYTOKEN_DATE, 0L);
    }

    public static String getLastRefreshSecondaryTokenPackage(Context context) {
        return getString(context, KEY_LAST_REFRESH_SECONDARYTOKEN_PACKAGE, null);
    }

    private static final String DEFAULT_COUNTRIES = "DEFAULT_COUNTRIES";

    /**
     * Holds a raw string that the caller builds and parses; returns null when unset.
     */
    public static String getDefaultCountries(Context context) {
        return getString(context, DEFAULT_COUNTRIES, null);
    }

    public static void setDefaultCountries(Context context, String data) {
        setString(context, DEFAULT_COUNTRIES, data);
    }

    private static final String DEFAULT_VOICE_CODE_COUNTRIES = "DEFAULT_VOICE_CODE_COUNTRIES";

    public static String getDefaultVoiceCodeCountries(Context context) {
        return getString(context, DEFAULT_VOICE_CODE_COUNTRIES, null);
    }

    public static void setDefaultVoiceCodeCountries(Context context, String data) {
        setString(context, DEFAULT_VOICE_CODE_COUNTRIES, data);
    }

    /**
     * 设置上次刷新secondaryToken时 记录当前包名
     */
    public static void setLastRefreshSecondaryToken(Context context, String packageName) {
        // The package name and timestamp are written together, so the two getters describe the
        // same refresh.
        setString(context, KEY_LAST_REFRESH_SECONDARYTOKEN_PACKAGE, packageName);
        setLong(context, KEY_LAST_REFRESH_SECONDARYTOKEN_DATE, System.currentTimeMillis());
    }

    /**
     * 保存个人中心Icon上红点数
     */
    private static final String KEY_ICON_RED_DOT_COUNT = "key_icon_red_dot_count";

    public static void setIconRedDotCount(Context context, int count) {
        // The store keeps no ints: the count is written as a long (nothing reads it back yet).
        setLong(context, KEY_ICON_RED_DOT_COUNT, count);
    }

    // 按账号记录最新登录的时间戳
    private static final String KEY_LATEST_LOGINRECORD_STAMP = "key_latest_login_record_stamp";

    public static long getLatestLoginRecordStamp(Context context, String account) {
        // The key is per account: the account string is appended to the base key. For example,
        // account 12345 reads key_latest_login_record_stamp12345, and a missing entry gives 0.
        return getLong(context, KEY_LATEST_LOGINRECORD_STAMP + account, 0);
    }

    private static final String KEY_REGISTER_CONFIG = "key_register_config";

    public static String getRegisterConfig(Context context) {
        // Uses the two-argument getString, so a missing entry returns whatever PreferenceStore
        // defaults to.
        return getString(context, KEY_REGISTER_CONFIG);
    }

    public static void setRegisterConfig(Context context, String setRegisterConfig) {
        setString(context, KEY_REGISTER_CONFIG, setRegisterConfig);
    }
}
