package com.ixlalor.tv.call.api;

/**
 * Callback delivering one integer selection, plus inherited onFail error reporting.
 */
public interface SelectListener extends ApiListener {
    void onSelect(int select);
}
