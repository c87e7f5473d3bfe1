/*
 * Callback receiving each DeviceInfo that a TvCallApi UDP or multicast scan reports.
 */
package com.ixlalor.tv.call.api;

import com.ixlalor.tv.call.api.bean.DeviceInfo;

public interface DeviceReadyListener extends ApiListener {
    void onDeviceReady(DeviceInfo deviceInfo);
}
