package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class ThirdCheckLoginCodeResponse {

    @Keep
    public static class Data {
        public String nextProcessToken;
        public transient com.platform.usercenter.data.ThirdErrorData errorData;

        public Data() {
        }

        public void setErrorData(com.platform.usercenter.data.ThirdErrorData errorData) {
            this.errorData = errorData;
        }
    }
}
