package com.platform.usercenter.utils;

import android.text.TextUtils;

/**
 * Keeps an account name (phone number, e-mail) left-to-right inside right-to-left text.
 */
public final class RtlUtil {
    private RtlUtil() {
    }

    public static String getRtlShowName(String name) {
        return TextUtils.isEmpty(name) ? name : "\u202A" + name + "\u202C";
    }
}
