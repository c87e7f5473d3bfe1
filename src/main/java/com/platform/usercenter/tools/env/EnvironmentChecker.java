package com.platform.usercenter.tools.env;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.platform.usercenter.common.env.AppEnvironment;

/**
 * The environment and the Android user the account center runs as.
 */
public final class EnvironmentChecker {
    private EnvironmentChecker() {
    }

    public static boolean isDebug() {
        return AppEnvironment.getInstance().DEBUG();
    }

    /** True when the process runs for the device's primary (system) user. */
    public static boolean check(Context context) {
        return getUid() == 0;
    }

    /** The Android user id of this process. */
    public static int getUid() {
        return Process.myUid() / 100000;
    }

    /** The serial number of this process's user. */
    public static long getUsn(Context context) {
        UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
        UserHandle handle = Process.myUserHandle();
        return um != null ? um.getSerialNumberForUser(handle) : 0;
    }

    /** "0" for the primary user, "1" for any other user. */
    public static String getUtype(Context context) {
        return getUid() == 0 ? "0" : "1";
    }
}
