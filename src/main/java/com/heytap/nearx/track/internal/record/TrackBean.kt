package com.heytap.nearx.track.internal.record

import com.heytap.nearx.track.internal.cloudctrl.EventLevel
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import java.util.UUID

/**
 *
 * @ClassName TrackBean
 */
data class TrackBean(val eventType: String, val eventId: String, val eventTime: Long, val eventInfo: String,
                     val eventCount: Long = 1, val sessionId: String = GlobalConfigHelper.getSessionId(),
                     var eventLevel: EventLevel = EventLevel.CORE_DATA,
                     val sequenceId: String = UUID.randomUUID().toString())
