/*
 * Typed getters and setters over flat keys in the default shared preferences, covering UI tip
 * flags, privacy-statement state, update state, stored versions, the account ssoid and a
 * per-install id. Each getter passes its own default, so a key that was never written reads as
 * that default. Most tip getters default to true, and the matching ...Hidden setters write false.
 * Two statement keys, pref_show_statement and pref_show_basic_statement, are written in pairs and
 * combined with different logic by several readers. Some keys are string-resource values, so
 * changing those resources changes the stored key.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixlalor.lib.preference.PreferenceManager;
import com.ixlalor.optvassistant.report.ReporterUtils;
import com.ixlalor.optvassistant.R;
import com.ixlalor.tv.util.Logger;

import java.util.UUID;

/**
 * All reads and writes use the default SharedPreferences from
 * com.ixlalor.lib.preference.PreferenceManager. Writes go through apply(): the in-memory value
 * changes at once, the disk write happens later, and a failed disk write is not reported to the
 * caller.
 */
public class PreferenceUtils {

    /**
     * Generic string writer shared with setAccountSsoid and getStringPref; keys passed here live
     * in the same namespace as the fixed keys below.
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(key, value).apply();
    }

    /**
     * Argument order is (value, key), unlike setBoolean(key, value). A null or empty key makes the
     * call do nothing.
     */
    public static void setBooleanIfNotEmpty(Context context, boolean value, String key) {
        if (!TextUtils.isEmpty(key)) {
            setBoolean(context, key, value);
        }
    }

    public static boolean isUnsupported(Context context) {
        return false;
    }

    public static void setAccountSsoid(Context context, String userId) {
        saveString(context, "account_ssoid", userId);
    }

