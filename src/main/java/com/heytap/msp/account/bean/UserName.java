package com.heytap.msp.account.bean;

/**
 * Payload of a BizResponse from AccountHelper.
 */
public class UserName {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "UserName{userName='" + userName + "'}";
    }
}
