package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class OneKeyCheckMobileBean {

    @Keep
    public static class Result {
        private boolean registered;
        private String processToken;

        public boolean isRegistered() {
            return registered;
        }

        public String getProcessToken() {
            return processToken;
        }
    }
}
