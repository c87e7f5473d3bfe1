package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class RegisterVerifyValidateCodeBean {

    @Keep
    public static class Request {
        public String validationTicket;
        public String packageName;
        public String spliced;

        public Request(String validationTicket, String packageName, String spliced) {
            this.validationTicket = validationTicket;
            this.packageName = packageName;
            this.spliced = spliced;
        }
    }

    @Keep
    public static class Result {
        private UserInfo loginSuccessResp;
        public String nextProcessToken;
        public transient SecondRedirectUrlErrorData mSecondRedirectUrlErrorData;

        public Result() {
        }

        public UserInfo getLoginSuccessResp() {
            return loginSuccessResp;
        }
    }
}
