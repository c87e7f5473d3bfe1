package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class RegisterAndLoginBean {

    @Keep
    public static class ErrorData {
        public String captchaHTML;
        public String redirectUrl;
    }

    @Keep
    public static class Request {
        public String tokenB;
        public String userName;
        public String password;
        public String registerCode;

        public Request(String tokenB, String userName, String password, String registerCode) {
            this.tokenB = tokenB;
            this.userName = userName;
            this.password = password;
            this.registerCode = registerCode;
        }
    }
}
