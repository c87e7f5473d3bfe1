package com.heytap.msp.sdk.base.common.log;

/**
 * Static log facade of the SDK over an ILog (AndroidLog unless another is set).
 */
public final class MspLog {
    private static final String PREFIX = "MSP-";
    private static volatile ILog log = new AndroidLog();

    private MspLog() {
    }

    public static void setLog(ILog newLog) {
        log = newLog != null ? newLog : new AndroidLog();
    }

    public static void d(String tag, String msg) {
        log.d(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        log.i(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg) {
        log.w(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        log.e(PREFIX + tag, msg);
    }

    public static void error(String tag, String msg) {
        log.e(PREFIX + tag, msg);
    }
}
