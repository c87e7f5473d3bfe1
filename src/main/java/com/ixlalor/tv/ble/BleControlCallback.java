/*
 * Receives BleManager's found devices, Wi-Fi sharing results and code prefixes.
 */
package com.ixlalor.tv.ble;

public interface  BleControlCallback{
    void onScanDevice(BleDevice device);
    void onShareWifiResult(boolean result);
    void onPrefixReceived(String prefix);
}
