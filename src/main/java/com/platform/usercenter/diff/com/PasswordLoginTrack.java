/*
 * Builds read-only analytics payloads for the password login screen, each tagged
 * "password_login_window" with a fixed event_id and type. Every method also records the caller's
 * fromLogTag, under the same key name that the password navigation action passes as its argument.
 */
package com.platform.usercenter.diff.com;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PasswordLoginTrack {
    /**
     * 说明：密码传入页面，登录按钮(登录)
     */
    @NonNull
    public static Map<String, String> loginBtnEvent(@NonNull String resultId, @NonNull String fromLogTag) {
        Map<String, String> result = new HashMap<String, String>(5);
        result.put("event_id", "login_btn");
        result.put("result_id", resultId);
        // fromLogTag is stored as given, with no check for null or empty.
        result.put("from_log_tag", fromLogTag);
        result.put("type", "click");
        result.put("log_tag", "password_login_window");
        // The returned map is read-only, and each call creates a new one.
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：密码传入页面(登录)
     */
    @NonNull
    public static Map<String, String> pageEvent(@NonNull String fromLogTag) {
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "page");
        result.put("from_log_tag", fromLogTag);
        result.put("type", "view");
        result.put("log_tag", "password_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：密码传入页面，跳转到验证登录页面(登录)
     */
    @NonNull
    public static Map<String, String> verifyLoginBtnEvent(@NonNull String fromLogTag) {
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "verify_login_btn");
        result.put("from_log_tag", fromLogTag);
        result.put("type", "click");
        result.put("log_tag", "password_login_window");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：密码传入页面，跳转到忘记密码页面(登录)
     */
    @NonNull
    public static Map<String, String> forgetPasswordBtnEvent(@NonNull String fromLogTag) {
        Map<String, String> result = new HashMap<String, String>(4);
        // Apart from the event_id value, this map has the same keys and values as the one built by
        // verifyLoginBtnEvent.
        result.put("event_id", "forget_screet_btn");
        result.put("from_log_tag", fromLogTag);
        result.put("type", "click");
        result.put("log_tag", "password_login_window");
        return Collections.unmodifiableMap(result);
    }
}
