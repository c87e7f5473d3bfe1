package com.ixlalor.optvassistant.manager;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.tv.ble.BleDevice;

/**
 * Scan results arrive as BleDevice, while connection changes report an OptvDevice.
 */
public interface BleScanListener {

    /**
     * 开启扫描时，当扫描到一个设备时的回调
     *
     * @param remoteDevice 该设备的信息
     */
    void onScanDevice(BleDevice remoteDevice);

    /**
     * 连接状态的监听
     *
     * @param isConnected 是否已连接
     * @param device      连接成功后的设备信息
     */
    void onConnectionChanged(boolean isConnected, OptvDevice device);
}
