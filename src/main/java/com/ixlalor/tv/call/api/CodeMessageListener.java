/*
 * Callback delivering an integer code with a message string, plus inherited onFail.
 */
package com.ixlalor.tv.call.api;

public interface CodeMessageListener extends ApiListener {
    void onCodeMessage(int code, String message);
}
