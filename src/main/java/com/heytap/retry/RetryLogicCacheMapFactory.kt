/*
 * Supplies a new, empty concurrent map of string keys to weakly held retry logic every time it is
 * invoked.
 */
package com.heytap.retry

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal object RetryLogicCacheMapFactory : () -> ConcurrentHashMap<String, WeakReference<RetryLogic>> {
    override fun invoke(): ConcurrentHashMap<String, WeakReference<RetryLogic>> {
        return ConcurrentHashMap()
    }
}
