package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class VerifyLoginValidateCodeBean {

    @Keep
    public static class Request {
        public String captchaCode;
        public String loginProcessToken;
        public String signature;

        public Request(String captchaCode, String loginProcessToken, String signature) {
            this.captchaCode = captchaCode;
            this.loginProcessToken = loginProcessToken;
            this.signature = signature;
        }
    }
}
