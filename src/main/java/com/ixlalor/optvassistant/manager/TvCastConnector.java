/*
 * Drives TV discovery and connection over BLE. findDevice and connect post messages 1 and 2 to a
 * worker HandlerThread. Its ConnectHandler either scans through the bound remote service or
 * initialises BleManager and scans directly, while connecting always goes through BleManager.
 * Results from either path are re-posted to the main thread and passed to the BleScanListener
 * together with deviceInfo, the device from the last connect call. connect arms a 40-second
 * timeout that reports failure unless a share-Wi-Fi result or cancelTimeout clears it first, and
 * cancelScan(true) quits the worker thread for good.
 */
package com.ixlalor.optvassistant.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.utils.ConnectivityUtils;
import com.ixlalor.tv.ble.BleControlCallback;
import com.ixlalor.tv.ble.BleDevice;
import com.ixlalor.tv.ble.BleManager;
import com.ixlalor.tv.ble.IConnectTVCallBack;
import com.ixlalor.tv.ble.IConnectTVService;
import com.ixlalor.tv.util.Logger;

import java.lang.ref.WeakReference;

/**
 * Finds and connects TVs over BLE. It goes through the bound com.ixlalor.tvcast service when that
 * package is installed, and directly through BleManager otherwise. Work runs on a private
 * HandlerThread, and callbacks reach the listener on the main thread.
 */
