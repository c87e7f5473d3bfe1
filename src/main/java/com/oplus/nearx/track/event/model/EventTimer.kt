/*
 * Pairs a fixed start time with an updatable end time; both default to 0.
 */
package com.oplus.nearx.track.event.model

internal data class EventTimer(
        val startTime: Long = 0L,
        var endTime: Long = 0L
)
