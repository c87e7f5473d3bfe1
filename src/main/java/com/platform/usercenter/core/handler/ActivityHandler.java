package com.platform.usercenter.core.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its owner (a page) weakly and hands each message to the
 * callback with the owner; messages that arrive after the owner is gone are dropped.
 */
public class ActivityHandler<T> extends Handler {
    private final WeakReference<T> ownerRef;
    private final HandlerFactory.Callback<T> callback;

    ActivityHandler(T owner, HandlerFactory.Callback<T> callback) {
        super(Looper.getMainLooper());
        this.ownerRef = new WeakReference<>(owner);
        this.callback = callback;
    }

    public T getOwner() {
        return ownerRef.get();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        T owner = ownerRef.get();
        if (owner != null && callback != null) {
            callback.handleMessage(msg, owner);
        }
    }
}
