/*
 * ILog implementation that forwards to android.util.Log. Each two-argument method passes a null
 * Throwable to its three-argument form. The level methods apply no filter of their own, while log
 * prints only when show is true or the tag is loggable at that priority.
 */
package com.heytap.msp.sdk.base.common.log;

import android.util.Log;

public class AndroidLog implements ILog {

    @Override
    public void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    @Override
    public void log(int priority, String tag, String msg) {
        // Passes show as false, so this overload writes only when Log.isLoggable allows the tag at
        // that priority.
        log(priority, tag, msg, false);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg) {
        d(tag, msg, null);
    }

    @Override
    public void e(String tag, String msg) {
        e(tag, msg, null);
    }

    @Override
    public void i(String tag, String msg) {
        i(tag, msg, null);
    }

    @Override
    public void log(int priority, String tag, String msg, boolean show) {
        // show forces output; otherwise the system's per-tag level decides. For example, DEBUG
        // priority is dropped when the tag is set to INFO.
        if (show || Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, msg);
        }
    }

    @Override
    public void v(String tag, String msg) {
        v(tag, msg, null);
    }

    @Override
    public void w(String tag, String msg) {
        w(tag, msg, null);
    }
}
