package com.platform.usercenter.basic.provider;

/**
 * Stands where the account center decoded its hidden strings. It decodes nothing: decode hands the
 * text back as given, so a value written and read through it still matches (an action sent and
 * received, a key stored and read). The brand and package values it named come from settings
 * (system properties "usercenter.brand", "usercenter.brand.alternate", "usercenter.host.package",
 * "usercenter.folder"), empty unless set.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    private static String setting(String key, String def) {
        return System.getProperty(key, def);
    }

    public static String getBrand() {
        return setting("usercenter.brand", "");
    }

    public static String brandName() {
        return getBrand();
    }

    public static String getPackageSegment() {
        return getBrand();
    }

    public static String getAlternateBrand() {
        return setting("usercenter.brand.alternate", getBrand());
    }

    public static String getBrandOrange() {
        return getAlternateBrand();
    }

    public static String getBrandRedUppercase() {
        return getBrand().toUpperCase();
    }

    /** The package of the account center's host app; none unless set. */
    public static String getHostPackageName() {
        return setting("usercenter.host.package", "");
    }

    public static String getPackageName() {
        return getHostPackageName();
    }

    public static String getTargetPackageName() {
        return getHostPackageName();
    }

    public static String getExpectedPackageName() {
        return getHostPackageName();
    }

    public static String getUserCenterPackageName() {
        return getHostPackageName();
    }

    public static String getUserCenterBackupPackageName() {
        return setting("usercenter.host.package.backup", "");
    }

    public static String folderName() {
        return setting("usercenter.folder", "usercenter");
    }

    public static String folderPrefix() {
        return folderName();
    }
}
