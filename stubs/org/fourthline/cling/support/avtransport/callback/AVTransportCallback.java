// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/** Base of the AVTransport actions: instance id 0. */
abstract class AVTransportCallback extends ActionCallback {
    AVTransportCallback(Service service, String action) {
        super(new ActionInvocation(service, action));
        getActionInvocation().setInput("InstanceID", 0L);
    }

    @Override public void success(ActionInvocation invocation) {
    }
}
