/*
 * Callbacks a device detail view receives: the loaded app list, connection and power changes,
 * player state, volume and mute, voice-search and keyboard state, play position, and screenshot
 * and recording outcomes. It also supplies a Context.
 */
package com.ixlalor.optvassistant.mvp;

import android.content.Context;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.tv.call.api.bean.AppInfo;

import java.util.List;

public interface DetailListener {

    Context getContext();

    void onAppsLoaded(List<AppInfo> list);

    void onDisconnected();

    void onPlayerStateChanged(OptvDevice device);

    void updateVolume(int volume);

    void updateMuteIcon(boolean voiceOpen);

    void onVoiceSearchBusy(boolean ok);

    void setKeyboardVisible(boolean visible);

    void onPlayPosition(long position);

    void onScreenshotStart();

    void onScreenshotEnd();

    void onRecordFail();

    void onRecordSuccess();

    void onConnecting();

    void onDisconnecting();

    void onPowerOff();
}
