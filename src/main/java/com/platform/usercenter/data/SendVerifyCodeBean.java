package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Sends a sign-in code to the mobile or email bound to an expired account.
 */
@Keep
public class SendVerifyCodeBean {

    @Keep
    public static class Request {
        public String processToken;
        public String type;

        public Request(String processToken, String type) {
            this.processToken = processToken;
            this.type = type;
        }
    }

    @Keep
    public static class Response {
        public String nextProcessToken;
        public int codeLength;
    }
}
