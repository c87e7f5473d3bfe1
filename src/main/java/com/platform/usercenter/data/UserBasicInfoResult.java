package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Basic profile of the signed-in account.
 */
@Keep
public class UserBasicInfoResult {
    private String userName;
    private String accountName;
    private String avatarUrl;
    private String country;
    private String realNameStatus;

    public String getUserName() {
        return userName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }
}
