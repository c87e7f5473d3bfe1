package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SettingUpdateUserFullNameBean {

    @Keep
    public static class ModifyFullNameResult {
        private String realName;

        public String getRealName() {
            return realName;
        }
    }

    @Keep
    public static class Request {
        public String tokenA;
        public String userName;
        public String firstName;
        public String lastName;

        public Request(String tokenA, String userName, String firstName, String lastName) {
            this.tokenA = tokenA;
            this.userName = userName;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }
}
