package util.log;

/**
 * The log facade Log2 under the name some callers import. Every call is handed on to Log2.
 */
public final class Logger2 {
    public static void debug(String tag, String msg) {
        Log2.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log2.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log2.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log2.error(tag, msg);
    }

    public static void log(String msg) {
        Log2.log(msg);
    }

    public static void log(String tag, String msg) {
        Log2.log(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        Log2.logTagged(tag, msg);
    }

    public static void logMessage(String msg) {
        Log2.logMessage(msg);
    }

    public static void logError(String msg) {
        Log2.logError(msg);
    }

    public static void e(Throwable throwable) {
        Log2.e(throwable);
    }
}
