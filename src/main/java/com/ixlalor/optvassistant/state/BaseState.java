/*
 * Serves as the default TvController state. Every method forwards to the shared TvCallApi client
 * or to the TvConnectionManager that owns the states. acceptCall starts four device searches at
 * once, and each one reports finds to context.onDeviceAdd. stopVoiceCommand starts the permission
 * handshake through PermissionConnectManager with a ConnectCallback. That callback and its pin
 * listeners loop back into startVoiceCommand, which opens the socket connection and reports
 * success or failure to the context, to ConnectAspect and to the caller's ConnectionCallback.
 */
package com.ixlalor.optvassistant.state;

import android.os.Build;
import android.util.Log;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.DeviceReadyListener;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.call.api.ScreenRecordListener;
import com.ixlalor.tv.call.api.SocketListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.connection.PermissionConnectManager;
import com.ixlalor.tv.util.Logger;

import javax.net.ssl.SSLSocket;

class BaseState implements TvController {

    /**
     * Fetched once from the manager in the constructor, so a state keeps the client it was built
     * with.
     */
    protected TvCallApi callApi;
    protected TvConnectionManager context;

    public BaseState(TvConnectionManager context) {
        this.context = context;
        callApi = context.getTvClient();
    }

    @Override
    public void setVolume(int volume) {
        // Passes the value straight through as a key event.
        callApi.sendKeyEvent(volume);
    }

    @Override
    public void setBrightness(int progress) {
        callApi.sendDeviceSetting(progress, true);
    }

    @Override
    public void setCallMode(int mode) {
        callApi.sendVolumeLevel(mode);
    }

    @Override
    public void switchAudioMode() {

    }


    @Override
    public void startCall(OptvDevice device) {
        // Only records the pending device with the manager, and no connection is made here.
        context.setPendingDevice(device);
    }

    @Override
    public void hangUp() {
        callApi.stopScreenRecord();
    }

    @Override
    public boolean openTv() {
        // Returns false here. OpenTvState overrides this method.
        return false;
    }

    @Override
    public void setInputSource(int source) {
        callApi.sendSourceSelect(source);
    }

    @Override
    public void sendText(String text) {
        context.renameDevice(text);
    }

    @Override
    public void acceptCall() {
        Log.d("OPTVState", "begin to  findDevice: ");
        callApi.scanDevices(OPTVAssistApp.getAppContext(), new DeviceReadyListener() {
            @Override
            public void onDeviceReady(DeviceInfo device) {
                Logger.debug("OPTVState", "broadcastSearchDev devices:" + device);
                context.onDeviceAdd(device);

            }

            @Override
            public void onFail(int code) {
                Logger.debug("OPTVState", "broadcastSearchDev onFail:" + code);
            }
        });

        callApi.searchDevices(new DeviceReadyListener() {
            @Override
            public void onDeviceReady(DeviceInfo device) {
                Logger.debug("OPTVState", "multicastSearchDev devices:" + device);
                context.onDeviceAdd(device);

            }

            @Override
            public void onFail(int code) {
                Logger.debug("OPTVState", "multicastSearchDev onFail:" + code);
            }
        });
        context.findDeviceByHttp();
        context.findDeviceByHttpAlt();

    }

    @Override
    public void rejectCall() {
        callApi.sendExit();
    }

    @Override
    public void setMuted(boolean muted, ReadyListener listener) {
        // The muted flag is handed to the manager's takeScreenshot along with the listener.
        context.takeScreenshot(muted, listener);
    }

    @Override
    public void startVoiceCommand(OptvDevice oDevice, ConnectionCallback callback) {
        context.selectDevice(oDevice);
        callApi.disconnect();
        callApi.connectDevice(oDevice.toDeviceInfo(), new SocketListener() {
            @Override
            public void onFail(int code) {
                try {
                    context.pauseDevice();
                } finally {
                    ConnectAspect.getInstance().reportConnectFail();
                }
            }

            @Override
            public void onStatus(int code) {
                Logger.debug("OPTVState", "onCallback:" + code);
                // Status callbacks are handled one at a time on this state object. Status 3 counts
                // as connected, and any other code pauses the device and reports 500 to the
                // caller.
                synchronized (BaseState.this) {
                    if (code == 3) {
                        try {
                            context.onDeviceConnected();
                        } finally {
                            ConnectAspect.getInstance().reportConnectSuccess();
                        }
                        Logger.debug("OPTVState", "onConnectSuccess");
                        if (callback != null) {
                            callback.onReady();
                        }
                    } else {
                        try {
                            context.pauseDevice();
                        } finally {
                            ConnectAspect.getInstance().reportConnectFail();
                        }
                        Logger.debug("OPTVState", "onConnectFail");
                        if (callback != null) {
                            callback.onVolumeChanged(500);
                        }

                    }
                }
            }

            @Override
            public SSLSocket getSocket() {
                // Each connection attempt asks NetworkUtil for its own SSL socket.
                return NetworkUtil.createSslSocket();
            }
        });
    }

    @Override
    public void addListener(ApiListener listener) {
        callApi.addListener(listener);
    }

    @Override
    public void removeListener(ApiListener listener) {
        callApi.removeListener(listener);
    }

    @Override
    public void requestCall(String packageName, ScreenRecordListener listener) {
        Logger.debug("OPTVState", "startRecord");
        callApi.startScreenRecord(packageName, listener);
    }

    @Override
    public void screenshot() {
        // Calls takeScreenshot with muted false and no listener.
        context.takeScreenshot(false, null);
    }

    @Override
    public void stopVoiceCommand(OptvDevice oDevice, ConnectionCallback callback) {
        Logger.debug("OPTVState", "MODEL:" + Build.MODEL);
        String selfIp = NetworkUtil.getDeviceIp();
        // The current connection is kept if a current device exists and is bound. Otherwise the
        // new device is selected and the old connection dropped before the permission request.
        if (TvControlModel.getInstance().getCurrentDevice() == null || !TvControlModel.getInstance().getCurrentDevice().isStateBound()) {
            context.selectDevice(oDevice);
            callApi.disconnect();
        }
        Logger.debug("PermissionConnectManage", "connectDevice  getIp: " + oDevice.getIp());
        // The phone's own IP goes to ConnectCallback, which sends it in the permission request.
        PermissionConnectManager.getInstance().connectToServer(oDevice.getIp(), new ConnectCallback(this, oDevice, selfIp, callback));


    }

}
