/*
 * Scanner states, each with an integer code: -1 idle, 1 scanning.
 */
package com.ixlalor.tv.ble;

public enum BleScanState {
    STATE_IDLE(-1), STATE_SCANNING(1);
    private int code;

    BleScanState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
