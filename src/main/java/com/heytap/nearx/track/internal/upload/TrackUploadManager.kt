/*
 * Starts background upload tasks for tracking modules. Public entry points take module ids and run
 * through a lazily created singleton, which builds one task per id and kind and hands it to
 * dispatchTask. Each module gets its own TaskQueues of four executors. These sit in a shared
 * companion map, are created on first use, and each task kind always lands on the same executor of
 * its module. Every upload step is skipped while isCtaSwitchOpen() is false, and the full upload
 * first flushes each module's TrackContext.
 */
package com.heytap.nearx.track.internal.upload

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.extension.isCtaSwitchOpen
import com.heytap.nearx.track.extension.trackLog
import com.heytap.nearx.track.internal.common.executor.TaskExecutor
import com.heytap.nearx.track.internal.upload.task.CoreAllNetUploadTask
import com.heytap.nearx.track.internal.upload.task.CoreWifiUploadTask
import com.heytap.nearx.track.internal.upload.task.NotCoreUploadTask
import com.heytap.nearx.track.internal.upload.task.RealTimeUploadTask
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask
import java.util.concurrent.ConcurrentHashMap

class TrackUploadManager private constructor() {

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls still get one instance.
         */
        private val instanceLazy = lazy { TrackUploadManager() }
        /**
         * Maps each module id to its executors and is shared by all callers, so new entries are
         * made under a lock in createTaskQueues.
         */
        private val moduleTaskQueues = ConcurrentHashMap<Long, TaskQueues>()

        /**
         * Runs the full upload, flush included. An empty iterable does nothing.
         */
        fun uploadModules(moduleIds: Iterable<Long>) {
            getInstance().uploadAllTasks(moduleIds)
        }

        /**
         * Dispatches only realtime tasks and, unlike uploadModules, does not flush the modules
         * first.
         */
        fun uploadRealtimeModules(moduleIds: Iterable<Long>) {
            getInstance().uploadRealtimeTasks(moduleIds)
        }

        /**
         * Picks the executor by the task's exact runtime class, so RealTimeUploadTask(5) goes to
         * module 5's realtimeQueue, while a subclass of any of the four types matches no branch
         * and throws IllegalArgumentException.
         */
        private fun <T : BaseUploadTask<*>> dispatchTask(task: T) {
            val moduleId = task.getModuleId()
            val taskQueues = getTaskQueues(moduleId)
            val taskClass = task.javaClass
            val taskExecutor = when (taskClass) {
                RealTimeUploadTask::class.java -> {
                    taskQueues.realtimeQueue
                }
                CoreAllNetUploadTask::class.java -> {
                    taskQueues.coreQueue
                }
                NotCoreUploadTask::class.java -> {
                    taskQueues.notCoreQueue
                }
                CoreWifiUploadTask::class.java -> {
                    taskQueues.subCoreQueue
                }
                else -> throw IllegalArgumentException("Not exists the task of ${taskClass.name}")
            }
            taskExecutor.execute(task)
        }

        private fun createTaskQueues(moduleId: Long): TaskQueues {
            // Locks on the companion so two threads first asking for one id end up sharing a
            // single TaskQueues. putIfAbsent leaves any existing entry in place, and the final
            // read returns whatever is stored.
            return synchronized(TrackUploadManager) {
                if (null == moduleTaskQueues[moduleId]) {
                    moduleTaskQueues.putIfAbsent(moduleId, TaskQueues())
                }
                moduleTaskQueues[moduleId]!!
            }
        }

        private fun getTaskQueues(moduleId: Long): TaskQueues {
            // This is the lock-free path; only a missing entry goes through createTaskQueues.
            return moduleTaskQueues[moduleId] ?: createTaskQueues(moduleId)
        }

        private fun getInstance(): TrackUploadManager {
            return instanceLazy.value
        }
    }

    /**
     * Holds one module's executors, one per task kind; CoreWifiUploadTask uses subCoreQueue.
     */
    class TaskQueues {
        val realtimeQueue = TaskExecutor()
        val coreQueue = TaskExecutor()
        val subCoreQueue = TaskExecutor()
        val notCoreQueue = TaskExecutor()
    }

    // Uploads all tasks of the queried module ids, if any were found.
    private class UploadAllCallback(private val manager: TrackUploadManager) : (Set<Long>?) -> Unit {
        override fun invoke(moduleIds: Set<Long>?) {
            moduleIds?.let(manager::uploadAllTasks)
        }
    }

    /**
     * Flushes every module's TrackContext before dispatching any task, then queues realtime, core,
     * Wi-Fi core and non-core tasks in that order. Each step checks the switch on its own.
     */
    private fun uploadAllTasks(moduleIds: Iterable<Long>) {
        flushModules(moduleIds)
        uploadRealtimeTasks(moduleIds)
        uploadCoreTasks(moduleIds)
        uploadSubCoreTasks(moduleIds)
        uploadNotCoreTasks(moduleIds)
    }

    private fun flushModules(moduleIds: Iterable<Long>) {
        moduleIds.forEach { moduleId ->
            TrackContext.get(moduleId).flush()
        }
    }

    private fun uploadRealtimeTasks(moduleIds: Iterable<Long>) {
        // With the switch closed, no task is created or logged for any module. The same guard
        // opens each upload method.
        if (!isCtaSwitchOpen()) {
            return
        }
        moduleIds.forEach { moduleId ->
            "moduleId=[$moduleId], uploadModuleRealtime".trackLog("UploadTaskStart")
            dispatchTask(RealTimeUploadTask(moduleId))
        }
    }


    private fun uploadCoreTasks(moduleIds: Iterable<Long>) {
        if (!isCtaSwitchOpen()) {
            return
        }
        moduleIds.forEach { moduleId ->
            "moduleId=[$moduleId], uploadModuleCore".trackLog("UploadTaskStart")
            dispatchTask(CoreAllNetUploadTask(moduleId))
        }
    }

    private fun uploadSubCoreTasks(moduleIds: Iterable<Long>) {
        if (!isCtaSwitchOpen()) {
            return
        }
        moduleIds.forEach { moduleId ->
            "moduleId=[$moduleId], uploadModuleSubCore".trackLog("UploadTaskStart")
            dispatchTask(CoreWifiUploadTask(moduleId))
        }
    }

    private fun uploadNotCoreTasks(moduleIds: Iterable<Long>) {
        if (!isCtaSwitchOpen()) {
            return
        }
        moduleIds.forEach { moduleId ->
            "moduleId=[$moduleId], uploadModuleNotCore".trackLog("UploadTaskStart")
            dispatchTask(NotCoreUploadTask(moduleId))
        }
    }
}
