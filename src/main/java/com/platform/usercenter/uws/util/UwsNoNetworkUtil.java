package com.platform.usercenter.uws.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for answering WebView resource requests from an OkHttp response.
 */
public final class UwsNoNetworkUtil {
    private UwsNoNetworkUtil() {
    }

    /**
     * WebResourceResponse takes one value per header: repeated headers are joined with ",".
     */
    public static Map<String, String> toHeaderMap(Map<String, List<String>> multimap) {
        Map<String, String> headers = new HashMap<>();
        if (multimap == null) {
            return headers;
        }
        for (Map.Entry<String, List<String>> entry : multimap.entrySet()) {
            List<String> values = entry.getValue();
            headers.put(entry.getKey(), values == null ? "" : String.join(",", values));
        }
        return headers;
    }
}
