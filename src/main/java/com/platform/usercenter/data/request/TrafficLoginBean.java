package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class TrafficLoginBean {
    public String token;
    public String extra;

    public TrafficLoginBean(String token, String extra) {
        this.token = token;
        this.extra = extra;
    }
}
