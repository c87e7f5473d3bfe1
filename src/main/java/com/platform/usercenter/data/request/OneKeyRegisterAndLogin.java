package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class OneKeyRegisterAndLogin {

    @Keep
    public static class Request {
        public String tokenA;
        public String tokenB;
        public String country;
        public String captchaHTML;
        public String registerCode;

        public Request(String tokenA, String tokenB, String country, String captchaHTML, String registerCode) {
            this.tokenA = tokenA;
            this.tokenB = tokenB;
            this.country = country;
            this.captchaHTML = captchaHTML;
            this.registerCode = registerCode;
        }
    }
}
