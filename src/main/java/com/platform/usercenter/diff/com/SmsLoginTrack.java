/*
 * Builds read-only analytics payloads for the verification-code login screen. Each static method
 * fills a new HashMap with a fixed event_id, a type and the log_tag "sms_login_window", adds any
 * caller value, and wraps it. Most event_id values match those in MailLoginTrack, so only log_tag
 * separates the two screens in collected data.
 */
package com.platform.usercenter.diff.com;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SmsLoginTrack {
    /**
     * 说明：验证码登录页面，登录按钮(登录)
     */
    @NonNull
    public static Map<String, String> loginBtnEvent(@NonNull String resultId) {
        // The capacity argument equals the number of entries put below; it only sizes the table
        // and does not limit it.
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "login_btn");
        // resultId is stored as passed; the @NonNull annotation is not enforced here.
        result.put("result_id", resultId);
        result.put("type", "click");
        result.put("log_tag", "sms_login_window");
        // The map is read-only and newly built on each call, so callers cannot change shared data.
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：验证码登录页面(登录)
     */
    @NonNull
    public static Map<String, String> pageEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "page");
        result.put("type", "view");
        result.put("log_tag", "sms_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：验证码登录页面跳转到密码登录页面(登录)
     */
    @NonNull
    public static Map<String, String> passwordLoginBtnEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "password_login_btn");
        result.put("type", "click");
        result.put("log_tag", "sms_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：验证码登录页面，没收到验证码按钮(登录)
     */
    @NonNull
    public static Map<String, String> notReceiveSmsBtnEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        // This event_id differs from the mail screen's "not_receive_mail_btn", so the two "not
        // received" clicks stay separate even without log_tag.
        result.put("event_id", "not_receive_sms_btn");
        result.put("type", "click");
        result.put("log_tag", "sms_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：验证码登录页自动登录接口调用(登录)
     */
    @NonNull
    public static Map<String, String> autoLoginEvent(@NonNull String time) {
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "auto_login");
        // time is stored verbatim; this method does no formatting or unit conversion.
        result.put("time", time);
        // The auto-login call is typed "view", like the page and disappear events.
        result.put("type", "view");
        result.put("log_tag", "sms_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：验证码登录页消失(登录)
     */
    @NonNull
    public static Map<String, String> disappearEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "disappear");
        result.put("type", "view");
        result.put("log_tag", "sms_login_window");
        return Collections.unmodifiableMap(result);
    }
}
