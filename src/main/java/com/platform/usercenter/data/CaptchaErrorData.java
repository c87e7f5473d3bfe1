package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Error data of a call the server wants guarded by a captcha: the captcha page to show.
 */
@Keep
public class CaptchaErrorData {
    private String captchaHTML;

    public CaptchaErrorData() {
    }

    public CaptchaErrorData(String captchaHTML) {
        this.captchaHTML = captchaHTML;
    }

    public String getCaptchaHTML() {
        return captchaHTML;
    }
}
