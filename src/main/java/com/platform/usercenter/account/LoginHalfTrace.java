package com.platform.usercenter.account;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Events of the half-screen login (SIM choice, set password).
 * Each method builds one statistics event (log_tag, event_id, method_id and its fields); the
 * maps are read-only.
 */
public final class LoginHalfTrace {
    private static final String LOG_TAG = "107";
    private static final String EVENT_ID = "10700200001";

    private LoginHalfTrace() {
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

    public static Map<String, String> selectSim(String layout) {
        return event("select_sim", "layout", layout);
    }

    public static Map<String, String> selectSimReturnBtn() {
        return event("select_sim_return_btn");
    }

    public static Map<String, String> setPassword(String type) {
        return event("set_password", "type", type);
    }

    public static Map<String, String> setPasswordNextBtn(String result, String type) {
        return event("set_password_next_btn", "result", result, "type", type);
    }

    public static Map<String, String> setPasswordSkipBtn(String type) {
        return event("set_password_skip_btn", "type", type);
    }
}
