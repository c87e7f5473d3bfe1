package com.platform.usercenter.network.header;

import android.content.Context;

import java.util.Map;

/**
 * What a client puts in the headers of every account server request.
 */
public interface HeaderProvider {
    String getUserId();

    Map<String, String> getDynamicHeaders();

    String getAppPackageName(Context context);

    int getVersionCode(Context context, String packageName);

    String getAppChannel();

    String getDeviceId();

    String getUserAgent();

    /** The headers above as one "key=value;..." text. */
    String getHeaderParams();
}
