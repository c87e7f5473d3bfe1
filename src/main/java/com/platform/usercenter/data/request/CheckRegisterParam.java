package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class CheckRegisterParam {
    public String token;
    public String account;
    public String accountArea;
    public String type;
    public String regFrom;

    public CheckRegisterParam(String token, String account, String accountArea, String type, String regFrom) {
        this.token = token;
        this.account = account;
        this.accountArea = accountArea;
        this.type = type;
        this.regFrom = regFrom;
    }
}
