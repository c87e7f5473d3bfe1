/*
 * TV data events: devices added or removed, app list updates, connection and disconnection,
 * integer error codes and state changes. Registered through TvControlListener.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.tv.call.api.bean.AppInfo;

import java.util.List;

public interface TvDataListener {

    void onDeviceAdded(OptvDevice device);

    void onDeviceRemoved(OptvDevice device);

    void onAppListUpdated(List<AppInfo> list);

    void onConnected();

    void onDisconnected();

    void onError(int stateCode);

    void onStateChanged(int state);
}
