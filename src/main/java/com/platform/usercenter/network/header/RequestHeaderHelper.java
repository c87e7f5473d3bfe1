package com.platform.usercenter.network.header;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * The fixed headers of an account server request, from a HeaderProvider.
 */
public final class RequestHeaderHelper {
    private RequestHeaderHelper() {
    }

    public static Map<String, String> getHeaders(Context context, HeaderProvider provider) {
        Map<String, String> headers = new HashMap<>();
        String pkg = provider.getAppPackageName(context);
        headers.put("X-App-Package", pkg == null ? "" : pkg);
        headers.put("X-App-Version", String.valueOf(provider.getVersionCode(context, pkg)));
        headers.put("X-App-Channel", nonNull(provider.getAppChannel()));
        headers.put("X-Device-Id", nonNull(provider.getDeviceId()));
        headers.put("X-User-Id", nonNull(provider.getUserId()));
        headers.put("X-Sdk-Version", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("User-Agent", nonNull(provider.getUserAgent()));
        return headers;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
