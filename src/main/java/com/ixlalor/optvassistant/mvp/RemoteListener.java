/*
 * Reports remote TV devices connecting and disconnecting, the remote becoming ready, and a change
 * of the current device.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.net.bean.RemoteTvDevice;

public interface RemoteListener {

    void onRemoteConnected(RemoteTvDevice device);

    void onRemoteDisconnected(RemoteTvDevice device);

    void onRemoteReady();

    void onRemoteDeviceChanged(OptvDevice device);
}
