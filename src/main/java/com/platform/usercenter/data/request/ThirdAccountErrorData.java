package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/**
 * Request body (and answer types) of one account server call.
 */
@Keep
public class ThirdAccountErrorData {
    public String captchaHTML;
    public String redirectUrl;
    public String thirdProcessToken;
}
