package com.platform.usercenter.data;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Devices where the account is signed in.
 */
@Keep
public class OnlineBean {
    private List<OnlineDevicesResult> onlineDeviceList;
    private List<OnlineDevicesResult> onlineIotDeviceList;

    public List<OnlineDevicesResult> getOnlineDeviceList() {
        return onlineDeviceList;
    }

    public List<OnlineDevicesResult> getOnlineIotDeviceList() {
        return onlineIotDeviceList;
    }

    @Keep
    public static class OnlineDevicesResult {
        public String deviceName;
        public String deviceType;
        public String lastLoginTime;
    }
}
