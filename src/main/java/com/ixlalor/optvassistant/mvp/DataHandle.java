package com.ixlalor.optvassistant.mvp;

import android.graphics.Bitmap;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.presenter.ControlDevPresenter;
import com.ixlalor.optvassistant.state.StateListener;
import com.ixlalor.optvassistant.state.TvController;
import com.ixlalor.tv.call.api.BooleanListener;
import com.ixlalor.tv.call.api.DeviceConnectedListener;
import com.ixlalor.tv.call.api.DisplayListListener;
import com.ixlalor.tv.call.api.FeedbackListener;
import com.ixlalor.tv.call.api.FeedbackResultListener;
import com.ixlalor.tv.call.api.FinishListener;
import com.ixlalor.tv.call.api.FlagListener;
import com.ixlalor.tv.call.api.ImageListener;
import com.ixlalor.tv.call.api.IntListener;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.call.api.ScreenRecordListener;
import com.ixlalor.tv.call.api.SelectListener;
import com.ixlalor.tv.call.api.StatusListener;
import com.ixlalor.tv.call.api.StreamListener;
import com.ixlalor.tv.call.api.TextListener;
import com.ixlalor.tv.call.api.VipInfoListener;
import com.ixlalor.tv.call.api.bean.AppInfo;
import java.util.List;

/**
 * The TV data and control operations of the app, as TvControlModel carries them out.
 */
public interface DataHandle {

    void startScreenshot(boolean isBlack, ReadyListener listener);

    void requestScreenshot(ScreenRecordListener listener);

    void setRemoteOption(IntListener listener);

    boolean isMirroring();

    void startMirror(OptvDevice device, boolean onForce, ConnectionCallback listener);

    void setMirroring(boolean isOpen);

    void sendCommand(String name,FinishListener listener);

    void loadIcon(String url, ControlDevPresenter.BitmapCallback callback);

    void sendInput(StatusListener listener);

    void resetDataManager();

    void delOnTvDataChangeListener(TvDataListener listener);

    void requestHomeKey();

    OptvDevice getCurrentDevice();

    void launchTvApp();

    void setVolume(int id);

    void addOnTvDataChangeListener(TvDataListener listener);

    void setBrightness(int id);

    void sendPlayCommand();

    void playJson(String code);

    void setCallMode(int id);

    void notifyDevice(OptvDevice device);

    void hangUp();

    void setInputSource(int id);

    void notifyText(String text);

    void acceptCall();

    void rejectCall();

    void updateState(int id);

    void setAppListener(TextListener listener);

    void setPlayListener(SelectListener listener);

    void setVolumeListener(BooleanListener listener);

    void startCastTask(OptvDevice device, ConnectionCallback listener);

    List<AppInfo> getAppListAsync(boolean refresh);

    void queryApp(String path, DeviceConnectedListener listener);

    void setDeviceListener(FlagListener listener);

    void removeDeviceListener(FlagListener listener);

    boolean openTv();

    boolean isTvConnected();

    void startDiscovery();

    void sendMedia(String s);
}
