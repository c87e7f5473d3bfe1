package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SendVerifyCodeLoginBean {

    @Keep
    public static class Request {
        public String input;
        public String areaCode;

        public Request(String input, String areaCode) {
            this.input = input;
            this.areaCode = areaCode;
        }
    }

    @Keep
    public static class SendVerifyCodeLoginResult {
        public String loginProcessToken;
        public int codeLength;
    }
}
