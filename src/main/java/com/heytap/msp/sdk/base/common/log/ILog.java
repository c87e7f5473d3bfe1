package com.heytap.msp.sdk.base.common.log;

/**
 * Log sink of the SDK; AndroidLog writes to android.util.Log.
 */
public interface ILog {
    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void log(int priority, String tag, String msg);

    void log(int priority, String tag, String msg, boolean show);
}
