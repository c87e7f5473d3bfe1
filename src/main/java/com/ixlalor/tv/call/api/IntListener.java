/*
 * Callback delivering a single int value, plus inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

public interface IntListener extends ApiListener {
    void onInt(int i);
}
