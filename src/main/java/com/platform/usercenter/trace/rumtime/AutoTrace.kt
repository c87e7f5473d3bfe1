/*
 * Collects trace records as string maps, enriches them and hands them to a sink on one background
 * thread. Until a sink exists, records wait in a bounded queue. The first record made once a sink
 * exists flushes that queue in order, then is sent itself.
 */
package com.platform.usercenter.trace.rumtime

import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AutoTrace {

    companion object {
        /** Records kept while there is no sink; the oldest goes first. */
        private const val MAX_PENDING = 100

        @Volatile
        private var instance: AutoTrace? = null

        fun getInstance(): AutoTrace {
            return instance ?: synchronized(this) {
                instance ?: AutoTrace().also { instance = it }
            }
        }
    }

    private var executor: Executor? = null
    private val pendingTraces = CopyOnWriteArrayList<Map<String, String>>()
    private var sink: TraceSink? = null
    private var enrichers: List<TraceEnricher>? = null

    /**
     * A single thread runs every record task, so enriching, buffering and sending happen one at a
     * time in call order.
     */
    private val lazyExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }

    /** Callers use both names for one action: recording a trace. */
    fun upload(trace: Map<String, String>) = record(trace)

    fun record(trace: Map<String, String>) {
        if (executor == null) {
            executor = getExecutor()
        }
        executor!!.execute {
            // Copying leaves the caller's map untouched and keeps insertion order.
            val record = LinkedHashMap<String, String>()
            record.putAll(trace)
            /**  埋点数据加工 */
            if (enrichers != null) {
                for (enricher in enrichers!!) {
                    val enrichTraces = enricher.enrich(record)
                    // Enrichers run in list order; a later one sees earlier additions and can
                    // overwrite their keys.
                    record.putAll(enrichTraces)
                }
            }
            if (sink == null) {
                // No sink yet: keep the latest MAX_PENDING records until one is available
                if (pendingTraces.size >= MAX_PENDING) {
                    // With 100 records queued, the 101st evicts the oldest, so the queue never
                    // exceeds MAX_PENDING.
                    pendingTraces.removeAt(0)
                }
                pendingTraces.add(record)
            } else {
                for (pendingTrace in pendingTraces) {
                    sink!!.send(pendingTrace)
                }
                pendingTraces.clear()
                sink!!.send(record)
            }
        }
    }

    private fun getExecutor(): Executor {
        return lazyExecutor
    }
}
