package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class FetchUserPhoneBean {
    public String ssoid;
    public String deviceId;
    public String token;
    public String gameCode;
    public String source;
    public String extra;

    public FetchUserPhoneBean(String ssoid, String deviceId, String token, String gameCode, String source, String extra) {
        this.ssoid = ssoid;
        this.deviceId = deviceId;
        this.token = token;
        this.gameCode = gameCode;
        this.source = source;
        this.extra = extra;
    }
}
