package com.platform.usercenter.basic.provider;

/**
 * Names of device properties the account center reads. They were hidden strings; they come from
 * settings (system properties "usercenter.prop.*") and are empty unless set, so reads of them
 * answer their "unknown" default.
 */
public final class PropertyKeys {
    private PropertyKeys() {
    }

    public static String systemPropertyKey() {
        return System.getProperty("usercenter.prop.system", "");
    }

    public static String getPropertyKey() {
        return System.getProperty("usercenter.prop.key", "");
    }

    public static String prefsNameSuffix() {
        return System.getProperty("usercenter.prop.prefs", "_usercenter");
    }

    public static String multiSimFeature() {
        return System.getProperty("usercenter.prop.multisim", "");
    }
}
