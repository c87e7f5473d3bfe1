package com.platform.usercenter.core.util.device.regid;

/**
 * The device's push registration id and the instant-app platform version. Both come from the
 * maker's services, which a plain Android device does not have: the id is empty and the version 0.
 */
public final class RegIdProvider {
    private RegIdProvider() {
    }

    public static String getRegId() {
        return "";
    }

    public static String getInstantVersion() {
        return "0";
    }
}