    /**
     * Both ints go through one editor and one apply, so readers never see one updated without the
     * other. Before this is first called, getBaseVersion and getWholeVersion read 0.
     */
    public static void saveVersions(Context context, int baseVersion, int wholeVersion) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("base_version", baseVersion);
        editor.putInt("whole_version", wholeVersion);
        editor.apply();
    }

    public static void setRecallPrivacy(Context context, boolean recall) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_recall_privacy", recall);
        editor.apply();
    }

    /**
     * Stored as a long; getDownloadSelfApkId returns -1 until this is called.
     */
    public static void setDownloadSelfApkId(Context context, long id) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("pref_download_self_apk_id", id);
        editor.apply();
    }

    /**
     * getUpdateIgnoreVersion reads 0 until this is called.
     */
    public static void setUpdateIgnoreVersion(Context context, int version) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pref_update_ignore_version", version);
        editor.apply();
    }

    /**
     * The ...Hidden setters only write false, and none has a counterpart here that writes true.
     * Once called, the matching ...Shown getter stays false unless the key is rewritten through
     * setBoolean.
     */
    public static void setInsertCardItemHidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_insert_card_item", false);
        editor.apply();
    }

    public static void setBluetoothTipsHidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_show_bluetooth_tips", false);
        editor.apply();
    }

    public static void setEnterAnimHidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_show_enter_anim", false);
        editor.apply();
    }

    public static void setGestureBackTipsHidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_gesture_back_tips", false);
        editor.apply();
    }

    /**
     * Unlike the hide-only setters, this one and setUpdateAlertRedDot take the value; both keys
     * read false by default.
     */
    public static void setUpdateShown(Context context, boolean show) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_show_update", show);
        editor.apply();
    }

    /**
     * Keeps the main statement shown and hides the basic one. Afterwards isStatementShown is
     * false, isStatementHidden false, isBasicStatementHidden true and areStatementsHidden false.
     */
    public static void showStatementOnly(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_show_basic_statement", false);
        editor.putBoolean("pref_show_statement", true);
        editor.apply();
    }

    public static void setVolumeTipsHidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_show_volume_tips", false);
        editor.apply();
    }

    public static void setVolumeTips130Hidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_show_volume_tips_1.3.0", false);
        editor.apply();
    }

    public static void setUpdateAlertRedDot(Context context, boolean show) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_update_alert_red_dot", show);
        editor.apply();
    }

    /**
     * Reporter tracking is switched before the preference is written, so the live reporter changes
     * even though the disk write happens later. isUserExperienceProgram reads true when nothing is
     * stored.
     */
    public static void setUserExperienceProgram(Context context, boolean enable) {
        ReporterUtils.getInstance().setTrackEnabled(enable);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("user_experience_program", enable);
        editor.apply();
    }

    /**
     * Both statement keys change in one apply, so a reader never sees one flipped without the
     * other.
     */
    public static void hideStatements(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_show_statement", false);
        editor.putBoolean("pref_show_basic_statement", false);
        editor.apply();
    }

    public static void showStatements(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref_show_statement", true);
        editor.putBoolean("pref_show_basic_statement", true);
        editor.apply();
    }

    /**
     * The speed is stored as a string under a resource-defined key. A missing key gives
     * parseInt(null), and a value such as "fast" is not a number; both throw NumberFormatException
     * and leave the fallback 1. A stored "3" returns 3.
     */
    public static int getTouchSpeed(Context context) {
        String vecl_key = context.getString(R.string.touch_speed_key);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String speedStr = sp.getString(vecl_key, null);
        int speed = 1;
        try {
            speed = Integer.parseInt(speedStr);
        } catch (NumberFormatException e) {
            //no-op
        }
        return speed;
    }

    /**
     * Defaults to true, so a fresh install shows each tip until its ...Hidden setter runs.
     */
    public static boolean isInsertCardItemShown(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_insert_card_item", true);
    }

    public static boolean isEnterAnimShown(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_show_enter_anim", true);
    }

    public static boolean isGestureBackTipsShown(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_gesture_back_tips", true);
    }

    /**
     * The key is the value of a string resource rather than a literal, and an unwritten key reads
     * false.
     */
    public static boolean isHomeSwitchOn(Context context) {
        String home_key = context.getString(R.string.home_switch_key);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean(home_key, false);
    }

    /**
     * True only if both statement keys are true or absent; after showStatementOnly it returns
     * false. It is not the negation of areStatementsHidden: with exactly one key false, both
     * methods return false.
     */
    public static boolean isStatementShown(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_show_statement", true) && sp.getBoolean("pref_show_basic_statement", true);
    }

    public static boolean isVolumeTipsShown(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_show_volume_tips", true);
    }

    public static boolean isVolumeTips130Shown(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_show_volume_tips_1.3.0", true);
    }

    public static boolean isSlideSwitchOn(Context context) {
        String slide_key = context.getString(R.string.slide_switch_key);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean(slide_key, false);
    }

    public static String getAccountSsoid(Context context) {
        return getStringPref(context, "account_ssoid");
    }

    /**
     * Reads any boolean key, defaulting to false; checkSsoidFlag uses an ssoid itself as the key.
     */
    public static boolean isFlagSet(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean(key, false);
    }

    public static int getBaseVersion(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt("base_version", 0);
    }

    public static int getWholeVersion(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt("whole_version", 0);
    }

    public static long getDownloadSelfApkId(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getLong("pref_download_self_apk_id", -1);
    }

    public static int getUpdateIgnoreVersion(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt("pref_update_ignore_version", 0);
    }

    public static String getStringPref(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(key, null);
    }

    /**
     * Creates the id lazily: an absent or empty stored value is replaced by a random UUID, which
     * is stored with apply and returned at once. Later calls read back the same string, and
     * clearing app data yields a new one.
     */
    public static String getOrCreateUniqueId(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String id = prefs.getString("unique_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("unique_id", id).apply();
        }
        return id;
    }

    public static boolean isUserExperienceProgram(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("user_experience_program", true);
    }

    /**
     * Unlike the other resource-keyed switches, this one defaults to true.
     */
    public static boolean isIntelligentSenseOn(Context context) {
        String home_key = context.getString(R.string.intelligent_sense_key);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean(home_key, true);
    }

    /**
     * Logs the ssoid passed in and then uses it as a flag key, so an ssoid never written as a key
     * reads false.
     */
    public static boolean checkSsoidFlag(Context context, String ssoid) {
        Logger.debug("OPSharedPreferencesUtils", "currentSsoid =" + ssoid);
        return isFlagSet(context, ssoid);
    }

    public static boolean isUpdateAlertRedDot(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_update_alert_red_dot", false);
    }

    /**
     * The negation means an absent key counts as shown, so this returns false until something
     * writes false.
     */
    public static boolean isBasicStatementHidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return !sp.getBoolean("pref_show_basic_statement", true);
    }

    public static boolean isRecallPrivacy(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_recall_privacy", false);
    }

    public static boolean isUpdateShown(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_show_update", false);
    }

    /**
     * True only when pref_show_statement was explicitly written false; the basic key is not
     * consulted.
     */
    public static boolean isStatementHidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return !sp.getBoolean("pref_show_statement", true);
    }

    /**
     * True only when both keys were explicitly written false, as after hideStatements.
     */
    public static boolean areStatementsHidden(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return !sp.getBoolean("pref_show_statement", true) && !sp.getBoolean("pref_show_basic_statement", true);
    }

    /**
     * setBooleanIfNotEmpty relies on this; the method itself does no key check.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        sp.edit().putBoolean(key, value).apply();
    }
}
