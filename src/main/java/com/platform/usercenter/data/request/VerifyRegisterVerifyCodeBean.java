package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class VerifyRegisterVerifyCodeBean {

    @Keep
    public static class Request {
        public String tokenA;
        public String verifyCode;

        public Request(String tokenA, String verifyCode) {
            this.tokenA = tokenA;
            this.verifyCode = verifyCode;
        }
    }

    @Keep
    public static class VerifyRegisterVerifyCodeResult {
        public String nextProcessToken;
        public int codeLength;
    }
}
