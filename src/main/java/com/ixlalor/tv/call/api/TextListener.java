/*
 * Callback delivering a single text string, plus inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

public interface TextListener extends ApiListener {
    void onText(String text);
}
