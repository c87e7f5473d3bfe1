/*
 * Singleton that shares Wi-Fi credentials with a device over Bluetooth LE. It starts scans through
 * BleScanner as their ScanListener, connects through BleBluetooth as its BleCallback, and moves
 * one step forward on each callback. Connect success requests a 512-byte MTU, and the MTU change
 * leads to a pin write or a data request, depending on oobeMode. Received data is then encrypted
 * with the stored Wi-Fi info and written back. The outcome reaches the registered
 * BleControlCallback as onShareWifiResult. init must run first, because startScan and stopScan do
 * nothing without a context.
 */
package com.ixlalor.tv.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

import com.ixlalor.tv.crypto.HybridEncryptor;
import com.ixlalor.tv.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙管理器
 */
public class BleManager implements ScanListener, BleCallback {
    private Context context;
    private BluetoothLeScanner scanner;
    /**
     * The Wi-Fi info that is encrypted into the payload; set by connect (possibly null in OOBE
     * mode) and by sendCredentials.
     */
    private String wifiInfo;
    private BluetoothAdapter adapter;
    /**
     * Everything after the first four characters of the last code from onCodeReceived;
     * sendCredentials encrypts it.
     */
    private String devicePin;
    private String encodedPayload;
    /**
     * Devices reported during the current scan, emptied when a new scan reports onScanStarted.
     */
    private List<BleDevice> foundDevices = new ArrayList();
    /**
     * Chooses the writePin/writeWifiSsid path over sendData/sendCommand; set only by enableOobe
     * and cleared on connect failure, disconnect, name-write or Wi-Fi success, cancel and
     * stopScan.
     */
    private boolean oobeMode = false;
    private BleControlCallback controlCallback;
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private  static volatile BleManager instance;

    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }

    private void notifyDeviceFound(BleDevice device) {
        if (controlCallback != null) {
            controlCallback.onScanDevice(device);
        }
    }

    private void notifyShareResult(boolean result) {
        if (controlCallback != null) {
            controlCallback.onShareWifiResult(result);
        }
    }

    //开始扫描设备
    public void startScan(String devName) {
        if (context == null) {
            return;
        }
        // The scan lasts at most 10000 ms, after which BleScanCallback posts stopLeScan. devName
        // is compared case-insensitively with each device's address, and an empty value accepts
        // every device.
        BleScanner.getInstance().startLeScan(devName, 10000, this);
    }

    //连接成功
    @Override
    public void onConnectSuccess() {
        Logger.debug("BleManager","onConnectSuccess " + (wifiInfo != null));
        // OOBE mode goes on even with null wifiInfo; the normal path needs it later in
        // onDataReceived, so it fails here instead.
        if (wifiInfo == null && !oobeMode) {
            //无WIFI信息
            Logger.error("BleManager","WifiInfo is null, share failure");
            notifyShareResult(false);
        } else {
            //请求最大512字节的MTU
            BleBluetooth.getInstance().requestMtu(512);
        }
    }

    //无法连接
    @Override
    public void onConnectFail() {
        Logger.debug("BleManager","onConnectFail");
        notifyShareResult(false);
        oobeMode = false;
    }

    @Override
    public void onWriteNameOk() {
        Logger.debug("BleManager","onWriteNameOk");
        BleBluetooth.getInstance().destroy();
        notifyShareResult(true);
        oobeMode = false;
    }

    /*
     * 开始连接
     * */
    @Override
    public void onStartConnect() {
        Logger.debug("BleManager","onStartConnect");
    }

    @Override
    public void onReadOk(String data) {
        Logger.debug("BleManager","onReadOK:" + data);
    }

    @Override
    public void onDisconnected() {
        oobeMode = false;
        Logger.debug("BleManager","onDisConnected");
    }

    @Override
    public void onWifiConfigFailed() {
        Logger.debug("BleFlow", "wifi config failed");
        notifyShareResult(false);
    }

    @Override
    public void onWifiConfigSuccess() {
        Logger.debug("BleFlow", "wifi config Success");
        BleBluetooth.getInstance().destroy();
        notifyShareResult(true);
        oobeMode = false;
    }

    /*
    * 收到数据后加密WIFI信息并发送
    * */
    @Override
    public void onDataReceived(String data) {
        Logger.debug("BleManager",data);
        // Without Wi-Fi info nothing is written, and no share result is reported from here.
        if (wifiInfo == null) {
            Logger.error("BleManager","WifiInfo is null, skip payload");
            return;
        }
        this.encodedPayload = new HybridEncryptor().encrypt(data, wifiInfo);
        Logger.debug("BleManager","length " + wifiInfo.length());
        if (oobeMode) {
            BleBluetooth.getInstance().writeWifiSsid(encodedPayload);
        } else {
            BleBluetooth.getInstance().sendCommand(encodedPayload);
        }
    }

    /*
     * 前4位交给回调, 其余部分保存
     * */
    @Override
    public void onCodeReceived(String code) {
        // Example: "ABCD1234" passes "ABCD" to the callback and stores "1234" as devicePin. A code
        // shorter than four characters makes substring throw StringIndexOutOfBoundsException.
        String prefix = code.substring(0, 4);
        devicePin = code.substring(4);
        if (controlCallback != null) {
            controlCallback.onPrefixReceived(prefix);
        }
    }

    /*
     * 最大512字节请求已完成
     * */
    @Override
    public void onMtuChanged() {
        Logger.debug("BleFlow", "onMtuChange: " + (oobeMode ? "OOBE" : "NORMAL"));
        if (oobeMode) {
            //写PIN码
            BleBluetooth.getInstance().writePin("");
        } else {
            //下一步
            BleBluetooth.getInstance().sendData("");
        }
    }

    @Override
    public void onScanFinished(List<BleDevice> devices) {
        Logger.debug("BleManager","onScanFinished");
    }

    @Override
    public void onDeviceFound(BleDevice device) {
        foundDevices.add(device);
        notifyDeviceFound(device);
    }

    @Override
    public void onWritePwdOk() {
        Logger.debug("BleManager","onWritePwdOk");
    }

    @Override
    public void onScanStarted(boolean success) {
        Logger.debug("BleManager","onScanStarted");
        // Also called when the scan fails to start, so the list is emptied in both cases.
        foundDevices.clear();
    }

    @Override
    public void onCancel() {
        Logger.debug("BleManager","onCancel");
        Logger.debug("BleEvent", "onCancel");
        BleBluetooth.getInstance().destroy();
        notifyShareResult(false);
        oobeMode = false;
    }

    public void stopScan() {
        if (context == null) {
            return;
        }
        BleScanner.getInstance().stopLeScan();
        BleBluetooth.getInstance().destroy();
        oobeMode = false;
    }

    /*连接到设备*/
    public void connect(BleDevice device, String info) {
        Logger.debug("BleManager","connect no cast");
        // A null info is accepted only in OOBE mode; otherwise the share fails at once.
        if (oobeMode || info != null) {
            if (device == null || device.getDevice() == null) {
                notifyShareResult(false);
                return;
            }
            wifiInfo = info;
            // Ends any running scan and previous link before opening the new connection with this
            // manager as its BleCallback.
            BleScanner.getInstance().stopLeScan();
            BleBluetooth.getInstance().destroy();
            BleBluetooth.getInstance().connect(device, false, this);
            return;
        }
        Logger.debug("BleFlow", "normal mode wifiinfo is null");
        notifyShareResult(false);
    }

    BluetoothLeScanner getScanner() {
        return scanner;
    }

    public Context getContext() {
        return context;
    }

    //BLE 管理器初始化
    public void init(Context context) {
        // Returns early only once a scanner exists and either a context is already stored or the
        // new one is null. While scanner is still null, each call repeats the lookup and replaces
        // the stored context.
        if ((this.context != null || context == null) && scanner != null) {
            return;
        }
        this.context = context;
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        scanner = adapter.getBluetoothLeScanner();
        Logger.debug("BleManager", "init mBluetoothLeScanner:" + scanner);
    }

    public void setControlCallback(BleControlCallback controlCallback) {
        Logger.debug("BleManager","setBleControlCallback:" + controlCallback);
        this.controlCallback = controlCallback;
    }

    public void enableOobe() {
        oobeMode = true;
    }

    /**
     * Encrypts devicePin, so it relies on onCodeReceived having stored a pin first. The new info
     * also replaces wifiInfo for later onDataReceived calls.
     */
    public void sendCredentials(String wifiInfo) {
        this.wifiInfo = wifiInfo;
        encodedPayload = new HybridEncryptor().encrypt(devicePin, this.wifiInfo);
        BleBluetooth.getInstance().writeWifiSsid(encodedPayload);
    }
}
