/*
 * Decides where observable work runs: on the Android main thread or on a shared fixed pool of five
 * worker threads.
 */
package com.oplus.nearx.cloudconfig.observable

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

public class Scheduler private constructor(val isMain: Boolean) {

    interface Dispatcher {
        fun dispatch(action: Runnable)
    }

    class ExecutorDispatcher(val executor: Executor) : Dispatcher {
        override fun dispatch(action: Runnable) {
            executor.execute(action)
        }
    }

    class MainThreadDispatcher : Dispatcher {

        private val handler = Handler(Looper.getMainLooper())

        override fun dispatch(action: Runnable) {
            // On the main looper the action runs inline, so delivery is synchronous there; other
            // threads post it to the main handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.run()
            } else {
                handler.post { action.run() }
            }
        }
    }

    /**
     * Non-main schedulers build a new ExecutorDispatcher on each read, but all of them share the
     * one static pool.
     */
    val dispatcher: Dispatcher get() = if (isMain) mainWorker else ExecutorDispatcher(ioExecutor)

    private val mainWorker by lazy { MainThreadDispatcher() }

    companion object {

        private val ioExecutor: ExecutorService = Executors.newFixedThreadPool(5)

        public val defaultScheduler = Scheduler(false)

        public val mainScheduler = Scheduler(true)

        /**
         * Runs a task on the same pool without going through any scheduler.
         */
        fun post(task: Runnable) {
            ioExecutor.execute(task)
        }
    }
}
