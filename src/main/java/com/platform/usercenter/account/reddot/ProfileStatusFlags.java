/*
 * Derives the profile red-dot flags from a user profile and the verification state, and stores
 * them through RedDotManager. RedDotManager registers allKeys when it loads, so the array order
 * fixes each key's bit index: VERIFY_REAL is 0, and MOBILE through SET_PWD are 1 to 5.
 */
package com.platform.usercenter.account.reddot;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 与 mobile、email 冲突提示及未设置帐号信息相关的红点标记。
 */
public class ProfileStatusFlags {
    public static final String[] verifyRealKeys = new String[] {"VERIFY_REAL"};
    public static final String[] profileKeys = new String[] {"MOBILE", "MOBILE_CONFLICT", "EMAIL", "EMAIL_CONFLICT", "SET_PWD"};
    /**
     * Nested arrays are flattened in order, so adding keys at the end keeps the existing indexes,
     * while reordering shifts the indexes that stored red-dot data is saved under.
     */
    public static final Object[] allKeys = new Object[] {verifyRealKeys, profileKeys};

    /**
     * A conflict flag is on only when the account is not verified and the profile has a non-empty
     * resolving URL; a null profile gives false.
     */
    private static boolean shouldShowEmailConflict(boolean hasVerify, UserProfileInfo profile) {
        return !hasVerify && profile != null && !TextUtils.isEmpty(profile.getEmailConflictResolvingUrl());
    }

    private static boolean isEmailMissing(UserProfileInfo profile) {
        return profile != null && TextUtils.isEmpty(profile.getMaskedEmail());
    }

    private static boolean shouldShowMobileConflict(boolean hasVerify, UserProfileInfo profile) {
        return !hasVerify && profile != null && !TextUtils.isEmpty(profile.getMobileConflictResolvingUrl());
    }

    private static boolean isMobileMissing(UserProfileInfo profile) {
        return profile != null && TextUtils.isEmpty(profile.getMaskedMobile());
    }

    private static boolean isFreePwdStatus(UserProfileInfo profile) {
        return profile != null && "FREE_PWD".equals(profile.getStatus());
    }

    /**
     * All five flags go into one save, so they are refreshed together; a null profile turns every
     * flag off, and hasVerify only suppresses the two conflict flags.
     */
    public static void updateProfileFlags(Context context, UserProfileInfo profile, boolean hasVerify) {
        Map<String, Boolean> stateMap = new HashMap<String, Boolean>();
        stateMap.put("MOBILE", isMobileMissing(profile));
        stateMap.put("MOBILE_CONFLICT", shouldShowMobileConflict(hasVerify, profile));
        stateMap.put("EMAIL", isEmailMissing(profile));
        stateMap.put("EMAIL_CONFLICT", shouldShowEmailConflict(hasVerify, profile));
        stateMap.put("SET_PWD", isFreePwdStatus(profile));
        RedDotManager.saveDotStates(context, stateMap);
    }

    public static void updateVerifyReal(Context context,boolean isVerifyReal) {
        Map<String, Boolean> stateMap = new HashMap<String, Boolean>();
        stateMap.put("VERIFY_REAL", isVerifyReal);
        RedDotManager.saveDotStates(context, stateMap);
        // Clearing the flag also zeroes its shown count and timestamp, so a later set starts a
        // fresh display cycle.
        if (!isVerifyReal) {
            RedDotManager.markDotRead(context, "VERIFY_REAL");
        }
    }

}
