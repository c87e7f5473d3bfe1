package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class TrafficCheckRegisterBean {
    public String loginName;
    public String loginType;
    public String codeToken;

    public TrafficCheckRegisterBean(String loginName, String loginType, String codeToken) {
        this.loginName = loginName;
        this.loginType = loginType;
        this.codeToken = codeToken;
    }
}
