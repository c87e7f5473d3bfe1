/*
 * Describes one remote TV device by id, name, int status and source. The constructor fills the
 * first three fields. There is no no-argument constructor, and source stays null until setSource
 * is called.
 */
package com.ixlalor.optvassistant.net.bean;

public class RemoteTvDevice
{
    private String deviceId;

    private String deviceName;

    private int deviceStatus;

    private String source;

    public RemoteTvDevice(String deviceId, String deviceName, int deviceStatus)
    {

        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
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

    public String getSource()
    {
        return source;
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

    public void setSource(String mSource)
    {
        source = mSource;
    }

    /**
     * Quotes string fields and prints null ones as null.
     */
    @Override
    public String toString()
    {
        return "RemoteTvDevice{" + "deviceId='" + deviceId + '\'' + ", deviceName='" + deviceName + '\''
                + ", deviceStatus=" + deviceStatus + ", source='" + source + '\'' + '}';
    }
}
