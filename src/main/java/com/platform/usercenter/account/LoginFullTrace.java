package com.platform.usercenter.account;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Events of the full-screen login and register pages (account login, create account, set password, protocol links).
 * Each method builds one statistics event (log_tag, event_id, method_id and its fields); the
 * maps are read-only.
 */
public final class LoginFullTrace {
    private static final String LOG_TAG = "107";
    private static final String EVENT_ID = "10700100001";

    private LoginFullTrace() {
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

    public static Map<String, String> accountLogin(String result, String extra) {
        return event("account_login", "result", result, "extra", extra);
    }

    public static Map<String, String> accountLoginCancelBtn() {
        return event("account_login_cancel_btn");
    }

    public static Map<String, String> accountLoginDelPhoneBtn() {
        return event("account_login_del_phone_btn");
    }

    public static Map<String, String> accountLoginNextBtn(String result) {
        return event("account_login_next_btn", "result", result);
    }

    public static Map<String, String> accountLoginPasswordLoginBtn() {
        return event("account_login_password_login_btn");
    }

    public static Map<String, String> createAccount() {
        return event("create_account");
    }

    public static Map<String, String> createAccountNextBtn() {
        return event("create_account_next_btn");
    }

    public static Map<String, String> createAccountSelfRegisterBtn() {
        return event("create_account_self_register_btn");
    }

    public static Map<String, String> privacyBtn(String page, String type) {
        return event("privacy_btn", "page", page, "type", type);
    }

    public static Map<String, String> protocolBtn(String page, String type) {
        return event("protocol_btn", "page", page, "type", type);
    }

    public static Map<String, String> selfRegisterSelectPhone() {
        return event("self_register_select_phone");
    }

    public static Map<String, String> serviceBtn(String page, String type) {
        return event("service_btn", "page", page, "type", type);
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

    public static Map<String, String> whatHt(String page, String type) {
        return event("what_ht", "page", page, "type", type);
    }
}
