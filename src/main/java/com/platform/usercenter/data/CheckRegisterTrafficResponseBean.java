package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Whether the number proved by the carrier is registered, with the queried account and the
 * captcha data when the server asks for one.
 */
@Keep
public class CheckRegisterTrafficResponseBean {
    public String account;
    public boolean registered;
    public String nextProcessToken;
    private CaptchaErrorData errorData;

    public CheckRegisterTrafficResponseBean() {
    }

    public CaptchaErrorData getErrorData() {
        return errorData;
    }

    public void setErrorData(CaptchaErrorData errorData) {
        this.errorData = errorData;
    }
}
