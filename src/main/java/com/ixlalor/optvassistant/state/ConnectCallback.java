/*
 * Carries out the permission handshake once PermissionConnectManager reaches the TV. onConnected
 * sends a connect-permission request with the flag false and answers to PinListener. sendHandshake
 * repeats the request with the flag true and answers to PinRetryListener. onHandshake decides by
 * code: 101 with a matching mac goes straight to the socket connection. 100 refreshes the manager
 * and reports 100. Anything else pauses the device and reports 103. Each failure path calls
 * baseState.startVoiceCommand again.
 */
package com.ixlalor.optvassistant.state;

import android.os.Build;
import android.util.Log;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.device.DeviceIdProvider;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.tv.call.api.DeviceApiClient;
import com.ixlalor.tv.call.api.bean.HandshakeDataModel;
import com.ixlalor.tv.call.api.connection.PermissionConnectManager;
import com.ixlalor.tv.call.api.transport.DeviceNameProvider;
import com.ixlalor.tv.call.api.transport.SslHelper;

class ConnectCallback implements PermissionConnectManager.PermissionCallback {
    final OptvDevice device;
    /**
     * Holds the selfIp handed in by BaseState, which is the phone's address, not the TV's.
     */
    final String deviceIp;
    final ConnectionCallback callback;

    final BaseState baseState;

    ConnectCallback(BaseState baseState, OptvDevice oDevice, String selfIp, ConnectionCallback callback) {
        this.baseState = baseState;
        this.device = oDevice;
        this.deviceIp = selfIp;
        this.callback = callback;
    }


    @Override
    public void onConnectFailed() {
        /**connect socket failed must to reconnect socket**/
        baseState.startVoiceCommand(device, callback);
        Log.d("OPTVState", "socket connect fail");
    }

    @Override
    public void onConnected() {
        Log.d("OPTVState", "connectCallBack  success   client ip: " + DeviceNameProvider.getDeviceName());
        // The value named clientIp is the device name from DeviceNameProvider, and it is sent as
        // such.
        String clientIp = DeviceNameProvider.getDeviceName();
        // requestDeviceIp is a static field set to the TV's IP before every request, so the most
        // recent request decides its value.
        SslHelper.requestDeviceIp = device.getIp();

        DeviceApiClient.getInstance().requestConnectPermission(device.getIp(),
                false,
                clientIp,
                DeviceIdProvider.getUniqueId(OPTVAssistApp.getAppContext()),
                deviceIp, Build.BRAND,
                Build.MODEL, new PinListener(this,clientIp));
    }

    /**
     * Called by PinListener after error 999. PinRetryListener has no further fallback, so this
     * retry happens at most once per PinListener failure.
     */
    final void sendHandshake(String clientIp) {
        SslHelper.requestDeviceIp = device.getIp();
        DeviceApiClient.getInstance().requestConnectPermission(device.getIp(),
                true, clientIp,
                DeviceIdProvider.getUniqueId(OPTVAssistApp.getAppContext()),
                deviceIp, Build.BRAND,
                Build.MODEL, new PinRetryListener(this));
    }

    @Override
    public void onHandshake(HandshakeDataModel receiverModel) {

        Log.d("OPTVState", "receiverCode: " + receiverModel.getCode() + "       mac: " + receiverModel.getMac());

        /**judging receiver code**/
        int tempCode = receiverModel.getCode();
        String mac = receiverModel.getMac();
        // Code 101 counts only when the mac matches the stored unique id. For example, 101 with
        // another mac falls through to the pause and 103 branch.
        if (tempCode == 101 && mac.equals(PreferenceUtils.getOrCreateUniqueId(OPTVAssistApp.getAppContext()))) {
            baseState.startVoiceCommand(device, callback);
            Log.d("OPTVState", "begin connect tv");

        } else if (tempCode == 100) {
            baseState.context.notifyRefresh();
            if (callback != null) {
                callback.onVolumeChanged(100);
            }
            Log.d("OPTVState", "onCallback: tell user in black list  " + Thread.currentThread().getName());
        } else {
            baseState.context.pauseDevice();
            if (callback != null)
                callback.onVolumeChanged(103);

            Log.d("OPTVState", "wait user to make sure");

        }

    }


}
