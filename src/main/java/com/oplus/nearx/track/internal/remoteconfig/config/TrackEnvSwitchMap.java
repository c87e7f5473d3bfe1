/*
 * Lookup table indexed by TrackEnv ordinal, for switching over TrackEnv: TEST maps to 1 and every
 * other constant keeps 0.
 */
package com.oplus.nearx.track.internal.remoteconfig.config;

import com.oplus.nearx.track.internal.common.TrackEnv;

public final class TrackEnvSwitchMap {
    public static final int[] $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv = new int[TrackEnv.values().length];

    static {
        $SwitchMap$com$oplus$nearx$track$internal$common$TrackEnv[TrackEnv.TEST.ordinal()] = 1;
    }
}
