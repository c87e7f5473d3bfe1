package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class UserGuideInfoParam {
    public String authToken;

    public UserGuideInfoParam(String authToken) {
        this.authToken = authToken;
    }
}
