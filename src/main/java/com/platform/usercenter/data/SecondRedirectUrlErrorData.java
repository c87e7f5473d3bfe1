package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Extra data of a failed login: a captcha page to solve, or a page to open before retrying.
 */
@Keep
public class SecondRedirectUrlErrorData {
    public String redirectUrl;
    public String captchaHtml;
    public String loginProcessToken;
}
