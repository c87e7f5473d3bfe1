package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SendRegisterVerifyCodeBean {

    @Keep
    public static class Request {
        public String tokenA;
        public String register_account;

        public Request(String tokenA, String register_account) {
            this.tokenA = tokenA;
            this.register_account = register_account;
        }
    }

    @Keep
    public static class SendRegisterVerifyCodeResult {
        public String nextProcessToken;
        public int codeLength;
    }
}
