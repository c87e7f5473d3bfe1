package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class RegisterSaveAndCreateUserBean {

    @Keep
    public static class Request {
        public String tokenA;
        public String tokenB;
        public String country;
        public String captchaHTML;
        public boolean checked;

        public Request(String tokenA, String tokenB, String country, String captchaHTML, boolean checked) {
            this.tokenA = tokenA;
            this.tokenB = tokenB;
            this.country = country;
            this.captchaHTML = captchaHTML;
            this.checked = checked;
        }
    }
}
