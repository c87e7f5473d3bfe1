// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class LocalService extends Service {
    public LocalService(ServiceType serviceType, String serviceId) {
        super(serviceType, serviceId);
    }
}
