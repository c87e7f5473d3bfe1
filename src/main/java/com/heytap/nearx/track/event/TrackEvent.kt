/*
 * Records each event on its own as soon as it is dispatched, with no merging. Attributes gather in
 * a JSONObject. Dispatch runs on an IO task, waits for NTP time and passes a single TrackBean to
 * TrackRecordManager.
 */
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.common.extension.executeUnitOnIo
import com.heytap.nearx.track.common.extension.toStringFormat
import com.heytap.nearx.track.event.dispatch.EventDispatcher
import com.heytap.nearx.track.internal.common.ntp.NtpTimeManager
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.record.TrackRecordManager
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import com.heytap.nearx.visulization_assist.VisualizationEvent
import org.json.JSONObject

/**
 * 即时事件
 *
 * @property eventType String
 * @property eventId String
 * @property eventData JSONObject
 */
open class TrackEvent<T : EventDispatcher<T>>(private val eventType: String, private val eventId: String) : EventDispatcher<T> {

    private val eventData = JSONObject()

    /**
     * 设置事件所需要的额外信息
     * @param target 可可视化的事件对象
     */
    override fun attachSource(target: VisualizationEvent): T {
        TrackParseUtil.fillJsonFromAnnotations(target, eventData)
        return this as T
    }

    /**
     * 分发事件,执行相应的处理逻辑
     * @param context 维度信息
     */
    override fun dispatch(context: TrackContext) {
        // The JSON is turned into text only when the time callback runs, so attributes added after
        // dispatch but before then can still be included.
        executeUnitOnIo {
            NtpTimeManager.requestNtpTime {time ->
                TrackRecordManager.track(context, TrackBean(eventType, eventId, time, toStringFormat(eventData)))
            }
        }
    }

    override fun addAttribute(key: String, o : Any?): T {
        // Null values are skipped, so an existing key keeps its earlier value, while the
        // accumulating event passes nulls to put.
        o?.let { eventData.put(key, it) }
        return this as T
    }
}
