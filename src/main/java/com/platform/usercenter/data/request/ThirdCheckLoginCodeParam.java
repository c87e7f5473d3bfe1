package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class ThirdCheckLoginCodeParam {
    public String countryCode;
    public String code;

    public ThirdCheckLoginCodeParam(String countryCode, String code) {
        this.countryCode = countryCode;
        this.code = code;
    }
}
