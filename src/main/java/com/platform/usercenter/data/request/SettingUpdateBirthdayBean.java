package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SettingUpdateBirthdayBean {

    @Keep
    public static class Request {
        public String tokenA;
        public String birthday;

        public Request(String tokenA, String birthday) {
            this.tokenA = tokenA;
            this.birthday = birthday;
        }
    }
}
