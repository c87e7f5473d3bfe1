// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling;

import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.transport.spi.NetworkAddressFactory;

public interface UpnpServiceConfiguration {
    NetworkAddressFactory createNetworkAddressFactory();

    /** Only services of these types are read from found devices (all when empty). */
    ServiceType[] getExclusiveServiceTypes();

    int getRegistryMaintenanceIntervalMillis();
}
