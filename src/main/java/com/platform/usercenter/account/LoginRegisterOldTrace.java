package com.platform.usercenter.account;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Events of the multi-choice login page.
 * Each method builds one statistics event (log_tag, event_id, method_id and its fields); the
 * maps are read-only.
 */
public final class LoginRegisterOldTrace {
    private static final String LOG_TAG = "107";
    private static final String EVENT_ID = "10700300001";

    private LoginRegisterOldTrace() {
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

    public static Map<String, String> mulChooseInit(String packageName) {
        return event("mul_choose_init", "packageName", packageName);
    }

    public static Map<String, String> mulChoosePage() {
        return event("mul_choose_page");
    }
}
