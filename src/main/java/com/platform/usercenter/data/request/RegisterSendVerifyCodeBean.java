package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class RegisterSendVerifyCodeBean {

    @Keep
    public static class RegisterSendVerifyCodeResult {
        public String nextProcessToken;
        public int codeLength;
    }
}
