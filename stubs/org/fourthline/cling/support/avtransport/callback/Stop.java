// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.model.meta.Service;

public abstract class Stop extends AVTransportCallback {
    public Stop(Service service) {
        super(service, "Stop");
    }
}
