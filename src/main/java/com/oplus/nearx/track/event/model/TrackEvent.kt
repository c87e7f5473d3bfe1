/*
 * Identifies a tracked event by group and id, compared by value.
 */
package com.oplus.nearx.track.event.model

data class TrackEvent(val eventGroup: String, val eventId: String)
