package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class CheckBindScreenPassParam {
    public String originToken;
    public String type;

    public CheckBindScreenPassParam(String originToken, String type) {
        this.originToken = originToken;
        this.type = type;
    }
}
