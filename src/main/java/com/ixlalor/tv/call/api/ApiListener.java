/*
 * Base callback that every listener here extends; onFail receives an integer error code.
 */
package com.ixlalor.tv.call.api;

public interface ApiListener {
    void onFail(int errorCode);
}
