package com.platform.usercenter.account.userinfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Avatar events: the picture dialog, its choices and the upload.
 * Each method builds one statistics event (log_tag, event_id, method_id and its fields); the
 * maps are read-only.
 */
public final class AvatarTrace {
    private static final String LOG_TAG = "107";
    private static final String EVENT_ID = "10707200001";

    private AvatarTrace() {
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

    public static Map<String, String> avatarClick(String source) {
        return event("avatar_click", "source", source);
    }

    public static Map<String, String> avatarUploadSuccess() {
        return event("avatar_upload_success");
    }

    public static Map<String, String> galleryDisabledGuildShow(String origin) {
        return event("gallery_disabled_guild_show", "origin", origin);
    }

    public static Map<String, String> modifyAvatarDialogShow(String origin) {
        return event("modify_avatar_dialog_show", "origin", origin);
    }

    public static Map<String, String> notOpenClick(String origin) {
        return event("not_open_click", "origin", origin);
    }

    public static Map<String, String> openClick(String origin) {
        return event("open_click", "origin", origin);
    }

    public static Map<String, String> selectPhotoClick(String origin) {
        return event("select_photo_click", "origin", origin);
    }

    public static Map<String, String> takePhotoClick(String origin) {
        return event("take_photo_click", "origin", origin);
    }
}
