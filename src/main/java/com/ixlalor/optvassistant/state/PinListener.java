/*
 * Handles the TV's answer to the first permission request from ConnectCallback.onConnected. Error
 * 999 retries once through sendHandshake. Other failures fall back to the direct connection.
 */
package com.ixlalor.optvassistant.state;

import android.text.TextUtils;
import android.util.Log;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.bean.DeviceManager;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.call.api.CodeMessageListener;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

class PinListener implements CodeMessageListener {
    final ConnectCallback connectCallback;
    final String clientIp;

    PinListener(ConnectCallback connectCallback, String clientIp) {
        this.connectCallback = connectCallback;
        this.clientIp = clientIp;
    }

    @Override
    public void onFail(int errorCode) {
        Log.d("OPTVState", "onFail: " + errorCode);
        // 999 is the one error retried through the handshake with the flag true, answered by
        // PinRetryListener.
        if (errorCode == 999) {
            Logger.debug("OPTVState", "connection reset.. try https way..");
            connectCallback.sendHandshake(clientIp);
            return;
        }

        connectCallback.baseState.startVoiceCommand(connectCallback.device, connectCallback.callback);

    }

    @Override
    public void onCodeMessage(int code, String pinCode) {

        Log.d("OPTVState", "onCallback: " + code + "   " + Thread.currentThread().getName() + "  pinCode empty:" + TextUtils.isEmpty(pinCode));

        // Codes are checked in order: 100 reports 100 and refreshes, and 101 connects directly.
        // Any other code with a non-empty pin stores the device and shows the pin. With no pin, it
        // only shows a trust tip.
        if (code == 100) {
            Log.d("OPTVState", "onCallback: tell user in black list");
            if (connectCallback.callback != null) {
                connectCallback.callback.onVolumeChanged(100);
            }
            connectCallback.baseState.context.notifyRefresh();
        } else if (code == 101) {
            connectCallback.baseState.startVoiceCommand(connectCallback.device, connectCallback.callback);
        } else if (!TextUtils.isEmpty(pinCode)) {
            /**waiting code**/
            DeviceManager.getInstance().setDevice(connectCallback.device);
            connectCallback.baseState.context.showPinCode(pinCode);

        } else {
            /**tell user this is first connect**/
            ToastUtil.showShortToast(OPTVAssistApp.getAppContext().getString(R.string.trust_device_tip));
        }
    }
}
