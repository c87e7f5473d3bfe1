// Stand-in for the vendor account SDK's result-message table (com.heytap.usercenter.accountsdk.utils.StatusCodeUtil).
package com.heytap.usercenter.accountsdk.utils;

public final class StatusCodeUtil {
    private StatusCodeUtil() {
    }

    public static String matchResultMsg(String code) {
        if (code == null) {
            return "unknown";
        }
        switch (code) {
            case "1000":
                return "success";
            case "2000":
                return "success from cache";
            case "1001":
                return "not logged in";
            default:
                return "error " + code;
        }
    }
}
