package com.platform.usercenter.tools.datastructure;

import android.content.Context;
import android.content.SharedPreferences;

import com.platform.usercenter.AppContextHolder;

/**
 * The account center's user-choice flags: privacy statement, full or basic mode, user experience
 * programme, and the last account's bind flag.
 */
public final class PreferenceUtils {
    private static final String NAME = "usercenter_user_choices";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveFlag(boolean flag) {
        prefs(AppContextHolder.appContext).edit().putBoolean("flag", flag).apply();
    }

    public static boolean isFullMode(Context context) {
        return prefs(context).getBoolean("full_mode", true);
    }

    public static void setFullMode(Context context) {
        prefs(context).edit().putBoolean("full_mode", true).apply();
    }

    public static void setBasicMode(Context context) {
        prefs(context).edit().putBoolean("full_mode", false).apply();
    }

    public static boolean isPrivacyAgreed(Context context) {
        return prefs(context).getBoolean("statement_agreed", false);
    }

    public static void setStatementAgreed(Context context) {
        prefs(context).edit().putBoolean("statement_agreed", true).apply();
    }

    public static void setStatementRefused(Context context) {
        prefs(context).edit().putBoolean("statement_agreed", false).apply();
    }

    public static void clearUserAgreement(Context context) {
        prefs(context).edit().remove("statement_agreed").apply();
    }

    public static void setAgreementRecalled(Context context, boolean recalled) {
        prefs(context).edit().putBoolean("agreement_recalled", recalled).apply();
    }

    public static boolean isAccountStatementAgreed(Context context, String ssoid) {
        return prefs(context).getBoolean("account_statement_" + ssoid, false);
    }

    public static void setAccountStatementAgreed(Context context, boolean agreed, String ssoid) {
        prefs(context).edit().putBoolean("account_statement_" + ssoid, agreed).apply();
    }

    public static boolean isUserExperienceEnabled(Context context) {
        return prefs(context).getBoolean("user_experience", false);
    }

    public static void setUserExperienceEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("user_experience", enabled).apply();
    }

    public static void setUpdateState(Context context, int state) {
        prefs(context).edit().putInt("update_state", state).apply();
    }
}
