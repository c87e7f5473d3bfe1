// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.connectionmanager.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.ProtocolInfos;

public abstract class GetProtocolInfo extends ActionCallback {
    public GetProtocolInfo(Service service) {
        super(new ActionInvocation(service, "GetProtocolInfo"));
    }

    @Override public void success(ActionInvocation invocation) {
        received(invocation, new ProtocolInfos(invocation.getOutput("Sink")), new ProtocolInfos(invocation.getOutput("Source")));
    }

    public abstract void received(ActionInvocation invocation, ProtocolInfos sinkProtocolInfos, ProtocolInfos sourceProtocolInfos);
}
