/*
 * Keeps tracking events and account records in an Android database opened per dbId. Each interface
 * operation, plus clearAll, queues a TaskExecutor.Task on one private executor and reports its
 * outcome through an optional callback. Inserts group beans by their runtime class before writing.
 * Account records with the same start time, end time and fail reason are merged by adding their
 * counters. Expiry and account reads take the current time from NtpTimeManager, while the public
 * helpers near the end run directly on the caller's thread.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentValues
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.d
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.ntp.NtpTimeManager
import com.heytap.nearx.track.internal.common.queue.TaskExecutor
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeAccessor
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean
import com.heytap.nearx.track.internal.storage.db.dao.TrackAccountDao

/**
 * dbId only affects the store name, so instances built with different ids keep separate data.
 */
class TrackDataDbMainIO(dbId: Long) : TrackAccountDao {

    /**
     * Every interface operation and clearAll runs its work through this executor, while
     * deleteOverdueCoreData, deleteOverdueNotCoreData, queryBeansFrom and takeoutAccounts do their
     * work on whichever thread calls them.
     */
    private val taskRunner: TaskExecutor = TaskExecutor()

    private val database: TapDatabase

    init {
        // The name is built from dbId, so dbId 7 gives "track_db_7"; all five bean classes used by
        // this class are registered here.
        database = TapDatabase(
                GlobalConfigHelper.getContext(),
                com.heytap.baselib.database.a_2(
                        "track_db_$dbId", 2,
                        arrayOf<Class<*>>(
                                TrackRealTimeBean::class.java, TrackCoreAllNetBean::class.java,
                                TrackCoreWifiBean::class.java, TrackNotCoreBean::class.java,
                                TrackAccountData::class.java
                        )
                )
        )
        database.j().setWriteAheadLoggingEnabled(false)
    }

    /**
     * The callback receives beanList.size if the grouped write returns normally, and 0 if it
     * throws.
     */
    override fun insertTracks(beanList: List<TrackRealTimeAccessor>, callBack: ((Int) -> Unit)?) {
        taskRunner.execute(InsertBeansTask(beanList, callBack))
    }

    override fun queryAccounts(i: Int, callBack: (List<TrackAccountData>?) -> Unit) {
        taskRunner.execute(object : TaskExecutor.Task() {
            override fun run() {
                // The time passed to this lambda becomes the endTime limit for takeoutAccounts,
                // with i as the row count; finish() runs only after this lambda has run.
                NtpTimeManager.requestNtpTime {
                    val dateList = takeoutAccounts(i, it)
                    callBack.invoke(dateList)
                    finish()
                }
            }
        })
    }

