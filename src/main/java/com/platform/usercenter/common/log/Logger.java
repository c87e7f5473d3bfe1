package com.platform.usercenter.common.log;

import android.util.Log;

/**
 * The account center's log: every level goes to android.util.Log under a "UC-" tag.
 * A Throwable passed as the message is logged with its stack trace.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "UserCenter";

    private Logger() {
    }

    private static void print(char level, String tag, Object msg, Throwable t) {
        String fullTag = "UC-" + (tag == null ? DEFAULT_TAG : tag);
        if (t == null && msg instanceof Throwable) {
            t = (Throwable) msg;
            msg = t.getMessage();
        }
        String text = String.valueOf(msg);
        switch (level) {
            case 'v': Log.v(fullTag, text, t); break;
            case 'd': Log.d(fullTag, text, t); break;
            case 'w': Log.w(fullTag, text, t); break;
            case 'e': Log.e(fullTag, text, t); break;
            default: Log.i(fullTag, text, t); break;
        }
    }

    public static void info(Object msg) {
        print('i', null, msg, null);
    }

    public static void info(String tag, Object msg) {
        print('i', tag, msg, null);
    }

    public static void info(String tag, Object msg, Throwable t) {
        print('i', tag, msg, t);
    }

    public static void debug(Object msg) {
        print('d', null, msg, null);
    }

    public static void debug(String tag, Object msg) {
        print('d', tag, msg, null);
    }

    public static void debug(String tag, Object msg, Throwable t) {
        print('d', tag, msg, t);
    }

    public static void error(Object msg) {
        print('e', null, msg, null);
    }

    public static void error(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void error(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void log(Object msg) {
        print('i', null, msg, null);
    }

    public static void log(String tag, Object msg) {
        print('i', tag, msg, null);
    }

    public static void log(String tag, Object msg, Throwable t) {
        print('i', tag, msg, t);
    }

    public static void warn(Object msg) {
        print('w', null, msg, null);
    }

    public static void warn(String tag, Object msg) {
        print('w', tag, msg, null);
    }

    public static void warn(String tag, Object msg, Throwable t) {
        print('w', tag, msg, t);
    }

    public static void exception(Object msg) {
        print('e', null, msg, null);
    }

    public static void exception(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void exception(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void logError(Object msg) {
        print('e', null, msg, null);
    }

    public static void logError(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void logError(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void e(Object msg) {
        print('e', null, msg, null);
    }

    public static void e(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void e(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void logException(Object msg) {
        print('e', null, msg, null);
    }

    public static void logException(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void logException(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void logMessage(Object msg) {
        print('i', null, msg, null);
    }

    public static void logMessage(String tag, Object msg) {
        print('i', tag, msg, null);
    }

    public static void logMessage(String tag, Object msg, Throwable t) {
        print('i', tag, msg, t);
    }

    public static void trace(Object msg) {
        print('d', null, msg, null);
    }

    public static void trace(String tag, Object msg) {
        print('d', tag, msg, null);
    }

    public static void trace(String tag, Object msg, Throwable t) {
        print('d', tag, msg, t);
    }

    public static void verbose(Object msg) {
        print('v', null, msg, null);
    }

    public static void verbose(String tag, Object msg) {
        print('v', tag, msg, null);
    }

    public static void verbose(String tag, Object msg, Throwable t) {
        print('v', tag, msg, t);
    }

    public static void logInfo(Object msg) {
        print('i', null, msg, null);
    }

    public static void logInfo(String tag, Object msg) {
        print('i', tag, msg, null);
    }

    public static void logInfo(String tag, Object msg, Throwable t) {
        print('i', tag, msg, t);
    }

    public static void logTagged(Object msg) {
        print('i', null, msg, null);
    }

    public static void logTagged(String tag, Object msg) {
        print('i', tag, msg, null);
    }

    public static void logTagged(String tag, Object msg, Throwable t) {
        print('i', tag, msg, t);
    }

    public static void printException(Object msg) {
        print('e', null, msg, null);
    }

    public static void printException(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void printException(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void logDebug(Object msg) {
        print('d', null, msg, null);
    }

    public static void logDebug(String tag, Object msg) {
        print('d', tag, msg, null);
    }

    public static void logDebug(String tag, Object msg, Throwable t) {
        print('d', tag, msg, t);
    }

    public static void logWithTag(Object msg) {
        print('i', null, msg, null);
    }

    public static void logWithTag(String tag, Object msg) {
        print('i', tag, msg, null);
    }

    public static void logWithTag(String tag, Object msg, Throwable t) {
        print('i', tag, msg, t);
    }

    public static void logWithException(Object msg) {
        print('e', null, msg, null);
    }

    public static void logWithException(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void logWithException(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void errorWithTag(Object msg) {
        print('e', null, msg, null);
    }

    public static void errorWithTag(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void errorWithTag(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void warnWithTag(Object msg) {
        print('w', null, msg, null);
    }

    public static void warnWithTag(String tag, Object msg) {
        print('w', tag, msg, null);
    }

    public static void warnWithTag(String tag, Object msg, Throwable t) {
        print('w', tag, msg, t);
    }

    public static void logTagMessage(Object msg) {
        print('i', null, msg, null);
    }

    public static void logTagMessage(String tag, Object msg) {
        print('i', tag, msg, null);
    }

    public static void logTagMessage(String tag, Object msg, Throwable t) {
        print('i', tag, msg, t);
    }

    public static void logTagError(Object msg) {
        print('e', null, msg, null);
    }

    public static void logTagError(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void logTagError(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void logDetail(Object msg) {
        print('d', null, msg, null);
    }

    public static void logDetail(String tag, Object msg) {
        print('d', tag, msg, null);
    }

    public static void logDetail(String tag, Object msg, Throwable t) {
        print('d', tag, msg, t);
    }

    public static void logAndReport(Object msg) {
        print('e', null, msg, null);
    }

    public static void logAndReport(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void logAndReport(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void errorMessage(Object msg) {
        print('e', null, msg, null);
    }

    public static void errorMessage(String tag, Object msg) {
        print('e', tag, msg, null);
    }

    public static void errorMessage(String tag, Object msg, Throwable t) {
        print('e', tag, msg, t);
    }

    public static void i(Object msg) {
        print('i', null, msg, null);
    }

    public static void i(String tag, Object msg) {
        print('i', tag, msg, null);
    }

    public static void i(String tag, Object msg, Throwable t) {
        print('i', tag, msg, t);
    }

    public static void d(Object msg) {
        print('d', null, msg, null);
    }

    public static void d(String tag, Object msg) {
        print('d', tag, msg, null);
    }

    public static void d(String tag, Object msg, Throwable t) {
        print('d', tag, msg, t);
    }

    public static void w(Object msg) {
        print('w', null, msg, null);
    }

    public static void w(String tag, Object msg) {
        print('w', tag, msg, null);
    }

    public static void w(String tag, Object msg, Throwable t) {
        print('w', tag, msg, t);
    }

    public static void v(Object msg) {
        print('v', null, msg, null);
    }

    public static void v(String tag, Object msg) {
        print('v', tag, msg, null);
    }

    public static void v(String tag, Object msg, Throwable t) {
        print('v', tag, msg, t);
    }
}
