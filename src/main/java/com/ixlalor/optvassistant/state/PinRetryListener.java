/*
 * Handles the answer to the retried permission request from ConnectCallback.sendHandshake. It
 * branches on codes the same way PinListener does, but every failure goes straight to the direct
 * connection without another handshake.
 */
package com.ixlalor.optvassistant.state;

import android.text.TextUtils;
import android.util.Log;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.bean.DeviceManager;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.call.api.CodeMessageListener;
import com.ixlalor.optvassistant.R;

class PinRetryListener implements CodeMessageListener {
    final ConnectCallback connectCallback;

    PinRetryListener(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    @Override
    public void onFail(int errorCode) {
        Log.d("OPTVState", "onFail: " + errorCode);

        // Any error code, including 999, ends up in startVoiceCommand, which caps the handshake
        // retries at one.
        connectCallback.baseState.startVoiceCommand(connectCallback.device, connectCallback.callback);

    }

    @Override
    public void onCodeMessage(int code, String pinCode) {

        Log.d("OPTVState", "onCallback: " + code + "  " + Thread.currentThread().getName() + "  pinCode empty:" + TextUtils.isEmpty(pinCode));

        // Code 100 reports 100 and refreshes, and 101 connects. A pin is shown when present, and
        // otherwise only the trust tip appears.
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
