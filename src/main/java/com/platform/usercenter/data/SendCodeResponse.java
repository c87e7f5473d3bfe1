package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Answer of a code sent by SMS.
 */
@Keep
public class SendCodeResponse {

    @Keep
    public static class Data {
        public String nextProcessToken;
        public int codeLength;
        public String mobile;
        public String phoneCountryCode;
        public String onekeyProcessToken;
        public transient ThirdErrorData errorData;

        public void setErrorData(ThirdErrorData errorData) {
            this.errorData = errorData;
        }
    }
}
