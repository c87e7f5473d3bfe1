package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class ThirdSendCodeLoginParam {
    public String countryCode;
    public String mobile;

    public ThirdSendCodeLoginParam(String countryCode, String mobile) {
        this.countryCode = countryCode;
        this.mobile = mobile;
    }
}
