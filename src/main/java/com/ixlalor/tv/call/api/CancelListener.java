/*
 * Callback with a no-argument onCancel notification, plus the inherited onFail.
 */
package com.ixlalor.tv.call.api;

public interface CancelListener extends ApiListener {
    void onCancel();
}
