/*
 * Reports the outcome of sending feedback as four booleans: an enabled flag and an upload-success
 * flag for the general log, and the same pair for the Bluetooth log. All four default to false.
 */
package com.ixlalor.tv.call.api.bean;

public class SendFeedbackResultBean {

    /**
     * The enabled and upload-success flags are set independently, so any combination can be held,
     * such as enabled but not uploaded.
     */
    private boolean bluetoothLogEnable;

    private boolean bluetoothLogUploadSuccess;

    private boolean logEnable;

    private boolean logUploadSuccess;

    public boolean isBluetoothLogEnable() {
        return bluetoothLogEnable;
    }

    public boolean isBluetoothLogUploadSuccess() {
        return bluetoothLogUploadSuccess;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public boolean isLogUploadSuccess() {
        return logUploadSuccess;
    }

    public void setBluetoothLogEnable(boolean bluetoothLogEnable) {
        this.bluetoothLogEnable = bluetoothLogEnable;
    }

    public void setBluetoothLogUploadSuccess(boolean bluetoothLogUploadSuccess) {
        this.bluetoothLogUploadSuccess = bluetoothLogUploadSuccess;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setLogUploadSuccess(boolean logUploadSuccess) {
        this.logUploadSuccess = logUploadSuccess;
    }
}
