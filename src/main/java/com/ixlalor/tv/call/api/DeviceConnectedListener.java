/*
 * Callback delivering the DeviceInfo of a connected device, plus inherited onFail.
 */
package com.ixlalor.tv.call.api;

import com.ixlalor.tv.call.api.bean.DeviceInfo;

public interface DeviceConnectedListener extends ApiListener {
    void onDeviceConnected(DeviceInfo deviceInfo);
}
