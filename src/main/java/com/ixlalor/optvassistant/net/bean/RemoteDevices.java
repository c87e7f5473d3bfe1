/*
 * Wraps a list of RemoteTvDevice. The accessors hand back and store the same list reference, which
 * stays null until set.
 */
package com.ixlalor.optvassistant.net.bean;

import java.util.List;

public class RemoteDevices
{
    private List<RemoteTvDevice> devices;

    public List<RemoteTvDevice> getRemoteTvDeviceList()
    {
        return devices;
    }

    public void setRemoteTvDeviceList(List<RemoteTvDevice> mRemoteTvDeviceList)
    {
        devices = mRemoteTvDeviceList;
    }
}
