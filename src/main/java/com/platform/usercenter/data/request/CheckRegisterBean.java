package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

import com.platform.usercenter.data.CaptchaErrorData;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class CheckRegisterBean {

    @Keep
    public static class RegisterStatus {
        private String nextProcessToken;
        private boolean registered;
        private boolean noPassword;
        private transient CaptchaErrorData captcha;

        public RegisterStatus() {
        }

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public boolean isRegistered() {
            return registered;
        }

        public boolean isNoPassword() {
            return noPassword;
        }

        public CaptchaErrorData getCaptcha() {
            return captcha;
        }

        public void setCaptcha(CaptchaErrorData captcha) {
            this.captcha = captcha;
        }
    }

    @Keep
    public static class Request {
        public String loginName;
        public String loginType;
        public String codeToken;

        public Request(String loginName, String loginType, String codeToken) {
            this.loginName = loginName;
            this.loginType = loginType;
            this.codeToken = codeToken;
        }
    }
}
