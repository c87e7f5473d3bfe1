/*
 * Kids mode callbacks: switched on or off, loaded info or a load failure, updated settings with
 * their password, save success, errors with a code and message, loaded history and mode changes.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.net.bean.HistoryInfo;
import com.ixlalor.optvassistant.net.bean.KidsModeInfo;
import com.ixlalor.optvassistant.net.bean.KidsModeSetting;

import java.util.ArrayList;

public interface KidsModeListener {

    void onSwitchOn();

    void onSwitchOff();

    void onInfoLoaded(KidsModeInfo info);

    void onLoadFailed();

    void onSettingUpdated(String password, KidsModeSetting setting);

    void onSaveSuccess();

    void onError(int code, String message);

    void onHistoryLoaded(ArrayList<HistoryInfo> history);

    void onModeChanged(int mode);
}
