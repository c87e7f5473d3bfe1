package com.platform.usercenter.data.bus;

/**
 * Posted on the event bus when a web page asks to log out a device.
 */
public class LogoutEventBus {
    public final String imei;
    public final String deviceName;
    public final String encryptToken;

    public LogoutEventBus(String imei, String deviceName, String encryptToken) {
        this.imei = imei;
        this.deviceName = deviceName;
        this.encryptToken = encryptToken;
    }
}
