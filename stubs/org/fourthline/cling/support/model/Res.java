// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

/** A resource (&lt;res&gt;) of a DIDL-Lite item: where and in which format the content is had. */
public class Res {
    private ProtocolInfo protocolInfo;
    private Long size;
    private String duration;
    private String resolution;
    private String value;

    public Res(MimeType mimeType, Long size, String value) {
        this.protocolInfo = new ProtocolInfo(mimeType);
        this.size = size;
        this.value = value;
    }

    public ProtocolInfo getProtocolInfo() { return protocolInfo; }

    public Long getSize() { return size; }

    public String getDuration() { return duration; }

    public void setDuration(String duration) { this.duration = duration; }

    public String getResolution() { return resolution; }

    public void setResolution(String resolution) { this.resolution = resolution; }

    public String getValue() { return value; }

    public void setValue(String value) { this.value = value; }
}
