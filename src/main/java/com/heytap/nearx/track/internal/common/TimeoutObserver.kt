/*
 * Delivers one value to onDataReady. That is either whatever sendData receives first, or the
 * constructor's data after delay ms on the main handler.
 */
package com.heytap.nearx.track.internal.common

import com.heytap.nearx.track.support.extension.mainHandler
import com.heytap.nearx.track.support.extension.runOnThread
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class TimeoutObserver<T>(
    val data: T? = null,
    delay: Long = 3000,
    private val onMainThread: Boolean = false
) : Runnable {

    private val sent = AtomicBoolean(false)

    init {
        mainHandler.postDelayed(this, delay)
    }

    fun sendData(value: T?) {
        // compareAndSet lets only the first of sendData or the timeout through, and later calls do
        // nothing.
        if (sent.compareAndSet(false, true)) {
            mainHandler.removeCallbacks(this)
            runOnThread(onMainThread) {
                onDataReady(value)
            }
        }
    }

    override fun run() {
        sendData(data)
    }

    abstract fun onDataReady(value: T?)
}
