/*
 * Merges repeated tracking events per module before they are stored. dispatch sends each event to
 * a CacheAccumulateEntity looked up by the context's moduleId. The entity keys events by a hash of
 * type, id and attribute JSON, so a duplicate only raises the stored event's sequence count. Each
 * put waits for NTP time on the entity's executor, then flushes once a configured count or
 * interval is reached. A flush turns every held event into a TrackBean and hands the list to
 * TrackRecordManager. When the app goes to the background, every entity is flushed.
 */
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.common.extension.md5
import com.heytap.nearx.track.common.extension.toStringFormat
import com.heytap.nearx.track.event.dispatch.EventDispatcher
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.AppLifeManager
import com.heytap.nearx.track.internal.common.BackgroundListener
import com.heytap.nearx.track.internal.common.executor.TaskExecutor
import com.heytap.nearx.track.internal.common.ntp.NtpTimeManager
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.record.TrackRecordManager
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import com.heytap.nearx.visulization_assist.VisualizationEvent
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

open class AccumulateTrackEvent<T : EventDispatcher<T>>(private val eventType: String, private val eventId: String) :
    EventDispatcher<T> {
    /**
     * Filled by addAttribute and attachSource. Its text is part of the merge key, so attributes
     * must be set before dispatch.
     */
    private var eventData = JSONObject()
    /**
     * Holds how many identical events were merged into this instance. setEventTime starts it at 1
     * and nextSequence adds one per duplicate.
     */
    private var sequenceNumber: Long = 0
    private var eventTime: Long = 0

    /**
     * The sequence carries the merged count: an event put three times gives 1 on the first put,
     * then 2 and 3, so the bean has sequence 3.
     */
    fun toRecord(): TrackBean = TrackBean(
        eventType, eventId, eventTime, toStringFormat(eventData), sequenceNumber
    )

    fun nextSequence(): Long = ++sequenceNumber

    /**
     * Equal type, id and attribute JSON give the same hash, which is how CacheAccumulateEntity
     * detects duplicates.
     */
    fun computeKey(): String = md5("$eventType$eventId$eventData")

    /**
     * Called only for the first event of a key, so the stored event keeps the time of its first
     * arrival.
     */
    fun setEventTime(time: Long): AccumulateTrackEvent<T> {
        sequenceNumber = 1
        eventTime = time
        return this
    }

    override fun dispatch(context: TrackContext) {
        getOrCreateEntity(context).putEvent(this)
    }

    /**
     * 设置事件所需要的额外信息
     * @param target 可可视化的事件对象
     */
    override fun attachSource(target: VisualizationEvent): T {
        // for visual analyse, inject visual info to event
        TrackParseUtil.fillJsonFromAnnotations(target, eventData)
        return this as T
    }

    override fun addAttribute(key: String, o: Any?): T {
        eventData.put(key, o)
        return this as T
    }

    class CacheAccumulateEntity(val trackContext : TrackContext) {
        private var lastFlushTime: Long = System.currentTimeMillis()
        private val events: MutableMap<String, AccumulateTrackEvent<*>> = LinkedHashMap()
        private val executor = TaskExecutor()

        private val eventCount = AtomicInteger()

        /**
         * The count check succeeds only when the counter equals the configured count, and it
         * resets the counter to 0 in the same atomic step. With a count of 5, the fifth put raises
         * the counter to 5, the swap to 0 succeeds and a flush follows. abs makes a backward clock
         * jump count as elapsed time too.
         */
        private fun needsFlush(): Boolean {
            // the counter is reset once it reaches the configured count
            return eventCount.compareAndSet(
                SDKConfigService.instance.accumulateIntervalCount, 0
            ) || abs(System.currentTimeMillis() - lastFlushTime) >= SDKConfigService.instance.accumulateIntervalTime

        }

        fun putEvent(trackEvent: AccumulateTrackEvent<*>) {
            executor.execute(object : TaskExecutor.Task() {
                override fun run() {
                    // complete() is called only inside this callback, after the event has been
                    // counted.
                    NtpTimeManager.requestNtpTime { time ->
                        val key = trackEvent.computeKey()
                        // A duplicate only increments the stored event's sequence, and the new
                        // instance is not kept.
                        if (events[key] != null) {
                            events[key]?.nextSequence()
                        } else {
                            trackEvent.setEventTime(time)
                            events[key] = trackEvent
                        }
                        eventCount.addAndGet(1)

                        if (needsFlush()) {
                            flush()
                        }
                        complete()
                    }
                }
            })
        }

        fun flush() {
            executor.execute(object : TaskExecutor.Task() {
                override fun run() {
                    // An empty map yields null, so nothing is sent. lastFlushTime is still
                    // refreshed, which restarts the interval.
                    val records: List<TrackBean>? =
                        if (events.values.isNotEmpty()) events.values.map {
                            it.toRecord()
                        }.also { events.clear() } else null
                    records?.let {
                        TrackRecordManager.trackList(trackContext, it)
                    }
                    lastFlushTime = System.currentTimeMillis()
                    complete()
                }
            })
        }
    }

    companion object {
        /**
         * Holds one entity per moduleId, shared by every event dispatched with that module's
         * context.
         */
        private val moduleAccumulateCache =
            ConcurrentHashMap<Long, CacheAccumulateEntity>()

        /**
         * Registers a background listener once, when the companion object is first initialized.
         */
        init {
            AppLifeManager.instanceLazy.addListener(object : BackgroundListener {
                override fun onBackground() {
                    flushAll()
                }
            })
        }

        /**
         * The read takes no lock. createEntity checks again under the lock, so concurrent callers
         * for one module share a single entity.
         */
        private fun getOrCreateEntity(context: TrackContext): CacheAccumulateEntity {
            return moduleAccumulateCache[context.moduleId]
                ?: createEntity(context)
        }

        private fun createEntity(context: TrackContext): CacheAccumulateEntity {
            synchronized(this) {
                if (null == moduleAccumulateCache[context.moduleId]) {
                    moduleAccumulateCache.putIfAbsent(context.moduleId, CacheAccumulateEntity(context))
                }
                return moduleAccumulateCache[context.moduleId]!!
            }
        }

        fun flushAll() {
            for (value in moduleAccumulateCache.values) {
                value.flush()
            }
        }
    }
}
