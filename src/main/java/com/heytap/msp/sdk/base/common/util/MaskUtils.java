/*
 * Helpers that show identifiers only partially, plus dot removal. Each method returns the empty
 * string for null or empty input.
 */
package com.heytap.msp.sdk.base.common.util;

import android.text.TextUtils;

public class MaskUtils {

    public static String maskLastChar(String inputValue) {
        if(TextUtils.isEmpty(inputValue)){
            return "";
        }
        // "abc" becomes "*****c"; only the last character survives.
        return  "*****"
                + inputValue.substring(inputValue.length() - 1, inputValue.length());
    }

    public static String maskAccountNumber(String inputValue) {
        if (TextUtils.isEmpty(inputValue)) {
            return "";
        }
        // The middle number is how many characters are hidden. Length 1 gives "********1********",
        // "abcd" gives "********3********d", and "12345678" gives "********2********345678",
        // keeping the last six.
        if (inputValue.length() <= 1) {
            return  "********"
            + 1
            + "********";
        } else if (inputValue.length() > 1 && inputValue.length() < 6) {
            return "********"
                    + (inputValue.length() - 1)
                    + "********"
                    + TextUtils.substring(inputValue, inputValue.length() - 1, inputValue.length());
        }else{
            return
             "********"
            + (inputValue.length() - 6)
            + "********"
            + inputValue.substring(inputValue.length() - 6, inputValue.length());
        }
    }

    /**
     * remove dots
     * */
    public static String removeDots(String value){
        if(TextUtils.isEmpty(value)){
            return "";
        }
        // The dot is escaped because replaceAll takes a regex, where a bare dot matches any
        // character; "1.2.3" becomes "123".
        return value.replaceAll("\\.", "" );
    }
}
