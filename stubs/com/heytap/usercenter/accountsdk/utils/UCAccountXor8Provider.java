// Stand-in for the vendor account SDK's provider of account broadcast actions and package names
// (com.heytap.usercenter.accountsdk.utils.UCAccountXor8Provider). The vendor values are hidden and are not decoded
// here: the stand-in names its own in-process actions under this app, and reports no separate account app.
package com.heytap.usercenter.accountsdk.utils;

public final class UCAccountXor8Provider {
    private static final String PREFIX = "accountsdk.standin.action.";
    public static final String ACTION_USERCENTER_ACCOUNT_LOGOUT = PREFIX + "ACCOUNT_LOGOUT";

    private UCAccountXor8Provider() {
    }

    public static String getProviderUsercenterAccountLogoutXor8() {
        return PREFIX + "PROVIDER_ACCOUNT_LOGOUT";
    }

    public static String getProviderUsercenterAccountModifyNameXor8() {
        return PREFIX + "PROVIDER_ACCOUNT_MODIFY_NAME";
    }

    public static String getProviderUsercenterAccountLoginXor8() {
        return PREFIX + "PROVIDER_ACCOUNT_LOGIN";
    }

    public static String getProviderUsercenterAccountLogoutComponentSafeXor8() {
        return PREFIX + "ACCOUNT_LOGOUT_SAFE";
    }

    public static String getProviderUsercenterAccountModifyNameComponentSafeXor8() {
        return PREFIX + "ACCOUNT_MODIFY_NAME_SAFE";
    }

    public static String getProviderUsercenterAccountLoginComponentSafeXor8() {
        return PREFIX + "ACCOUNT_LOGIN_SAFE";
    }

    /** Package of a separately installed account app: none here. */
    public static String getPackageNameNewUserCenterXor8() {
        return "";
    }
}
