package com.ixlalor.optvassistant.mvp;

import android.content.Context;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.tv.call.api.bean.AppInfo;

import java.util.List;

/**
 * View callbacks for loading, empty, error and app list states. It also exposes a Context.
 */
public interface DetailListener {

    void onShowLoading();

    void onHideLoading();

    void onShowEmpty();

    void onShowError();

    void onAppsLoaded(List<AppInfo> apps);

    void onDeviceChanged(OptvDevice device);

    void onClear();

    void onStateChanged(int state);

    void onTimeChanged(long duration);

    void onVisibleChanged(boolean visible);

    void onEnabledChanged(boolean isEnable);

    void onSearchingChanged(boolean isSearching);

    void onBack();

    void onRefresh();

    void onFinish();

    Context getContext();
}
