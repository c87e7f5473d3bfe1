package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Error data of third-party account calls: a captcha page or a page to open.
 */
@Keep
public class ThirdErrorData {
    public String captchaHTML;
    public String redirectUrl;
}
