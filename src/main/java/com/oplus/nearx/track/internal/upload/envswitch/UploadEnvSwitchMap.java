/*
 * Two lookup tables indexed by TrackEnv ordinal, for switching over TrackEnv; in both, TEST maps
 * to 1 and every other constant stays 0.
 */
package com.oplus.nearx.track.internal.upload.envswitch;

import com.oplus.nearx.track.internal.common.TrackEnv;

public final class UploadEnvSwitchMap {
    public static final int[] $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv = new int[TrackEnv.values().length];
    /**
     * Assigned only inside the static block, after the first table is filled, with the same
     * contents.
     */
    public static final int[] $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv$;

    static {
        $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv[TrackEnv.TEST.ordinal()] = 1;
        $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv$ = new int[TrackEnv.values().length];
        $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv$[TrackEnv.TEST.ordinal()] = 1;
    }
}
