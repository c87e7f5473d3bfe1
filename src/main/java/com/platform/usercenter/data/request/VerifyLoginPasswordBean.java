package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class VerifyLoginPasswordBean {

    @Keep
    public static class Request {
        public String input;
        public String concealCode;
        public String signature;

        public Request(String input, String concealCode, String signature) {
            this.input = input;
            this.concealCode = concealCode;
            this.signature = signature;
        }
    }
}
