/*
 * Reports the start, end and failure of a device search, and the remote TV devices found.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.net.bean.RemoteTvDevice;

import java.util.List;

public interface DeviceListener {

    void onSearchStart();

    void onSearchEnd();

    void onSearchFailed();

    void onDevicesFound(List<RemoteTvDevice> localTvDevices);
}
