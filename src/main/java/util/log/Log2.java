package util.log;

import app.Defaults;

// Output is switched off; each call only reads the flag.
public final class Log2 {
    /**
     * Every method body is empty, so nothing is written whatever the flag holds.
     */
    public static void logVerbose(String tag, String msg) {
        if (Defaults.DEFAULT_FLAG) {
        }
    }

    /**
     * Overloads without a tag use "ars".
     */
    public static void logDebug(String msg) {
        logDebug("ars", msg);
    }

    /**
     * Callers still build their message strings before calling.
     */
    public static void logDebug(String tag, String msg) {
        if (Defaults.DEFAULT_FLAG) {
        }
    }

    public static void logDebug(String tag, String msg, Throwable throwable) {
        if (Defaults.DEFAULT_FLAG) {
        }
    }

    public static void logDebug(String msg, Throwable throwable) {
        logDebug("ars", msg, throwable);
    }

    public static void logWarn(String tag, String msg) {
        if (Defaults.DEFAULT_FLAG) {
        }
    }

    public static void logWarn(String tag, String msg, Throwable throwable) {
        if (Defaults.DEFAULT_FLAG) {
        }
    }

    public static void logInfo(String msg) {
        logInfo("ars", msg);
    }

    public static void logInfo(String tag, String msg) {
        if (Defaults.DEFAULT_FLAG) {
        }
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        if (Defaults.DEFAULT_FLAG) {
        }
    }

    public static void logError(String msg, Throwable throwable) {
        logError("ars", msg, throwable);
    }

    // The names below are a shorter facade over the same calls.
    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void info(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void warn(String tag, String msg) {
        logWarn(tag, msg);
    }

    public static void error(String tag, String msg) {
        logError(tag, msg, null);
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    public static void log(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logMessage(String msg) {
        logDebug(msg);
    }

    public static void logError(String msg) {
        logError(msg, null);
    }

    public static void e(Throwable throwable) {
        logError("ars", String.valueOf(throwable), throwable);
    }
}
