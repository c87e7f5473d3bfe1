/*
 * Callbacks that BleManager implements for one device connection: connection state, MTU change,
 * data and code arrival, Wi-Fi configuration outcome, writes and cancellation.
 */
package com.ixlalor.tv.ble;

public interface BleCallback {
    public void  onConnectSuccess();
    public void onConnectFail();
    public void onWriteNameOk();
    public void onStartConnect();
    public void onReadOk(String message);
    public void onDisconnected();
    public void onWifiConfigFailed();
    public void onWifiConfigSuccess();
    public void onDataReceived(String code);
    public void onCodeReceived(String code);
    public void onMtuChanged();
    public void onWritePwdOk();
    public void onCancel();
}
