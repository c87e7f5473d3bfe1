package com.platform.usercenter.network.header;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers that change while the app runs (the provider's dynamic headers and its header params).
 */
public final class GlobalHeaderHelper {
    private GlobalHeaderHelper() {
    }

    public static HashMap<String, String> getAllGlobalRequestHeaders(Context context, HeaderProvider provider) {
        HashMap<String, String> headers = new HashMap<>();
        Map<String, String> dynamic = provider.getDynamicHeaders();
        if (dynamic != null) {
            headers.putAll(dynamic);
        }
        return headers;
    }
}
