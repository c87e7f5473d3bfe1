package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SendCodeRegisterParam {
    public String requestValue;
    public String token;

    public SendCodeRegisterParam(String requestValue, String token) {
        this.requestValue = requestValue;
        this.token = token;
    }
}
