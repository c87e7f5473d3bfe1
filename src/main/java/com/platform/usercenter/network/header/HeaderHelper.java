package com.platform.usercenter.network.header;

import android.content.Context;

import com.platform.usercenter.AppContextHolder;

/**
 * Joins a provider's headers into one "key=value;..." text.
 */
public final class HeaderHelper {
    private HeaderHelper() {
    }

    public static String buildHeaderParams(HeaderProvider provider) {
        Context context = AppContextHolder.appContext;
        String pkg = provider.getAppPackageName(context);
        return "userId=" + provider.getUserId()
                + ";package=" + pkg
                + ";versionCode=" + provider.getVersionCode(context, pkg)
                + ";channel=" + provider.getAppChannel()
                + ";deviceId=" + provider.getDeviceId();
    }
}
