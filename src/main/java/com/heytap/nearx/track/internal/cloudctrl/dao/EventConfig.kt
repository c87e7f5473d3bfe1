/*
 * Holds one event's type, id, level and blacklist message as an immutable data class, each field
 * tagged with @Id numbers 1 to 4.
 */
package com.heytap.nearx.track.internal.cloudctrl.dao

import com.heytap.nearx.cloudconfig.annotation.Id
import com.heytap.nearx.track.internal.cloudctrl.EventLevel

/**
 * Any omitted argument defaults to an empty string, except eventLevel, which defaults to
 * CORE_DATA's Int value.
 */
data class EventConfig(
    @field:Id(1) val eventType: String = "",
    @field:Id(2) val eventId: String = "",
    @field:Id(3) val eventLevel: Int = EventLevel.CORE_DATA.value(),
    @field:Id(4) val blackListMsg: String = ""
)
