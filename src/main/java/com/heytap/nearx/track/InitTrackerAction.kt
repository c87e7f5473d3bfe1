/*
 * Runs initialization on the shared TrackInitializer instance whenever this object is invoked as a
 * function.
 */
package com.heytap.nearx.track

import com.heytap.nearx.track.client.TrackInitializer

internal object InitTrackerAction : Function0<Unit> {
    override operator fun invoke() {
        val trackInitializer = TrackInitializer.instance
        trackInitializer.initialize()
    }
}
