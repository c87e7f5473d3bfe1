package com.platform.usercenter.tools.device;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's open ids (GUID, OUID, DUID, AUID) sent as request headers. They come from the
 * maker's id service, which a plain Android device does not have: the values are empty there.
 */
public final class OpenIDHelper {
    private OpenIDHelper() {
    }

    public static String getGUID() {
        return "";
    }

    public static Map<String, String> getOpenIdHeader(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Client-GUID", getGUID());
        headers.put("X-Client-OUID", "");
        headers.put("X-Client-DUID", "");
        headers.put("X-Client-AUID", "");
        return headers;
    }
}
