// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

/** A UPnP device: identity, type, details and services. Equal when the UDNs are. */
public abstract class Device {
    private final DeviceIdentity identity;
    private final DeviceType type;
    private final DeviceDetails details;
    private final List<Service> services;

    protected Device(DeviceIdentity identity, DeviceType type, DeviceDetails details, List<? extends Service> services) {
        this.identity = identity;
        this.type = type;
        this.details = details;
        this.services = services == null ? Collections.<Service>emptyList() : new ArrayList<Service>(services);
        for (Service s : this.services) s.setDevice(this);
    }

    public DeviceIdentity getIdentity() { return identity; }

    public DeviceType getType() { return type; }

    public DeviceDetails getDetails() { return details; }

    public List<Service> getServices() { return Collections.unmodifiableList(services); }

    /** The first service implementing the given type (same or later version), or null. */
    public Service findService(ServiceType serviceType) {
        for (Service s : services) {
            if (s.getServiceType().implementsVersion(serviceType)) return s;
        }
        return null;
    }

    /** True once the description with its services has been read. */
    public boolean isFullyHydrated() {
        return details != null && type != null;
    }

    public String getDisplayString() {
        return details != null && details.getFriendlyName() != null ? details.getFriendlyName() : identity.getUdn().toString();
    }

    @Override public boolean equals(Object o) {
        return o instanceof Device && identity.equals(((Device) o).identity);
    }

    @Override public int hashCode() { return identity.hashCode(); }

    @Override public String toString() {
        return "(" + getClass().getSimpleName() + ") Identity: " + identity + ", Root: true";
    }
}
