/*
 * Describes one device together with its settings for a restricted viewing mode. The settings
 * exist in two forms side by side: a raw string in childrenModeSettings and a typed
 * KidsModeSetting object. Nothing in this class derives one from the other or keeps them in step,
 * so a caller that sets one must set the other itself if both are read later.
 */
package com.ixlalor.optvassistant.net.bean;

public class KidsModeInfo
{
    private String deviceId;

    private String deviceName;

    private String source;

    /**
     * Stored as a plain string. Its format is not checked here.
     */
    private String childrenModeSettings;

    private int deviceStatus;

    /**
     * Can be null until it is set. toString then prints "null" for it instead of failing.
     */
    private KidsModeSetting kidsModeSetting;

    public String getChildrenModeSettings()
    {
        return childrenModeSettings;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public int getDeviceStatus()
    {
        return deviceStatus;
    }

    public KidsModeSetting getKidsModeSetting()
    {
        return kidsModeSetting;
    }

    public String getSource()
    {
        return source;
    }

    public void setChildrenModeSettings(String mChildrenModeSettings)
    {
        childrenModeSettings = mChildrenModeSettings;
    }

    public void setDeviceId(String mDeviceId)
    {
        deviceId = mDeviceId;
    }

    public void setDeviceName(String mDeviceName)
    {
        deviceName = mDeviceName;
    }

    public void setDeviceStatus(int mDeviceStatus)
    {
        deviceStatus = mDeviceStatus;
    }

    public void setKidsModeSetting(KidsModeSetting mKidsModeSetting)
    {
        kidsModeSetting = mKidsModeSetting;
    }

    public void setSource(String mSource)
    {
        source = mSource;
    }

    /**
     * Prints the nested setting through its own toString.
     */
    @Override
    public String toString()
    {
        return "KidsModeInfo{" + "deviceId='" + deviceId + '\'' + ", deviceName='" + deviceName + '\''
                + ", source='" + source + '\'' + ", childrenModeSettings='" + childrenModeSettings + '\''
                + ", kidsModeSetting=" + kidsModeSetting + ", deviceStatus=" + deviceStatus + '}';
    }
}
