package com.platform.usercenter.account.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Tells what kind of account name the user typed: a mobile number or an e-mail address.
 */
public final class PhoneNumberUtils {
    private static final Pattern MOBILE = Pattern.compile("^\\+?[0-9]{5,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private PhoneNumberUtils() {
    }

    public static boolean isMobile(String text) {
        return !TextUtils.isEmpty(text) && MOBILE.matcher(text.replace(" ", "")).matches();
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text.trim()).matches();
    }

    /** An e-mail needs no region; a mobile number does. */
    public static boolean isAccountWithoutRegion(String text) {
        return isEmail(text);
    }
}
