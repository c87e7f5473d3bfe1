/*
 * Stores callbacks under integer ids so a caller can register one, pass the id along, and later
 * take it back once, since taking removes it. Each id is the callback's hash plus a random offset
 * below 10000. A null callback is not stored and yields -1. Unit and value callbacks live in
 * separate maps.
 */
package com.heytap.nearx.track.internal.storage.db

import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

internal class CallbackRegistry {

    private val unitCallbacks = ConcurrentHashMap<Int, () -> Unit>()
    private val valueCallbacks= ConcurrentHashMap<Int, (Any?) -> Unit>()
    /**
     * The fixed seed 23 gives the same offset sequence on every run.
     */
    private val random = Random(23)

    fun <T> addValueCallback(callback: ((T) -> Unit)?): Int {
        var id = -1
        if(null != callback) {
            id = callback.hashCode() + random.nextInt(10000)
            valueCallbacks[id] = callback as (Any?) -> Unit
        }
        return id
    }

    fun addUnitCallback(callback: (() -> Unit)?): Int {
        var id = -1
        if (null != callback) {
            id = callback.hashCode() + random.nextInt(10000)
            unitCallbacks[id] = callback
        }
        return id
    }

    fun takeUnitCallback(id: Int): (() -> Unit)? {
        return unitCallbacks[id]?.also {
            unitCallbacks.remove(id)
        }
    }

    fun <T> takeValueCallback(id: Int): ((T) -> Unit)? {
        return valueCallbacks[id]?.also {
            valueCallbacks.remove(id)
        } as ((T) -> Unit)?
    }
}
