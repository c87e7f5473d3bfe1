package com.platform.usercenter.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its callback weakly, so a pending message does not keep a
 * finished screen alive.
 */
public class WeakHandler {

    private final Handler handler;

    public WeakHandler() {
        this(Looper.getMainLooper(), null);
    }

    public WeakHandler(Looper looper) {
        this(looper, null);
    }

    public WeakHandler(Handler.Callback callback) {
        this(Looper.getMainLooper(), callback);
    }

    public WeakHandler(Looper looper, Handler.Callback callback) {
        final WeakReference<Handler.Callback> ref = new WeakReference<>(callback);
        handler = new Handler(looper, msg -> {
            Handler.Callback cb = ref.get();
            return cb != null && cb.handleMessage(msg);
        });
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
