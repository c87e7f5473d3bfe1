package com.platform.usercenter.sdk.captcha;

/**
 * Settings of the captcha SDK: whether it logs the captcha page's messages.
 */
public final class UCCaptchaConstants {
    public static boolean isDebug;

    private UCCaptchaConstants() {
    }
}
