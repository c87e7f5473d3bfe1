/*
 * True when the running API level is Android 10 (Q) or newer.
 */
package com.ixlalor.optvassistant.utils;

public class VersionUtils {

    public static boolean isAndroid10OrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }
}
