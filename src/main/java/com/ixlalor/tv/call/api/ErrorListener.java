/*
 * Callback delivering an error code and message, separate from the inherited onFail.
 */
package com.ixlalor.tv.call.api;

public interface ErrorListener extends ApiListener {
    void onError(int code, String message);
}
