/*
 * Callback receiving an int result code; startScreenRecord stores it by type.
 */
package com.ixlalor.tv.call.api;

public interface ScreenRecordListener extends ApiListener {
    void onResult(int code);
}
