/*
 * Callback delivering a single message string, plus inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

public interface MessageListener extends ApiListener {
    void onMessage(String message);
}
