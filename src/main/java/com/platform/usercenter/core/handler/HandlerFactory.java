package com.platform.usercenter.core.handler;

import android.os.Message;

/**
 * Makes the main-thread handlers of the account pages, each tied weakly to its page.
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public interface Callback<T> {
        void handleMessage(Message msg, T owner);
    }

    public static <T> ActivityHandler<T> create(T owner, Callback<T> callback) {
        return new ActivityHandler<>(owner, callback);
    }
}