public class TvCastConnector {
    private static final String TAG = "c";
    private BleManager bleManager;
    private IConnectTVService tvService;
    private Handler mainHandler;
    /**
     * serviceBound becomes true only in onServiceConnected, while bindRequested records that
     * bindService was called. disconnect relies on bindRequested to decide whether unbinding is
     * allowed.
     */
    private boolean serviceBound = false;
    private boolean bindRequested = false;
    private Context appContext;
    private boolean tvCastInstalled = false;
    /**
     * Set when a scan starts on either path and cleared only by cancelScan.
     */
    private boolean scanning = false;
    /**
     * Set by connectWithShare and never reset in this class, so later connect calls also enable
     * OOBE.
     */
    private boolean shareWifiMode = false;
    private HandlerThread handlerThread;
    private Handler workHandler;
    private BleScanListener callback;
    private ErrorListener errorListener;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Logger.debug(TAG, "onServiceConnected");
            serviceBound = true;
            tvService = IConnectTVService.Stub.asInterface(iBinder);
            try {
                tvService.registCallback(callbackStub);
                workHandler.obtainMessage(1).sendToTarget();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger.debug(TAG, "onServiceDisconnected");
            tvService = null;
            serviceBound = false;
        }
    };
    /**
     * Posted by connect with a 40000 ms delay. It reports a failed connection for deviceInfo
     * unless something removes it first.
     */
    private Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            Logger.debug(TAG, "ble connect time out");
            if (callback != null) {
                callback.onConnectionChanged(false, deviceInfo);
            }
        }
    };
    /**
     * Binder calls arrive on a binder thread, so each result is re-posted to mainHandler before it
     * reaches the listener.
     */
    private IConnectTVCallBack.Stub callbackStub = new IConnectTVCallBack.Stub() {
        @Override
        public void onScanDevice(BleDevice bleDevice) throws RemoteException {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onScanDevice(bleDevice);
                    }
                }
            });
        }

        @Override
        public void onShareWifiResult(boolean success) throws RemoteException {
            // Clears every pending main-thread post, including the connect timeout and any queued
            // scan results, so the timeout cannot fire after a real result.
            mainHandler.removeCallbacksAndMessages(null);
            Logger.debug(TAG, "onShareWifiResult:" + success);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onConnectionChanged(success, deviceInfo);
                    }
                }
            });
        }
    };
    private OptvDevice deviceInfo;

    public interface ErrorListener {
        void onError(String msg);
    }

    /**
     * Holds the connector weakly so that queued messages do not keep it alive. A message that
     * arrives after the connector is collected is dropped with a log.
     */
    private static final class ConnectHandler extends Handler {
        private final WeakReference<TvCastConnector> connectorRef;

        public ConnectHandler(Looper looper, TvCastConnector connector) {
            super(looper);
            this.connectorRef = new WeakReference<>(connector);
        }

        @Override
        public void handleMessage(Message message) {
            TvCastConnector connector = this.connectorRef.get();
            if (connector == null) {
                Logger.error(TAG, "bleManager==null");
                return;
            }
            switch (message.what) {
                // Message 1 scans through the remote service when the tvcast package was found at
                // construction, and scans directly otherwise.
                case 1:
                    if (connector.tvCastInstalled) {
                        connector.scanByService();
                        return;
                    } else {
                        connector.initBleManager();
                        return;
                    }
                // Message 2 carries the BleDevice in obj. The share-Wi-Fi string is null when
                // connect received none, because getData then returns an empty Bundle.
                case 2:
                    BleDevice bleDevice = (BleDevice) message.obj;
                    String shareWifiInfo = message.getData().getString("shareWifiInfo");
                    Logger.debug(TAG, "startShareAndConnect");
                    connector.startShareAndConnect(bleDevice, shareWifiInfo, connector.shareWifiMode);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Keeps only the application context and checks for the tvcast package once. The worker thread
     * is started before its looper is requested, which getLooper needs.
     */
    public TvCastConnector(Context context) {
        this.appContext = context.getApplicationContext();
        this.tvCastInstalled = isTvCastInstalled(context);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.handlerThread = new HandlerThread(TAG);
        this.handlerThread.start();
        this.workHandler = new ConnectHandler(this.handlerThread.getLooper(), this);
    }

    /**
     * The BleManager singleton is initialised and given a callback only on first use. Whichever of
     * this method and startShareAndConnect runs first installs its callback, and only the callback
     * in startShareAndConnect forwards prefixes to errorListener. Every call starts a new scan.
     */
    private void initBleManager() {
        if (this.bleManager == null) {
            this.bleManager = BleManager.getInstance();
            this.bleManager.init(this.appContext);
            this.bleManager.setControlCallback(new BleControlCallback() {
                @Override
                public void onScanDevice(BleDevice bleDevice) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onScanDevice(bleDevice);
                            }
                        }
                    });
                }

                @Override
                public void onShareWifiResult(boolean success) {
                    mainHandler.removeCallbacksAndMessages(null);
                    Logger.debug(TAG, "onShareWifiResult:" + success);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onConnectionChanged(success, deviceInfo);
                            }
                        }
                    });
                }

                @Override
                public void onPrefixReceived(String prefix) {
                }
            });
        }
        this.scanning = true;
        this.bleManager.startScan(null);
    }

    /**
     * Binding is asynchronous. If bindService throws, the worker thread is quit and later messages
     * to it are dropped.
     */
    private void bindTvCastService() {
        try {
            Intent intent = new Intent("oneplus.oem.action.tvcast.connect.service");
            intent.setPackage("com.ixlalor.tvcast");
            // The scan starts in onServiceConnected, not here.
            this.appContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            this.bindRequested = true;
        } catch (Exception e) {
            this.handlerThread.quitSafely();
        }
    }

    /**
     * Runs on the worker thread. When share mode is on, OOBE is enabled before the connect call.
     */
    private void startShareAndConnect(BleDevice bleDevice, String shareWifiInfo, boolean shareWifiMode) {
        if (this.bleManager == null) {
            this.bleManager = BleManager.getInstance();
            this.bleManager.init(this.appContext);
            this.bleManager.setControlCallback(new BleControlCallback() {
                @Override
                public void onScanDevice(BleDevice bleDevice) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onScanDevice(bleDevice);
                            }
                        }
                    });
                }

                @Override
                public void onShareWifiResult(boolean success) {
                    mainHandler.removeCallbacksAndMessages(null);
                    Logger.debug(TAG, "onShareWifiResult:" + success);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onConnectionChanged(success, deviceInfo);
                            }
                        }
                    });
                }

                @Override
                public void onPrefixReceived(String prefix) {
                    if (errorListener != null) {
                        errorListener.onError(prefix);
                    }
                }
            });
        }
        if (shareWifiMode) {
            this.bleManager.enableOobe();
        }
        this.bleManager.connect(bleDevice, shareWifiInfo);
    }

    /**
     * The remote scan and callback are only cleared once the service is bound. The worker thread
     * is quit, so this instance cannot scan or connect afterwards.
     */
    private void disconnect() {
        if (this.serviceBound) {
            if (this.tvService != null) {
                try {
                    this.tvService.cancelScan();
                    this.tvService.unResistCallback(this.callbackStub);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        this.handlerThread.quitSafely();
        // unbindService throws for a connection that was never bound, so it runs only after a bind
        // request. Clearing the flag makes a second disconnect skip it.
        if (this.bindRequested) {
            this.bindRequested = false;
            this.serviceBound = false;
            this.appContext.unbindService(this.serviceConnection);
        }
    }

    /**
     * Does nothing while no service proxy is held. The scanning flag is set to true before the
     * remote call.
     */
    private void scanByService() {
        if (this.tvService != null) {
            try {
                this.scanning = true;
                this.tvService.scanTVDev(null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Without the tvcast package, the worker scans directly. With it, an unbound service is bound
     * first and the scan follows from onServiceConnected, while an already bound service gets
     * message 1 straight away.
     */
    public void findDevice() {
        if (!this.tvCastInstalled) {
            this.workHandler.obtainMessage(1).sendToTarget();
            return;
        }
        Logger.debug(TAG, "findDevice by ble");
        if (!this.serviceBound) {
            bindTvCastService();
        } else {
            this.workHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Clears deviceInfo and all pending main-thread posts, which drops the connect timeout and any
     * undelivered results. With exit true, the service path unbinds through disconnect and the
     * direct path quits the worker thread. The direct path also stops the BleManager scan in
     * either case, and with exit false the service path only cancels the remote scan.
     */
    public void cancelScan(boolean exit) {
        Logger.debug(TAG, "cancelScan exit:" + exit);
        this.deviceInfo = null;
        this.scanning = false;
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.tvCastInstalled) {
            if (exit) {
                disconnect();
            } else if (this.tvService != null) {
                try {
                    this.tvService.cancelScan();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (exit) {
                this.handlerThread.quitSafely();
            }
            BleManager manager = this.bleManager;
            if (manager != null) {
                manager.stopScan();
            }
        }
    }

    /**
     * Restarts the 40-second timeout, so calling connect again replaces the timeout instead of
     * adding a second one. deviceInfo is stored for the callbacks, and the BleDevice goes to the
     * worker as message 2. The Bundle is attached only when shareWifiInfo is non-null.
     */
    public void connect(OptvDevice optvDevice, String shareWifiInfo) {
        this.deviceInfo = optvDevice;
        Logger.debug(TAG, "start connect");
        this.mainHandler.removeCallbacks(this.connectTimeout);
        this.mainHandler.postDelayed(this.connectTimeout, 40000);
        Message message = this.workHandler.obtainMessage(2, optvDevice.getBleDevice());
        if (shareWifiInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("shareWifiInfo", shareWifiInfo);
            message.setData(bundle);
        }
        message.sendToTarget();
    }

    public void connectWithShare(OptvDevice optvDevice, String shareWifiInfo) {
        this.shareWifiMode = true;
        connect(optvDevice, shareWifiInfo);
    }

    /**
     * Returns true only when the tvcast package lookup succeeds. The constructor stores the result
     * in tvCastInstalled.
     */
    public boolean isTvCastInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        try {
            // Only whether the lookup throws matters.
            packageManager.getPackageInfo("com.ixlalor.tvcast", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    /**
     * Reports whether Bluetooth is enabled, using ConnectivityUtils.
     */
    public boolean isWifiReady() {
        return ConnectivityUtils.isBluetoothEnabled(this.appContext);
    }

    public boolean isScanning() {
        return this.scanning;
    }

    public void setCallback(BleScanListener bleScanListener) {
        this.callback = bleScanListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void cancelTimeout() {
        this.mainHandler.removeCallbacks(this.connectTimeout);
    }

    /**
     * Needs a BleManager created by an earlier direct scan or connect. Before that, the data is
     * dropped with a log.
     */
    public void sendData(String data) {
        BleManager manager = this.bleManager;
        if (manager == null) {
            Log.e("devuser", "mOPBleManager is null! return");
            return;
        }
        manager.sendCredentials(data);
    }
}
