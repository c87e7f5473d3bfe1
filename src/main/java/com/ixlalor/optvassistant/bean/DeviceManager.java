/*
 * Process-wide holder for the currently chosen OptvDevice.
 */
package com.ixlalor.optvassistant.bean;

/**
 * @desc : 当前设备单例
 */
public class DeviceManager {
    private OptvDevice device;
    /**
     * Declaring the field volatile and checking for null again inside the lock make threads that
     * race on the first call share one instance.
     */
    private static volatile DeviceManager instance;

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until setDevice has been called.
     */
    public OptvDevice getDevice() {
        return device;
    }

    public void setDevice(OptvDevice device) {
        this.device = device;
    }
}
