/*
 * Callback delivering a single boolean result, with inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

public interface BooleanListener extends ApiListener {
    void onBoolean(boolean flag);
}
