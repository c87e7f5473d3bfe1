// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.model.message;

/** The status line of a UPnP (HTTP) response. */
public class UpnpResponse {
    private final int statusCode;
    private final String statusMessage;

    public UpnpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() { return statusCode; }

    public String getStatusMessage() { return statusMessage; }

    public boolean isFailed() { return statusCode >= 300; }

    public String getResponseDetails() { return statusCode + " " + statusMessage; }

    @Override public String toString() { return getResponseDetails(); }
}
