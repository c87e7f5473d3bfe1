package com.platform.usercenter.data;

/**
 * A login result kept in the session while the user finishes registration steps.
 */
public class LoginRegisterBean {
    public final String mType;
    public final UserInfo mUserInfo;

    public LoginRegisterBean(String type, UserInfo userInfo) {
        this.mType = type;
        this.mUserInfo = userInfo;
    }
}
