/*
 * A Callback2 that forwards call() to a stored delegate only while the subclass's isBlocked()
 * returns false; runDelegate() forwards without that check, so a subclass can fire the delegate
 * later.
 */
package com.platform.usercenter.observer;

import com.platform.usercenter.callback.Callback2;

/**
 * Runs the delegate callback unless the subclass blocks it.
 */
abstract class GuardedCallback implements Callback2 {
    private Callback2 delegate;

    protected GuardedCallback(Callback2 callback) {
        this.delegate = callback;
    }

    protected GuardedCallback() {

    }

    @Override
    public void call() {
        if (!isBlocked()) {
            runDelegate();
        }
    }

    public void runDelegate() {
        this.delegate.call();
    }

    protected abstract boolean isBlocked();
}
