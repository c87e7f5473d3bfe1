// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.meta;

/** The human-readable part of a device description. */
public class DeviceDetails {
    private final String friendlyName;
    private final ManufacturerDetails manufacturerDetails;

    public DeviceDetails(String friendlyName, ManufacturerDetails manufacturerDetails) {
        this.friendlyName = friendlyName;
        this.manufacturerDetails = manufacturerDetails;
    }

    public String getFriendlyName() { return friendlyName; }

    public ManufacturerDetails getManufacturerDetails() { return manufacturerDetails; }
}
