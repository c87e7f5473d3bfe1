// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.meta;

import java.net.URL;

import org.fourthline.cling.model.types.ServiceType;

/** A service of a device on the network, controlled by SOAP requests to its control URL. */
public class RemoteService extends Service {
    private final URL controlURL;

    public RemoteService(ServiceType serviceType, String serviceId, URL controlURL) {
        super(serviceType, serviceId);
        this.controlURL = controlURL;
    }

    public URL getControlURL() { return controlURL; }
}
