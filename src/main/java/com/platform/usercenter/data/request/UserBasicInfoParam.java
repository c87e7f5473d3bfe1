package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class UserBasicInfoParam {
    public String token;

    public UserBasicInfoParam(String token) {
        this.token = token;
    }
}
