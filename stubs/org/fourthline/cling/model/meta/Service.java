// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/** A service offered by a device. */
public abstract class Service {
    private final ServiceType serviceType;
    private final String serviceId;
    private Device device;

    protected Service(ServiceType serviceType, String serviceId) {
        this.serviceType = serviceType;
        this.serviceId = serviceId;
    }

    public ServiceType getServiceType() { return serviceType; }

    public String getServiceId() { return serviceId; }

    public Device getDevice() { return device; }

    void setDevice(Device device) { this.device = device; }

    @Override public String toString() { return "(" + getClass().getSimpleName() + ") ServiceId: " + serviceId; }
}
