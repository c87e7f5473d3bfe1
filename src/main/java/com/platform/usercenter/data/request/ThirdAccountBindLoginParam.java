package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class ThirdAccountBindLoginParam {
    public boolean isRegister;
    public String token;

    public ThirdAccountBindLoginParam(boolean isRegister, String token) {
        this.isRegister = isRegister;
        this.token = token;
    }
}
