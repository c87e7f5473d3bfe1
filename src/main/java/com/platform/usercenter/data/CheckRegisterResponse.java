package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Whether an account may register, with the next step and the code length of the code sent.
 */
@Keep
public class CheckRegisterResponse {

    @Keep
    public static class Data {
        private String nextStep;
        private int codeLength;
        public String processToken;
        public String mobile;
        public String phoneCountryCode;
        public String onekeyProcessToken;
        public transient ErrorData errorData;

        public Data() {
        }

        public String getNextStep() {
            return nextStep;
        }

        public int getCodeLength() {
            return codeLength;
        }
    }

    @Keep
    public static class ErrorData {
        public String captchaHTML;
    }
}
