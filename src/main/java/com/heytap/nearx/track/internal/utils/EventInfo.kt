/*
 * Holds one event's id, type and extend value as an immutable data class.
 */
package com.heytap.nearx.track.internal.utils

data class EventInfo(val eventId: String, val eventType: String, val extend: String)
