/*
 * Callback with a no-argument onDone notification, plus the inherited onFail.
 */
package com.ixlalor.tv.call.api;

public interface DoneListener extends ApiListener {
    void onDone();
}
