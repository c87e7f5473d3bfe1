/*
 * Turns LE scan results into ScanListener events across three threads. Results arrive in
 * onScanResult and are sent as messages to a worker HandlerThread, which filters them by address
 * and records matches. Every listener call is posted to the main thread. prepare must run before
 * beginScan, because it creates the thread and handler that clearCallbacks and endScan use.
 * endScan quits that thread, so each scan needs a fresh prepare.
 */
package com.ixlalor.tv.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleScanCallback extends ScanCallback {
    private List<BleDevice> foundDevices = new ArrayList<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private long timeoutMs;
    private String filterName;
    /**
     * Cleared by endScan, so that results arriving after the stop are ignored.
     */
    private boolean scanning;
    private HandlerThread scanThread;
    private Handler workerHandler;
    private ScanListener listener;


    private void filterDevice(final BleDevice device) {
        // A null or empty filter accepts every device; otherwise the filter must equal the device
        // address, ignoring case, e.g. "aa:bb:cc:dd:ee:ff" matches "AA:BB:CC:DD:EE:FF".
        if (TextUtils.isEmpty(filterName)) {
            addDevice(device);
        } else if(filterName.equalsIgnoreCase(device.getAddress())) {
            addDevice(device);
        }
    }

    /**
     * Runs on the worker thread; the device is stored there and the listener is notified later on
     * the main thread.
     */
    private void addDevice(final BleDevice device) {
        final AtomicBoolean stopped = new AtomicBoolean(false);
        if (!stopped.get()) {
            foundDevices.add(device);
            mainHandler.post(new Runnable() {
                public void run() {
                    if (BleScanCallback.this.listener != null) {
                        BleScanCallback.this.listener.onDeviceFound(device);
                    }
                }
            });
        }
    }

    private void dispatchDevice(BleDevice device) {
        filterDevice(device);
    }

    public final void beginScan(final boolean success) {
        this.foundDevices.clear();
        // Drops runnables and messages left over from the previous scan, including an old timeout
        // stop.
        clearCallbacks();
        // With timeoutMs 10000, a stop is posted for 10 s later; a failed start or a zero timeout
        // schedules none.
        if (success && this.timeoutMs > 0) {
            this.mainHandler.postDelayed(new Runnable() {
                public void run() {
                    BleScanner.getInstance().stopLeScan();
                }
            }, this.timeoutMs);
        }
        this.mainHandler.post(new Runnable() {
            public void run() {
                if (BleScanCallback.this.listener != null) {
                    BleScanCallback.this.listener.onScanStarted(success);
                }
            }
        });
    }

    public final void endScan() {
        this.scanning = false;
        this.scanThread.quit();
        // Removing pending main-thread posts here drops any onDeviceFound not yet delivered.
        // onScanFinished is posted afterwards, so it still arrives with the full list.
        clearCallbacks();
        this.mainHandler.post(new Runnable() {
            public void run() {
                if (BleScanCallback.this.listener != null) {
                    BleScanCallback.this.listener.onScanFinished(BleScanCallback.this.foundDevices);
                }
            }
        });
    }

    public void prepare(String devName,long timeout,ScanListener listener) {
        this.filterName = devName;
        this.timeoutMs = timeout;
        this.listener = listener;
        this.scanThread = new HandlerThread(BleScanCallback.class.getSimpleName());
        this.scanThread.start();
        this.workerHandler = new ScanHandler(scanThread.getLooper(), this);
        this.scanning = true;
    }

    public final void clearCallbacks() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.workerHandler.removeCallbacksAndMessages(null);
    }

    public void onScanFailed(int errorCode) {
        BleScanner.getInstance().stopLeScan();
    }

    public void onScanResult(int callbackType, ScanResult result) {
        if (result == null) {
            return;
        }
        if (!this.scanning) {
            return;
        }
        Message msg = this.workerHandler.obtainMessage();
        msg.what = 1;
        // The device is wrapped here, and filtering is left to the worker thread.
        msg.obj = new BleDevice(result);
        this.workerHandler.sendMessage(msg);
    }

    private static final class ScanHandler extends Handler {
        /**
         * The weak reference lets the callback be collected despite queued messages; messages for
         * a collected owner are dropped.
         */
        private final WeakReference<BleScanCallback> owner;

        ScanHandler(Looper looper, BleScanCallback owner) {
            super(looper);
            this.owner = new WeakReference<>(owner);
        }

        public void handleMessage(Message msg) {
            BleScanCallback owner = this.owner.get();
            if (owner != null && msg.what == 1) {
                BleDevice bleDevice = (BleDevice) msg.obj;
                if (bleDevice != null) {
                    owner.dispatchDevice(bleDevice);
                }
            }
        }
    }
}
