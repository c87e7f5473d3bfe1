package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class CheckCodeBindParam {
    public String token;
    public String requestValue;

    public CheckCodeBindParam(String token, String requestValue) {
        this.token = token;
        this.requestValue = requestValue;
    }
}
