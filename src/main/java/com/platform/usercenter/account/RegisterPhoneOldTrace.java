package com.platform.usercenter.account;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Events of the register-with-phone page.
 * Each method builds one statistics event (log_tag, event_id, method_id and its fields); the
 * maps are read-only.
 */
public final class RegisterPhoneOldTrace {
    private static final String LOG_TAG = "107";
    private static final String EVENT_ID = "10700500001";

    private RegisterPhoneOldTrace() {
    }

    private static Map<String, String> event(String methodId, String... keyValues) {
        Map<String, String> map = new HashMap<>();
        map.put("log_tag", LOG_TAG);
        map.put("event_id", EVENT_ID);
        map.put("method_id", methodId);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    public static Map<String, String> captcha() {
        return event("captcha");
    }

    public static Map<String, String> captchaView() {
        return event("captcha_view");
    }

    public static Map<String, String> goToLogin() {
        return event("go_to_login");
    }

    public static Map<String, String> result(String result) {
        return event("result", "result", result);
    }
}
