/*
 * Builds read-only payloads for token and account operations rather than screen events. Each
 * method sets a fixed event_id, log_tag and method_id and adds the caller's string.
 * tokenUpgradeEvent, kickOutEvent, refreshSecondaryTokenEvent and clearAccountInfoEvent share the
 * same event_id and log_tag, so method_id and type tell them apart. Key names mix snake_case and
 * camelCase, and consumers must match them exactly.
 */
package com.platform.usercenter.diff.com;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TokenEventTrack {
    /**
     * 说明：token切换请求
     */
    @NonNull
    public static Map<String, String> switchRequestEvent(@NonNull String requestType, @NonNull String sourcePageId) {
        Map<String, String> result = new HashMap<String, String>(5);
        result.put("event_id", "100000");
        // The key is camelCase "requestType", unlike the snake_case keys around it.
        result.put("requestType", requestType);
        result.put("method_id", "switch_request");
        result.put("log_tag", "100");
        // sourcePageId is stored as given; the method does not check it against any page list.
        result.put("source_page_id", sourcePageId);
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：tokenUpgrade
     */
    @NonNull
    public static Map<String, String> tokenUpgradeEvent(@NonNull String resultId) {
        Map<String, String> result = new HashMap<String, String>(5);
        result.put("event_id", "10607100001");
        result.put("method_id", "token_upgrade");
        result.put("result_id", resultId);
        result.put("log_tag", "106");
        // type carries the operation name here, not a "view" or "click" value as in the screen
        // classes.
        result.put("type", "tokenSafeUpgradeRefreshToken");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：kickOut
     */
    @NonNull
    public static Map<String, String> kickOutEvent(@NonNull String resultId) {
        Map<String, String> result = new HashMap<String, String>(5);
        result.put("event_id", "10607100001");
        result.put("method_id", "kick_out");
        result.put("result_id", resultId);
        result.put("log_tag", "106");
        result.put("type", "kickOut");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：refreshSecondaryToken
     */
    @NonNull
    public static Map<String, String> refreshSecondaryTokenEvent(@NonNull String resultId) {
        Map<String, String> result = new HashMap<String, String>(5);
        result.put("event_id", "10607100001");
        result.put("method_id", "refresh_secondary_token");
        result.put("result_id", resultId);
        result.put("log_tag", "106");
        result.put("type", "refreshSecondaryToken");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：clearAccountInfo
     */
    @NonNull
    public static Map<String, String> clearAccountInfoEvent(@NonNull String stackTraceInfo) {
        Map<String, String> result = new HashMap<String, String>(5);
        result.put("event_id", "10607100001");
        // A fixed LogoutAndClearLogic entry is added, and no type key is set, unlike the three
        // methods above.
        result.put("LogoutAndClearLogic", "clearAccountInfo");
        result.put("method_id", "clear_account_info");
        // The stack trace text is built by the caller; it is stored whole, with no trimming or
        // length limit.
        result.put("stackTraceInfo", stackTraceInfo);
        result.put("log_tag", "106");
        return Collections.unmodifiableMap(result);
    }

    /**
     * 说明：refreshTokenShowDialog
     */
    @NonNull
    public static Map<String, String> showRefreshTokenDialogEvent(@NonNull String showRefreshTokenDialog) {
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "90000001");
        // The dialog flag is kept as the caller's string, not as a boolean.
        result.put("showRefreshTokenDialog", showRefreshTokenDialog);
        result.put("method_id", "show_refresh_token_dialog");
        // This uses its own event_id but the same log_tag as the account operations above.
        result.put("log_tag", "106");
        return Collections.unmodifiableMap(result);
    }
}
