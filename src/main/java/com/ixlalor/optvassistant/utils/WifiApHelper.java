/*
 * Drives a Wi-Fi hotspot through a content provider in another package: methods are called by
 * name, and success is read from a "result" boolean in the returned Bundle. When ConnectivityUtils
 * reports the configuration as unsupported, NetworkUtil answers instead of the provider. Failures
 * are logged and turned into null or false. It also reads a dark-mode flag from system settings.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.ixlalor.tv.util.Logger;

public class WifiApHelper {
    private static final String logTag = "a0";

    private static final Uri sharedProviderUri =
            Uri.parse("content://com.ixlalor.tvcast.OPSharedProvider");

    public static String getWifiApConfig(Context context) {
        String res = null;
        try {
            if (ConnectivityUtils.isUnsupported()) {
                return NetworkUtil.buildConfigInfo(NetworkUtil.createApConfig(false));
            }
            // The provider method takes no arguments or extras and returns the config as the
            // "wifi_info" string.
            Bundle bundle = context.getContentResolver().call(
                    sharedProviderUri,
                    "createwifiapconfig",
                    null,
                    null
            );

            // A null bundle or a false or missing result leaves the return value null.
            if (bundle != null && bundle.getBoolean("result", false)) {
                res = bundle.getString("wifi_info");
            }
        } catch (Exception e) {
            Logger.errorWithThrowable(logTag, "", e);
        }
        return res;
    }

    public static boolean enableWifiAp(Context context, String wifiInfo, boolean enable) {
        try {
            if (ConnectivityUtils.isUnsupported()) {
                // On this path the result is true only on API 30 or later when NetworkUtil reports
                // WPA3 support.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        NetworkUtil.isWpa3Supported(null);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_wifi_enable", enable);
            bundle.putString("extra_wifi_config", wifiInfo);

            // Enable state and config travel as Bundle extras; anything other than a Bundle with
            // result true returns false.
            Bundle resp = context.getContentResolver().call(
                    sharedProviderUri,
                    "enablewifiap",
                    null,
                    bundle
            );

            if (resp != null && resp.getBoolean("result", false)) {
                return true;
            }
        } catch (Exception e) {
            Logger.errorWithThrowable(logTag, "", e);
        }
        return false;
    }

    public static boolean isDarkTheme(Context context) {
        // A missing setting reads as 0, and only the exact value 1 counts as dark.
        int flag = Settings.System.getInt(context.getContentResolver(), "oem_black_mode", 0);
        Logger.debug(logTag, "isDarkTheme:" + flag);
        return flag == 1;
    }

    public static boolean setDarkThemeEnabled(Context context, boolean enabled) {
        return false;
    }
}
