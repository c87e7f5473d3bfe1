package com.platform.usercenter.account.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.platform.usercenter.AppContextHolder;

/**
 * Which process and thread the code runs in.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** True in the app's main process (the one named after its package), or when unknown. */
    public static boolean isMainProcess() {
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return true;
        }
        String name = Application.getProcessName();
        if (name == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return name == null || name.equals(context.getPackageName());
    }
}