    override fun insertAccount(trackAccountData: TrackAccountData) {
        taskRunner.execute(object : TaskExecutor.Task() {
            override fun run() {
                // quotes inside the reason are doubled so the where clause stays valid SQL
                val where =
                        "start_time=${trackAccountData.startTime} " +
                                "AND end_time=${trackAccountData.endTime} " +
                                "AND " + (trackAccountData.failRequestReason?.let { "fail_request_reason='${it.replace("'", "''")}'" }
                                ?: "fail_request_reason IS NULL")
                // The where clause matches start_time, end_time and fail_request_reason. A null
                // reason is matched with IS NULL.
                val oldList: List<TrackAccountData>? = run {
                    val query = com.heytap.baselib.database.g.a_2(false, null, where)
                    database.b(query, TrackAccountData::class.java)
                }
                // Only the first matching row is merged, even if several rows match; a null result
                // is treated like an empty one and leads to an insert.
                if (oldList.isNullOrEmpty()) {
                    database.d(listOf(trackAccountData), ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
                } else {
                    val oldData = oldList[0]
                    ContentValues().also { values ->
                        values.put("post_count", trackAccountData.postCount + oldData.postCount)
                        values.put("success_request_count", trackAccountData.successRequestCount + oldData.successRequestCount)
                        values.put("fail_request_count", trackAccountData.failRequestCount + oldData.failRequestCount)
                    }.let { values ->
                        database.a(values, where, TrackAccountData::class.java)
                    }
                }
                finish()
            }
        })

    }

    override fun deleteTracksByModuleId(overdueTime: Long, callBack: ((Int) -> Unit)?) {
        taskRunner.execute(object : TaskExecutor.Task() {
            override fun run() {
                NtpTimeManager.requestNtpTime {
                    // The received time is used as now, so now 10000 with overdueTime 3000 gives
                    // the condition event_time<7000 on TrackNotCoreBean rows.
                    val size = deleteOverdueNotCoreData(overdueTime, it)
                    callBack?.invoke(size)
                    finish()
                }
            }
        })
    }

    override fun deleteTracks(beanList: List<TrackRealTimeAccessor>, callBack: ((Int) -> Unit)?) {
        taskRunner.execute(object : TaskExecutor.Task() {
            override fun run() {
                // Stays 0 when the block inside runCatching throws, because the exception is
                // swallowed and the assignment after it is skipped.
                var size = 0
                runCatching {

                    database.i(object : d {
                        override fun a(db: ITapDatabase): Boolean {
                            return ContentValues().let {
                                beanList.forEach { bean ->
                                    it.clear()
                                    // The increment changes the caller's bean objects in place, so
                                    // they hold the new count even after the call returns. The
                                    // ContentValues is cleared for each bean, so each write
                                    // carries only upload_try_count, matched by that bean's
                                    // sequence_id in that bean's own class.
                                    bean.uploadTryCount++
                                    it.put("upload_try_count", bean.uploadTryCount)
                                    "sequence_id='${bean.sequenceId}'".let { where ->
                                        db.a(it, where, bean::class.java)
                                    }
                                }
                                true
                            }
                        }
                    })

                    size = beanList.size
                }
                callBack?.invoke(size)
                finish()
            }
        })
    }

    override fun countTracks(overdueTime: Long, callBack: ((Int) -> Unit)?) {
        taskRunner.execute(object : TaskExecutor.Task() {
            override fun run() {
                NtpTimeManager.requestNtpTime {
                    // The callback receives the total returned by deleteOverdueCoreData, which is
                    // the sum of db.c results over the three core classes.
                    val size = deleteOverdueCoreData(overdueTime, it)
                    callBack?.invoke(size)
                    finish()
                }
            }
        })

    }

    override fun <T : TrackRealTimeAccessor> queryTracks(
            id: Long, count: Int, clazz: Class<T>,
            callBack: (List<T>?) -> Unit
    ) {
        taskRunner.execute(object : TaskExecutor.Task() {
            override fun run() {
                // Runs the same query as the public queryBeansFrom, but on the executor thread,
                // and hands the result, possibly null, to the callback.
                val beanList: List<T>? = queryBeansFrom(id, count, clazz)
                callBack.invoke(beanList)
                finish()
            }
        })
    }

    override fun removeTracks(beanList: List<TrackRealTimeAccessor>, callBack: ((Int) -> Unit)?) {
        taskRunner.execute(object : TaskExecutor.Task() {
            override fun run() {
                var size = 0
                runCatching {
                    database.i(object : d {
                        override fun a(db: ITapDatabase): Boolean {
                            // Each bean is matched by its sequence_id within its own runtime
                            // class, so one list may contain beans of mixed types.
                            beanList.forEach { bean ->
                                db.c("sequence_id='${bean.sequenceId}'", bean::class.java)
                            }
                            return true
                        }
                    })
                    size = beanList.size
                }
                callBack?.invoke(size)
                finish()
            }
        })
    }

    fun clearAll() {
        taskRunner.execute(object : TaskExecutor.Task() {
            override fun run() {
                database.h()
                finish()
            }
        })
    }

    /**
     * Holds the list and callback until the executor runs it, and reports the list size only if
     * the grouped write completes without throwing.
     */
    private inner class InsertBeansTask(
            private val beanList: List<TrackRealTimeAccessor>,
            private val callBack: ((Int) -> Unit)?
    ) : TaskExecutor.Task() {
        override fun run() {
            var size = 0
            runCatching {
                database.i(GroupInsertAction())
                size = beanList.size
            }
            callBack?.invoke(size)
            finish()
        }

        private inner class GroupInsertAction : d {
            override fun a(db: ITapDatabase): Boolean {
                // Grouping lets each bean type go to db.d in a single call, since that call
                // receives one list per class.
                val classAccountMap = beanList.groupByClass()
                val collection = classAccountMap.values
                for (singleList in collection) {
                    db.d(singleList, ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
                }
                return true
            }
        }
    }

    /**
     * Keys are runtime classes, kept in order of first appearance, so [realtime a, wifi b,
     * realtime c] becomes {TrackRealTimeBean: [a, c], TrackCoreWifiBean: [b]}; an empty input
     * gives an empty map.
     */
    private fun List<TrackRealTimeAccessor>.groupByClass(): Map<Class<out TrackRealTimeAccessor>, MutableList<TrackRealTimeAccessor>> {
        return mutableMapOf<Class<out TrackRealTimeAccessor>, MutableList<TrackRealTimeAccessor>>().apply {
            for (element in this@groupByClass) {
                val key = element::class.java
                if (containsKey(key)) {
                    get(key)!!.add(element)
                } else {
                    put(key, mutableListOf(element))
                }
            }
        }
    }

    /**
     * With now 10000 and overdueTime 3000, each of the three classes gets event_time<7000; if
     * their results are 2, 0 and 5, the method returns 7, or returns whatever was already summed
     * when an exception stops it.
     */
    fun deleteOverdueCoreData(overdueTime: Long, now: Long): Int {
        var size = 0
        runCatching {
            database.i(object : d {
                override fun a(db: ITapDatabase): Boolean {
                    arrayOf(
                            TrackRealTimeBean::class.java,
                            TrackCoreAllNetBean::class.java,
                            TrackCoreWifiBean::class.java
                    ).iterator().forEach { clazz ->
                        "event_time<${now - overdueTime}".let { where ->
                            size += db.c(where, clazz)
                        }
                    }
                    return true
                }
            })
        }
        return size
    }

    fun deleteOverdueNotCoreData(overdueTime: Long, now: Long): Int {
        var size = 0
        runCatching {
            database.i(object : d {
                override fun a(db: ITapDatabase): Boolean {
                    "event_time<${now - overdueTime}".let { where ->
                        size = db.c(where, TrackNotCoreBean::class.java)
                    }
                    return true
                }
            })
        }
        return size
    }

    fun <T : TrackRealTimeAccessor> queryBeansFrom(
            id: Long, count: Int, clazz: Class<T>
    ): List<T>? {
        // With id 50 and count 20, the query selects rows with _id >= 50 in ascending _id order
        // and passes "20" as the last string. Null or empty results are returned to the caller
        // unchanged.
        val query = com.heytap.baselib.database.g.a_2(
                false, null, "_id >= $id", null, null, null,
                "_id ASC", "$count"
        )
        return database.b(query, clazz)
    }

    fun takeoutAccounts(count: Int, endTime: Long): List<TrackAccountData>? {
        // Rows with end_time no later than endTime are read oldest first, up to count. The removal
        // runs only when the read returns a non-null list, and the same list is returned to the
        // caller.
        val query = com.heytap.baselib.database.g.a_2(
                false, null, "end_time <= $endTime", null, null, null,
                "end_time ASC", "$count"
        )

        // taken accounts are removed from the table
        return database.b(query, TrackAccountData::class.java)?.also { list ->
            database.i(DeleteAccountAction(list))
        }
    }

    private class DeleteAccountAction(
            private val list: List<TrackAccountData>
    ) : d {
        override fun a(db: ITapDatabase): Boolean {
            // Each record is matched in its own runtime class; an empty list makes no calls and
            // still returns true.
            for (trackAccountData in list) {
                // The match uses start_time, end_time and fail_request_reason, so only rows of the
                // same reason as a taken account are removed.
                val where =
                        "start_time=${trackAccountData.startTime} AND end_time=${trackAccountData.endTime} AND " +
                                (trackAccountData.failRequestReason?.let { "fail_request_reason='${it.replace("'", "''")}'" }
                                        ?: "fail_request_reason IS NULL")
                trackAccountData.javaClass.let {
                    db.c(where, it)
                }
            }
            return true
        }
    }
}
