package com.heytap.nearx.uikit.utils;

/**
 * Device facts the UI kit's ThemeHelper reads: which of its theme types (1..5) suits the device
 * skin. This build runs on no vendor skin, so it reports 0 (no preference); ThemeHelper then keeps
 * the first style whose type it finds.
 */
public final class NearDeviceUtil {
    private static final String THEME_TYPE_PROPERTY = "nearx.theme.type";

    private NearDeviceUtil() {
    }

    public static int getDeviceThemeType() {
        try {
            return Integer.parseInt(System.getProperty(THEME_TYPE_PROPERTY, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
