// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.protocol;

import org.fourthline.cling.UpnpService;

public class ProtocolFactoryImpl implements ProtocolFactory {
    protected final UpnpService upnpService;

    public ProtocolFactoryImpl(UpnpService upnpService) {
        this.upnpService = upnpService;
    }

    public UpnpService getUpnpService() { return upnpService; }
}
