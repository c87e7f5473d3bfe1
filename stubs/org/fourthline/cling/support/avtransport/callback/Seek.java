// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.model.meta.Service;

/** Seeks to a relative time target (REL_TIME), e.g. "0:01:30". */
public abstract class Seek extends AVTransportCallback {
    public Seek(Service service, String relativeTimeTarget) {
        super(service, "Seek");
        getActionInvocation().setInput("Unit", "REL_TIME");
        getActionInvocation().setInput("Target", relativeTimeTarget);
    }
}
