/*
 * Scan events that BleScanCallback posts on the main thread: start, device, finish.
 */
package com.ixlalor.tv.ble;

import java.util.List;

public interface ScanListener {
    public void onScanFinished(List<BleDevice> devices);
    public void onDeviceFound(BleDevice device);
    public void onScanStarted(boolean success);
}
