package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class UpdateAvatarParam {
    public String avatarUrl;
    public String authToken;

    public UpdateAvatarParam(String avatarUrl, String authToken) {
        this.avatarUrl = avatarUrl;
        this.authToken = authToken;
    }
}
