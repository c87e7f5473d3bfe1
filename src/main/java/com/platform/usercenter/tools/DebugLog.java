package com.platform.usercenter.tools;

import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.log.Logger;

/**
 * Debug-only logging: prints only when the environment is a debug one.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Object value) {
        if (AppEnvironment.getInstance().DEBUG()) {
            Logger.debug("DebugLog", value);
        }
    }

    /** Logs the calling method's name. */
    public static void logCall() {
        if (AppEnvironment.getInstance().DEBUG()) {
            StackTraceElement[] st = Thread.currentThread().getStackTrace();
            Logger.debug("DebugLog", st.length > 3 ? st[3].toString() : "call");
        }
    }

    public static void trace() {
        logCall();
    }

    /** Logs a warning when called on the main thread. */
    public static void checkWorkerThread() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            Logger.warn("DebugLog", "called on the main thread");
        }
    }
}
