/*
 * Singleton that owns the one BleScanCallback and a state guard, so a second start is refused
 * while a scan is active. startLeScan prepares the callback, starts the platform scan with
 * BleManager's scanner and records whether it began. stopLeScan stops the scan and lets the
 * callback finish. Both methods are synchronized, so a main-thread timeout stop cannot interleave
 * with a start.
 */
package com.ixlalor.tv.ble;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import com.ixlalor.tv.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class BleScanner {
    private BleScanState state = BleScanState.STATE_IDLE;
    private BleScanCallback callback = new BleScanCallback();
    private static volatile BleScanner instance;

    public static BleScanner getInstance() {
        if (instance == null) {
            synchronized (BleScanner.class) {
                if (instance == null) {
                    instance = new BleScanner();
                }
            }
        }
        return instance;
    }


    public synchronized void startLeScan(final String filterName, final long timeout, final ScanListener listener) {
        if(state != BleScanState.STATE_IDLE) {
            Logger.warn("BleScanner","scan action already exists, complete the previous scan action first");
            // A busy scanner reports onScanStarted(false) at once on the caller's thread, not
            // through the main-thread post used for normal starts.
            if (listener != null) listener.onScanStarted(false);
            return;
        }
        callback.prepare(filterName, timeout, listener);
        boolean beginSuccess = false;
        try {
            List<ScanFilter> filters = new ArrayList<>();
            byte[] emptyData = new byte[0];
            ScanFilter scanFilter = new ScanFilter.Builder()
                    .setManufacturerData(1946, emptyData)
                    .build();
            ScanSettings settings;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // setLegacy(false), from API 26, lets results include extended advertisements as
                // well as legacy ones.
                settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setLegacy(false)
                        .build();
            } else {
                settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            }
            BleManager.getInstance().getScanner().startScan(null, settings, callback);
            beginSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        state = beginSuccess ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
        callback.beginScan(beginSuccess);
    }

    public synchronized void stopLeScan() {
        if(state != BleScanState.STATE_IDLE) {
            Logger.debug("BleScanner","stopLeScan");
            BluetoothLeScanner scanner = BleManager.getInstance().getScanner();
            try {
                scanner.stopScan(this.callback);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("BleScanner","stopLeScan error");
            }
            // The state returns to idle and endScan runs even if stopScan threw, so a later start
            // is not blocked.
            state = BleScanState.STATE_IDLE;
            callback.endScan();
        }
    }
}
