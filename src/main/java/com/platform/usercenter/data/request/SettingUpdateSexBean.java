package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SettingUpdateSexBean {

    @Keep
    public static class Request {
        public String tokenA;
        public String sex;

        public Request(String tokenA, String sex) {
            this.tokenA = tokenA;
            this.sex = sex;
        }
    }
}
