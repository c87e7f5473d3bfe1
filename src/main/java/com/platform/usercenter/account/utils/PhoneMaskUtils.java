/*
 * Masks a phone number for display by keeping its first three and last two characters.
 */
package com.platform.usercenter.account.utils;

import android.text.TextUtils;

public class PhoneMaskUtils {

    public static String maskPhone(String phone) {
        String res = phone;
        if (!TextUtils.isEmpty(phone)) {
            int length = phone.length();
            // Only strings longer than five characters are masked; for example, "1234567" becomes
            // "123******67". Null, empty or shorter input comes back unchanged.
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
