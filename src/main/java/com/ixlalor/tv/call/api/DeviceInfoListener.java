/*
 * Callback delivering a DeviceInfo; TvCallApi attaches it to both discovery paths.
 */
package com.ixlalor.tv.call.api;

import com.ixlalor.tv.call.api.bean.DeviceInfo;

public interface DeviceInfoListener extends ApiListener {
    void onDeviceInfo(DeviceInfo deviceInfo);
}
