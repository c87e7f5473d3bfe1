/*
 * Callback delivering one integer code, plus inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

public interface CodeListener extends ApiListener {
    void onCode(int code);
}
