package com.platform.usercenter.network.header;

import android.content.Context;

/**
 * The X-Security header of the JSON requests: this app's header params (see HeaderHelper).
 */
public final class SecurityHeader {
    private SecurityHeader() {
    }

    public static String getHeader(Context context) {
        return HeaderHelper.buildHeaderParams(new DefaultHeaderProvider());
    }
}
