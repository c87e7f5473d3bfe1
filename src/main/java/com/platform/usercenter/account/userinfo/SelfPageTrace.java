package com.platform.usercenter.account.userinfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Events of the settings home page: page view, buttons, back and log out.
 * Each method builds one statistics event (log_tag, event_id, method_id and its fields); the
 * maps are read-only.
 */
public final class SelfPageTrace {
    private static final String LOG_TAG = "107";
    private static final String EVENT_ID = "10707500001";

    private SelfPageTrace() {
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

    public static Map<String, String> abilityBtn(String btn_name) {
        return event("ability_btn", "btn_name", btn_name);
    }

    public static Map<String, String> backBtn(String duration) {
        return event("back_btn", "duration", duration);
    }

    public static Map<String, String> loginDevice(String device_count) {
        return event("login_device", "device_count", device_count);
    }

    public static Map<String, String> page(String cloud_status, String cloud_name, String page_title, String service_names, String find_phone_name, String find_phone_status) {
        return event("page", "cloud_status", cloud_status, "cloud_name", cloud_name, "page_title", page_title, "service_names", service_names, "find_phone_name", find_phone_name, "find_phone_status", find_phone_status);
    }

    public static Map<String, String> quitAccount() {
        return event("quit_account");
    }

    public static Map<String, String> serviceBtn(String cloud_status, String sub_summary, String btn_name, String find_phone_sub_summary, String find_phone_status) {
        return event("service_btn", "cloud_status", cloud_status, "sub_summary", sub_summary, "btn_name", btn_name, "find_phone_sub_summary", find_phone_sub_summary, "find_phone_status", find_phone_status);
    }
}
