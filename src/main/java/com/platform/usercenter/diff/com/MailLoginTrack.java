/*
 * Builds the analytics payloads for the mail login screen: each static method fills a new HashMap
 * with a fixed event_id, a type and the log_tag "mail_login_window", adds any caller-supplied
 * values, and returns it read-only. The methods share no state, and each call returns a fresh map,
 * so callers may keep results but cannot add keys to them.
 */
package com.platform.usercenter.diff.com;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MailLoginTrack {
    /**
     * 说明：邮箱登录页面，登录按钮(登录)
     */
    @NonNull
    public static Map<String, String> loginBtnEvent(@NonNull String resultId) {
        // The capacity argument equals the number of entries put below; it only sizes the table
        // and does not cap the map.
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "login_btn");
        // resultId is stored exactly as passed; @NonNull is only an annotation, and HashMap
        // accepts a null value.
        result.put("result_id", resultId);
        result.put("type", "click");
        result.put("log_tag", "mail_login_window");
        // The wrapper makes put or remove on the returned map throw UnsupportedOperationException;
        // the backing map is local, so nothing else can change it.
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：邮箱登录页面(登录)
     */
    @NonNull
    public static Map<String, String> pageEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "page");
        result.put("type", "view");
        result.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：邮箱登录页面，发送邮件按钮(登录)
     */
    @NonNull
    public static Map<String, String> sendMailBtnEvent(@NonNull String resultId, @NonNull String automatic) {
        Map<String, String> result = new HashMap<String, String>(5);
        result.put("event_id", "send_mail_btn");
        result.put("result_id", resultId);
        // automatic is passed through as a string, so the caller chooses its text form.
        result.put("automatic", automatic);
        result.put("type", "click");
        result.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：邮箱登录页面进入密码传入页面(登录)
     */
    @NonNull
    public static Map<String, String> passwordLoginBtnEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "password_login_btn");
        result.put("type", "click");
        result.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：邮箱登录页面，没收到邮件按钮(登录)
     */
    @NonNull
    public static Map<String, String> notReceiveMailBtnEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "not_receive_mail_btn");
        result.put("type", "click");
        result.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：邮箱登录页自动登录接口调用(登录)
     */
    @NonNull
    public static Map<String, String> autoLoginEvent(@NonNull String time) {
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "auto_login");
        // time is stored verbatim; this method does no formatting or unit conversion.
        result.put("time", time);
        // The auto-login call is tagged "view" rather than "click", grouping it with the page and
        // disappear events of this screen.
        result.put("type", "view");
        result.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：邮箱登录页面消失(登录)
     */
    @NonNull
    public static Map<String, String> disappearEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "disappear");
        result.put("type", "view");
        result.put("log_tag", "mail_login_window");
        return Collections.unmodifiableMap(result);
    }
}
