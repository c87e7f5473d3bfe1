package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class RegisterSetPasswordAndLoginOldBean {

    @Keep
    public static class RegisterErrorData {
        public String captchaHTML;
        public String redirectUrl;
    }

    @Keep
    public static class Request {
        public String tokenA;
        public String tokenB;
        public String country;
        public String captchaHTML;

        public Request(String tokenA, String tokenB, String country, String captchaHTML) {
            this.tokenA = tokenA;
            this.tokenB = tokenB;
            this.country = country;
            this.captchaHTML = captchaHTML;
        }
    }
}
