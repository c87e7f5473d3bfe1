// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

/** protocol:network:contentFormat:additionalInfo, e.g. http-get:*:video/mp4:*. */
public class ProtocolInfo {
    private final String protocol;
    private final String network;
    private final String contentFormat;
    private final String additionalInfo;

    public ProtocolInfo(String s) {
        String[] p = s.trim().split(":", 4);
        protocol = p.length > 0 ? p[0] : "*";
        network = p.length > 1 ? p[1] : "*";
        contentFormat = p.length > 2 ? p[2] : "*";
        additionalInfo = p.length > 3 ? p[3] : "*";
    }

    public ProtocolInfo(MimeType contentFormatMimeType) {
        this("http-get:*:" + contentFormatMimeType + ":*");
    }

    public String getContentFormat() { return contentFormat; }

    @Override public String toString() { return protocol + ":" + network + ":" + contentFormat + ":" + additionalInfo; }
}
