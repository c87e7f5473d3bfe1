package com.platform.usercenter.ac.utils.system;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device facts sent in the system header.
 */
public final class SystemInfo {
    private SystemInfo() {
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** The Android release the device runs. */
    public static String getSystemProperty() {
        return Build.VERSION.RELEASE;
    }

    /** The network operator's name, "" without a SIM. */
    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm != null ? tm.getNetworkOperatorName() : null;
        return name == null ? "" : name;
    }
}
