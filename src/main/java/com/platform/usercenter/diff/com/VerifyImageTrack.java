/*
 * Builds a single read-only page-view payload for the verification image screen, tagged
 * "verify_image_window" and carrying the caller's fromLogTag, just as the password screen does.
 */
package com.platform.usercenter.diff.com;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VerifyImageTrack {
    /**
     * 说明：验证码图片展示页面(登录)
     */
    @NonNull
    public static Map<String, String> pageEvent(@NonNull String fromLogTag) {
        // The capacity argument equals the number of entries put below; the result is a new map on
        // each call.
        Map<String, String> result = new HashMap<String, String>(4);
        result.put("event_id", "page");
        result.put("from_log_tag", fromLogTag);
        result.put("type", "view");
        result.put("log_tag", "verify_image_window");
        return Collections.unmodifiableMap(result);
    }
}
