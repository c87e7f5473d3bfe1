package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

import com.platform.usercenter.data.CaptchaErrorData;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class CheckRegisterRequestBean {

    @Keep
    public static class RegisterStatus {
        private String nextProcessToken;
        private String processToken;
        private String nextStep;
        private int codeLength;
        private boolean registered;
        private boolean noPassword;
        private transient CaptchaErrorData captcha;

        public RegisterStatus() {
        }

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public String getProcessToken() {
            return processToken;
        }

        public String getNextStep() {
            return nextStep;
        }

        public int getCodeLength() {
            return codeLength;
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
        public String code;
        public String areaCode;
        public String type;
        public String ssoid;
        public String pkgName;
        public String sign;

        public Request(String code, String areaCode, String type, String ssoid, String pkgName, String sign) {
            this.code = code;
            this.areaCode = areaCode;
            this.type = type;
            this.ssoid = ssoid;
            this.pkgName = pkgName;
            this.sign = sign;
        }
    }
}
