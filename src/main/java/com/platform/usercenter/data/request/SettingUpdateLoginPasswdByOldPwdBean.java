package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SettingUpdateLoginPasswdByOldPwdBean {

    @Keep
    public static class Request {
        public String tokenA;
        public String oldPasswd;
        public String newPasswd;

        public Request(String tokenA, String oldPasswd, String newPasswd) {
            this.tokenA = tokenA;
            this.oldPasswd = oldPasswd;
            this.newPasswd = newPasswd;
        }
    }
}
