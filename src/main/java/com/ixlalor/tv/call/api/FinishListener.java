/*
 * Callback with a no-argument onFinish notification, plus the inherited onFail.
 */
package com.ixlalor.tv.call.api;

public interface FinishListener extends ApiListener {
    void onFinish();
}
