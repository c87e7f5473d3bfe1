// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model;

import java.util.ArrayList;

/** A comma-separated list of protocol infos. */
public class ProtocolInfos extends ArrayList<ProtocolInfo> {
    public ProtocolInfos(String s) {
        if (s == null) return;
        for (String part : s.split(",")) {
            if (!part.trim().isEmpty()) add(new ProtocolInfo(part));
        }
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        for (ProtocolInfo p : this) {
            if (b.length() > 0) b.append(',');
            b.append(p);
        }
        return b.toString();
    }
}
