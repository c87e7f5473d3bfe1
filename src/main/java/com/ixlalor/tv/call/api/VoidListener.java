package com.ixlalor.tv.call.api;

/**
 * Signals an event with no payload. Errors go through the inherited onFail.
 */
public interface VoidListener extends ApiListener {
    void onEvent();
}
