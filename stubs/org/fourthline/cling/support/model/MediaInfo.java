// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model;

import java.util.Map;

/** The answer of GetMediaInfo. */
public class MediaInfo {
    private final String currentURI;
    private final String currentURIMetaData;
    private final String mediaDuration;

    public MediaInfo(Map<String, String> args) {
        this.currentURI = args.get("CurrentURI");
        this.currentURIMetaData = args.get("CurrentURIMetaData");
        this.mediaDuration = args.get("MediaDuration");
    }

    public String getCurrentURI() { return currentURI; }

    public String getCurrentURIMetaData() { return currentURIMetaData; }

    public String getMediaDuration() { return mediaDuration; }
}
