/*
 * Callback delivering one boolean flag, plus inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

public interface FlagListener extends ApiListener {
    void onFlag(boolean flag);
}
