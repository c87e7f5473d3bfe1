package com.platform.usercenter.callback;

/**
 * Receives one event (a selected country, a verification result...).
 */
public interface EventCallback<T> {
    void onEvent(T event);
}
