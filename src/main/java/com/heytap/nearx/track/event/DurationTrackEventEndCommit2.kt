/*
 * Records one event when invoked. It waits for NTP time, then passes TrackRecordManager a bean
 * built from the outer event's type and id and the shared JSON text.
 */
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.internal.common.ntp.NtpTimeManager
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.record.TrackRecordManager
import kotlin.jvm.internal.Ref

internal class DurationTrackEventEndCommit2(
    private val outer: EventBase<*>,
    private val context: TrackContext,
    private val jsonDataString: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        // The reference is read only when the time arrives, so its value at that moment is what
        // gets recorded.
        NtpTimeManager.requestNtpTime { time ->
            TrackRecordManager.track(
                context,
                TrackBean(
                    outer.eventType, outer.eventId, time,
                    jsonDataString.element
                )
            )
        }
    }

}
