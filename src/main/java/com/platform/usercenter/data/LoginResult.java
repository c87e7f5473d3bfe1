package com.platform.usercenter.data;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * A stored login, the local form of UserInfo kept by the session store.
 */
@Keep
public class LoginResult {
    public String ssoid;
    public String refreshTicket;
    public String primaryToken;
    public String userName;
    public String accountName;
    public String loginUsername;
    public String deviceId;
    public String country;
    public String avatarUrl;
    public String userFullName;
    public String firstName;
    public String lastName;
    public boolean isNeedBind;
    public boolean isNameModified;
    public Map<String, String> secondaryTokenMap;

    public LoginResult() {
    }
}
