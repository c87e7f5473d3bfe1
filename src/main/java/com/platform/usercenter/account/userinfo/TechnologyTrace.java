package com.platform.usercenter.account.userinfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Technical events of the account settings screens.
 * Each method builds one statistics event (log_tag, event_id, method_id and its fields); the
 * maps are read-only.
 */
public final class TechnologyTrace {
    private static final String LOG_TAG = "107";
    private static final String EVENT_ID = "10707100001";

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

    public static Map<String, String> handleResource(String result, String detail) {
        return event("handle_resource", "result", result, "detail", detail);
    }

    public static Map<String, String> selfPageSelfCard(String zone_name, String action) {
        return event("self_page_self_card", "zone_name", zone_name, "action", action);
    }

    public static Map<String, String> userAvatarImgClick(String time) {
        return event("user_avatar_img_click", "time", time);
    }

    public static Map<String, String> userSettingBodyClick(String name, String type, String time) {
        return event("user_setting_body_click", "name", name, "type", type, "time", time);
    }

    public static Map<String, String> jumpBindByBusinessType(String ssoid, String time) {
        return event("jump_bind_by_business_type", "ssoid", ssoid, "time", time);
    }
}
