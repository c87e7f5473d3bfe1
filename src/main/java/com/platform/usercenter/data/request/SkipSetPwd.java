package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class SkipSetPwd {
    public String encAccount;

    public SkipSetPwd(String encAccount) {
        this.encAccount = encAccount;
    }
}
