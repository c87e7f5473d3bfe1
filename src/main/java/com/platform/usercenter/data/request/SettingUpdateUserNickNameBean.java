package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SettingUpdateUserNickNameBean {

    @Keep
    public static class PersonalModifyUserNameResult {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }

    @Keep
    public static class Request {
        public String tokenA;
        public String userId;
        public String userName;

        public Request(String tokenA, String userId, String userName) {
            this.tokenA = tokenA;
            this.userId = userId;
            this.userName = userName;
        }
    }
}
