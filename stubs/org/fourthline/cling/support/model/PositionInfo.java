// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.support.model;

import java.util.Map;

/** The answer of GetPositionInfo. */
public class PositionInfo {
    private final String trackURI;
    private final String trackDuration;
    private final String relTime;
    private final String absTime;

    public PositionInfo(Map<String, String> args) {
        this.trackURI = args.get("TrackURI");
        this.trackDuration = args.get("TrackDuration");
        this.relTime = args.get("RelTime");
        this.absTime = args.get("AbsTime");
    }

    public String getTrackURI() { return trackURI; }

    public String getTrackDuration() { return trackDuration; }

    public String getRelTime() { return relTime; }

    public String getAbsTime() { return absTime; }
}
