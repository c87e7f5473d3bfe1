// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model;

public enum TransportStatus {
    OK, ERROR_OCCURRED, CUSTOM;

    public static TransportStatus valueOrCustomOf(String s) {
        try {
            return TransportStatus.valueOf(s.trim());
        } catch (Exception e) {
            return CUSTOM;
        }
    }
}
