// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.transport;

public interface Router {
    boolean enable() throws RouterException;

    boolean disable() throws RouterException;

    boolean isEnabled();

    void shutdown() throws RouterException;
}
