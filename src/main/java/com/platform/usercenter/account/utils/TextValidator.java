/*
 * Checks password input and blank-looking strings.
 */
package com.platform.usercenter.account.utils;

import android.text.TextUtils;

public class TextValidator {

    /**
     * 判断密码是否符合规范
     * length 范围6~16
     */
    public static int validatePassword(String password) {

        if (TextUtils.isEmpty(password)) {
            return 1;
        }

        // Length is counted in bytes, so in UTF-8 "密" counts as 3. Six spaces pass this check,
        // then return 3 at trim.
        int length = password.getBytes().length;

        if (length < 6 || length > 16) {
            return 2;
        }

        if (TextUtils.isEmpty(password.trim())) {
            return 3;
        }
        return 0;
    }

    public static boolean isEmptyOrNull(String str) {
        // The literal text "null" also counts as empty.
        return (str == null || "".equals(str) || "null".equals(str));
    }


}
