/*
 * Player screen callbacks about devices: switching and connecting, list refreshes, connection and
 * Wi-Fi sharing failures, sync hints and state, another device connecting, names, connected or
 * disconnected devices, and a waiting dialog.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.OptvDevice;

public interface PlayerListener {

    void onDeviceSwitched(String name);

    void showConnectingTitle();

    void onDeviceListRefresh();

    void onConnectFail();

    void showShareWifiTips();

    void showSyncHint();

    void onAnotherDeviceConnected();

    void onShareWifiFail();

    void refreshDeviceList();

    void showDisconnectedDevice(OptvDevice device);

    void showConnectedDevice(OptvDevice device);

    void setDeviceName(String name);

    void updateSyncState(boolean isSync);

    void showWaitingDialog();
}
