/*
 * Callback with a no-argument onReady notification, plus the inherited onFail.
 */
package com.ixlalor.tv.call.api;

public interface ReadyListener extends ApiListener {
    void onReady();
}
