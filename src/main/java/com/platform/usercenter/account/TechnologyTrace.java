package com.platform.usercenter.account;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Technical events of the account center (configuration and login-state problems, traffic login, half login).
 * Each method builds one statistics event (log_tag, event_id, method_id and its fields); the
 * maps are read-only.
 */
public final class TechnologyTrace {
    private static final String LOG_TAG = "106";
    private static final String EVENT_ID = "10607100001";

    private TechnologyTrace() {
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

    public static Map<String, String> dialogConfigExp(String result, String className) {
        return event("dialog_config_exp", "result", result, "className", className);
    }

    public static Map<String, String> openNoticeExp(String result, String className) {
        return event("open_notice_exp", "result", result, "className", className);
    }

    public static Map<String, String> loginHalfStart(String result, String className) {
        return event("login_half_start", "result", result, "className", className);
    }

    public static Map<String, String> handleLoginStatusExp(String result, String className) {
        return event("handle_login_status_exp", "result", result, "className", className);
    }

    public static Map<String, String> traffic(String result, String className) {
        return event("traffic", "result", result, "className", className);
    }
}
