package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class TrafficThirdBindLoginBean {
    public String loginName;
    public String capToken;
    public String captchaInfo;

    public TrafficThirdBindLoginBean(String loginName, String capToken, String captchaInfo) {
        this.loginName = loginName;
        this.capToken = capToken;
        this.captchaInfo = captchaInfo;
    }
}
