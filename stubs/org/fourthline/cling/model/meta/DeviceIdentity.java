// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

/** Who a device is (its UDN) and how long its announcement stays valid. */
public class DeviceIdentity {
    private final UDN udn;
    private final int maxAgeSeconds;
    private final long createdMillis = System.currentTimeMillis();

    public DeviceIdentity(UDN udn, int maxAgeSeconds) {
        this.udn = udn;
        this.maxAgeSeconds = maxAgeSeconds;
    }

    public UDN getUdn() { return udn; }

    public Integer getMaxAgeSeconds() { return maxAgeSeconds; }

    long getCreatedMillis() { return createdMillis; }

    @Override public boolean equals(Object o) {
        return o instanceof DeviceIdentity && udn.equals(((DeviceIdentity) o).udn);
    }

    @Override public int hashCode() { return udn.hashCode(); }

    @Override public String toString() { return "(" + getClass().getSimpleName() + ") UDN: " + udn; }
}
