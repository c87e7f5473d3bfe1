package com.heytap.msp.account.bean;

/**
 * Payload of a BizResponse from AccountHelper.
 */
public class AuthToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AuthToken{token='" + token + "'}";
    }
}
