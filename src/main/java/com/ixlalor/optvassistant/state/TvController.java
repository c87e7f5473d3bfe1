package com.ixlalor.optvassistant.state;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.call.api.ScreenRecordListener;

/**
 * What the TV can be asked to do in the current connection state (BaseState and its states).
 */
public interface TvController {

    void setVolume(int volume);

    void setBrightness(int progress);

    void setCallMode(int mode);

    void switchAudioMode();

    void startCall(OptvDevice device);

    void hangUp();

    boolean openTv();

    void setInputSource(int source);

    void sendText(String text);

    void acceptCall();

    void rejectCall();

    void setMuted(boolean muted, ReadyListener listener);

    void startVoiceCommand(OptvDevice oDevice, ConnectionCallback callback);

    void addListener(ApiListener listener);

    void removeListener(ApiListener listener);

    void requestCall(String packageName, ScreenRecordListener listener);

    void screenshot();

    void stopVoiceCommand(OptvDevice oDevice, ConnectionCallback callback);
}
