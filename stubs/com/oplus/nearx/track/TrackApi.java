// Stand-in for the event-tracking SDK's entry (com.oplus.nearx.track.TrackApi, not served, not in the tree):
// the user's switches of the upload types. Nothing is uploaded here (the tracking server can't be had); the
// switches are kept as a bit mask, as the SDK's TrackTypeHelper keeps them.
package com.oplus.nearx.track;

public final class TrackApi {
    private static volatile int enabledTypes = 0;

    private TrackApi() {
    }

    /** Turns the given track type bits on or off. */
    public static synchronized void setTrackTypeEnable(int types, boolean enable) {
        if (types <= 0) {
            return;
        }
        enabledTypes = enable ? (enabledTypes | types) : (enabledTypes & ~types);
    }

    /** True when every given type bit is on. */
    public static boolean isTrackTypeEnable(int types) {
        return types > 0 && (enabledTypes & types) == types;
    }
}
