package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class BindScreenPassParam {
    public String lockToken;
    public String screenPasswd;

    public BindScreenPassParam(String lockToken, String screenPasswd) {
        this.lockToken = lockToken;
        this.screenPasswd = screenPasswd;
    }
}
