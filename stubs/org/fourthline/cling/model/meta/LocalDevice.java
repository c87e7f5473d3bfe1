// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.meta;

import java.util.List;

import org.fourthline.cling.model.types.DeviceType;

/** A device this process offers itself. */
public class LocalDevice extends Device {
    public LocalDevice(DeviceIdentity identity, DeviceType type, DeviceDetails details, List<LocalService> services) {
        super(identity, type, details, services);
    }
}
