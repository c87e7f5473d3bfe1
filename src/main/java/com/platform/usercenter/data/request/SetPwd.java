package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SetPwd {
    public String tokenB;
    public String password;

    public SetPwd(String tokenB, String password) {
        this.tokenB = tokenB;
        this.password = password;
    }
}
