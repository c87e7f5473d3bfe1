/*
 * Masks emails and phone numbers for display, keeping a few leading and trailing characters.
 */
package com.platform.usercenter.account.utils;

import android.text.TextUtils;

public class MaskUtils {

    public static String maskEmail(String email) {
        if (!TextUtils.isEmpty(email)) {
            int index = email.indexOf("@");
            if (index > 0) {
                String prefix;
                if (index > 2) {
                    prefix = email.substring(0, 2);
                } else {
                    prefix = email.substring(0, index);
                }
                email = prefix + "***" + email.substring(index, email.length());
            }
        }
        return email;
    }

    public static String maskPhone(String phone) {
        String res = phone;
        if (!TextUtils.isEmpty(phone)) {
            int length = phone.length();
            // Input of six or more characters keeps its first three and last two; for example,
            // "13812345678" becomes "138******78".
            if (length > 5) {
                StringBuilder sb = new StringBuilder(16);
                res = sb.append(phone.substring(0, 3))
                        .append("******").append(phone.substring(length - 2))
                        .toString();
            } else {
                res = phone;
            }
        }
        return res;
    }
}
