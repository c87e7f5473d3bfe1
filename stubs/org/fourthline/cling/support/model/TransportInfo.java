// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model;

import java.util.Map;

/** The answer of GetTransportInfo. */
public class TransportInfo {
    private final TransportState currentTransportState;
    private final TransportStatus currentTransportStatus;
    private final String currentSpeed;

    public TransportInfo(TransportState state, TransportStatus status, String speed) {
        this.currentTransportState = state;
        this.currentTransportStatus = status;
        this.currentSpeed = speed;
    }

    public TransportInfo(Map<String, String> args) {
        this(TransportState.valueOrCustomOf(String.valueOf(args.get("CurrentTransportState"))),
            TransportStatus.valueOrCustomOf(String.valueOf(args.get("CurrentTransportStatus"))),
            args.get("CurrentSpeed"));
    }

    public TransportState getCurrentTransportState() { return currentTransportState; }

    public TransportStatus getCurrentTransportStatus() { return currentTransportStatus; }

    public String getCurrentSpeed() { return currentSpeed; }
}
