package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class OneKeyCheckRandCodeBean {

    @Keep
    public static class Result {
        private String randCode;
        private boolean verified;

        public String getRandCode() {
            return randCode;
        }

        public boolean isVerified() {
            return verified;
        }
    }
}
