// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.meta;

import java.util.List;

import org.fourthline.cling.model.types.DeviceType;

/** A device found on the network. */
public class RemoteDevice extends Device {
    public RemoteDevice(RemoteDeviceIdentity identity, DeviceType type, DeviceDetails details, List<RemoteService> services) {
        super(identity, type, details, services);
    }

    @Override public RemoteDeviceIdentity getIdentity() {
        return (RemoteDeviceIdentity) super.getIdentity();
    }
}
