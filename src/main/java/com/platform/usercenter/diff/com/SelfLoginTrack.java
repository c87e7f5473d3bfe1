/*
 * Builds read-only analytics payloads for the automatic login screen: each static method puts a
 * fixed event_id, a type and the log_tag "self_login_window" into a new HashMap, adds any caller
 * value, and wraps it. The methods share no state. Apart from log_tag, several event_id values
 * here match those of the other login-screen classes, so log_tag is what tells the screens apart.
 */
package com.platform.usercenter.diff.com;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SelfLoginTrack {
    /**
     * 说明：自动登录页面，登录按钮(登录)
     */
    @NonNull
    public static Map<String, String> selfLoginBtnEvent(@NonNull String resultId) {
        // The capacity argument equals the number of entries put below; it only sizes the table.
        Map<String, String> result = new HashMap<String, String>(4);
        // This screen's login click uses event_id "self_login_btn", not the "login_btn" used by
        // the mail and SMS screens.
        result.put("event_id", "self_login_btn");
        result.put("result_id", resultId);
        result.put("type", "click");
        result.put("log_tag", "self_login_window");
        // Callers get a read-only view; writing to it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：自动登录页面(登录)
     */
    @NonNull
    public static Map<String, String> pageEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "page");
        result.put("type", "view");
        result.put("log_tag", "self_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：自动登录页面跳转到密码登录页面(登录)
     */
    @NonNull
    public static Map<String, String> passwordLoginBtnEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "password_login_btn");
        result.put("type", "click");
        result.put("log_tag", "self_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：自动登录接口调用(登录)
     */
    @NonNull
    public static Map<String, String> autoLoginEvent(@NonNull String time) {
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "auto_login");
        // time is stored verbatim; this method does no formatting or unit conversion.
        result.put("time", time);
        result.put("type", "view");
        result.put("log_tag", "self_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：自动登录页面土司(登录)
     */
    @NonNull
    public static Map<String, String> toastEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        // The toast is recorded with type "view", like the page and disappear events.
        result.put("event_id", "toast");
        result.put("type", "view");
        result.put("log_tag", "self_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：自动登录页面消失(登录)
     */
    @NonNull
    public static Map<String, String> disappearEvent() {
        Map<String, String> result = new HashMap<String, String>(3);
        result.put("event_id", "disappear");
        result.put("type", "view");
        result.put("log_tag", "self_login_window");
        return Collections.unmodifiableMap(result);
    }
}
