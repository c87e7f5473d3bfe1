// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.model.meta.Service;

public abstract class Play extends AVTransportCallback {
    public Play(Service service) {
        this(service, "1");
    }

    public Play(Service service, String speed) {
        super(service, "Play");
        getActionInvocation().setInput("Speed", speed);
    }
}
