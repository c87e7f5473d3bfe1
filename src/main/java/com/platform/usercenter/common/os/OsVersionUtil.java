package com.platform.usercenter.common.os;

import com.platform.usercenter.common.config.AppConfig;

/**
 * The version of the maker's OS; 0 on a plain Android device.
 */
public final class OsVersionUtil {
    private OsVersionUtil() {
    }

    public static int getOsVersion() {
        return AppConfig.osVersion;
    }
}
