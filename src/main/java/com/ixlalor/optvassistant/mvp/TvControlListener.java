/*
 * Control surface for a TV. It covers lifecycle hooks, connecting and disconnecting, the current
 * device, and listing, opening and closing apps. It also handles input and channel switching,
 * volume and mute, screenshots, screen recording and status queries. Most queries return their
 * result through a listener type from the TV call API rather than as a return value.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.presenter.ControlDevPresenter.BitmapCallback;
import com.ixlalor.tv.call.api.BooleanListener;
import com.ixlalor.tv.call.api.DeviceConnectedListener;
import com.ixlalor.tv.call.api.FinishListener;
import com.ixlalor.tv.call.api.FlagListener;
import com.ixlalor.tv.call.api.IntListener;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.call.api.ScreenRecordListener;
import com.ixlalor.tv.call.api.SelectListener;
import com.ixlalor.tv.call.api.StatusListener;
import com.ixlalor.tv.call.api.TextListener;
import com.ixlalor.tv.call.api.bean.AppInfo;

import java.util.List;

public interface TvControlListener {

    void onResume();

    void onPause();

    void onRelease();

    boolean isReady();

    void refresh();

    /**
     * Takes a hasTask flag and reports readiness through the given ReadyListener.
     */
    void checkReady(boolean hasTask, ReadyListener readyListener);

    void checkPermission();

    void selectApp(String identifier);

    void openApp(String identifier);

    void finishApp(String identifier, FinishListener finishListener);

    void getVolume(IntListener intListener);

    void queryBoolean(BooleanListener booleanListener);

    void queryText(TextListener textListener);

    void reconnect();

    /**
     * Connects by IP address and reports through a DeviceConnectedListener. The overload that
     * takes an OptvDevice reports through a ConnectionCallback instead.
     */
    void connect(String ip, DeviceConnectedListener connectListener);

    void disconnect();

    OptvDevice getCurrentDevice();

    void setCurrentDevice(OptvDevice currentDevice);

    void requestSelect(SelectListener selectListener);

    List<AppInfo> getAppList(boolean refreshData);

    void connect(OptvDevice device, ConnectionCallback callback);

    void requestScreenshot(String path, BitmapCallback bitmapCallback);

    void requestChannel(String identifier);

    /**
     * Flag listeners added here are removed with removeFlagListener. TV data listeners are paired
     * the same way, through addOnTvDataChangeListener and delOnTvDataChangeListener.
     */
    void addFlagListener(FlagListener listener);

    void removeFlagListener(FlagListener listener);

    void applyVolume(int volume);

    void addOnTvDataChangeListener(TvDataListener listener);

    void delOnTvDataChangeListener(TvDataListener listener);

    boolean isPowerOn();

    void stopRecording();

    void startScreenRecord(ScreenRecordListener listener);

    /**
     * Works like connect with an OptvDevice, plus a flag that marks the connection as automatic.
     */
    void connectDevice(OptvDevice item, boolean isAutomatic, ConnectionCallback connectDeviceListener);

    void queryStatus(StatusListener statusListener);

    void switchInput(int statusId);

    void selectInput(int inputId);

    void setVolume(int volume);

    void setVolumeLevel(int type);

    void setMute(boolean flag);

    boolean isMuted();
}
