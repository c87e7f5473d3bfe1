/*
 * Process-wide singleton that hands out the tracking databases: one config store, plus one data
 * store per accountId. While isUserUnlocked() is false, callers get the Empty instances and
 * nothing real is created. The main process uses the main-process implementations directly, while
 * other processes get proxy classes. Data stores are cached in two maps, and in the main process
 * both maps hold the same TrackDataDbMainIO object for a given account.
 */
package com.heytap.nearx.track.internal.storage

import com.heytap.nearx.track.extension.isUserUnlocked
import com.heytap.nearx.track.internal.storage.db.EmptyTrackConfigDbIo
import com.heytap.nearx.track.internal.storage.db.EmptyTrackDataDbIO
import com.heytap.nearx.track.internal.storage.db.TrackConfigDbMainIo
import com.heytap.nearx.track.internal.storage.db.TrackConfigDbProcessIoProxy
import com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO
import com.heytap.nearx.track.internal.storage.db.TrackDataDbProcessIOProxy
import com.heytap.nearx.track.internal.storage.db.dao.ITrackConfigDbIo
import com.heytap.nearx.track.internal.storage.db.dao.TrackAccountDao
import com.heytap.nearx.track.internal.utils.ProcessUtil
import java.util.concurrent.ConcurrentHashMap

/**
 *
 * @ClassName TrackDbManager
 */
class TrackDbManager private constructor() {

    companion object {
        private val instanceLazy = lazy {
            TrackDbManager()
        }

        val instance
            get() = instanceLazy.value
    }

    /**
     * 配置文件Db
     */
    private val trackConfigMainDbLazy = lazy { TrackConfigDbMainIo() }


    /**
     * 配置文件Db
     */
    private val trackConfigProcessDbLazy = lazy { TrackConfigDbProcessIoProxy() }


    /**
     * 主进程直接使用主库，其他进程走代理
     */
    private val trackConfigDbLazy: Lazy<ITrackConfigDbIo> = lazy {

        // The choice is made once, on first use, and the result is kept for the rest of the
        // process.
        if (ProcessUtil.isMainProcess()) trackConfigMainDbLazy.value else trackConfigProcessDbLazy.value


    }


    /**
     * 数据库缓存，按照accountId为键值存起来
     */
    private val dataDbMainMap = ConcurrentHashMap<Long, TrackDataDbMainIO>(2)

    /**
     * 数据库缓存，按照accountId为键值存起来
     */
    private val dataDbProcessMap = ConcurrentHashMap<Long, TrackAccountDao>()

    private fun getOrCreateProcessDataDb(accountId: Long): TrackAccountDao {
        synchronized(this) {
            // Checked again under the lock so that two threads both missing the unlocked read in
            // getTrackDataDb create only one store. For example, the first call for account 5 in
            // the main process builds TrackDataDbMainIO(5) through getOrCreateMainDataDb, which
            // also files it in dataDbMainMap.
            if (dataDbProcessMap[accountId] == null) {
                dataDbProcessMap.putIfAbsent(accountId,

                    if (ProcessUtil.isMainProcess()) getOrCreateMainDataDb(accountId) else TrackDataDbProcessIOProxy(accountId)

                )
            }
            return dataDbProcessMap[accountId]!!
        }
    }

    fun getTrackDataDb(accountId: Long): TrackAccountDao {
        // The fast path reads the concurrent map without locking and only enters the synchronized
        // create when the account is missing. Nothing here removes entries, so a store lives as
        // long as the manager.
        return if (isUserUnlocked()) dataDbProcessMap[accountId]
                ?: getOrCreateProcessDataDb(accountId) else EmptyTrackDataDbIO.instance
    }

    /**
     * 用于主进程内部的数据库获取
     */
    fun getOrCreateMainDataDb(accountId: Long): TrackDataDbMainIO {

        // Locks the map rather than this, because getOrCreateProcessDataDb calls in while already
        // holding the lock on this; where both locks are taken, the order is this first, then
        // dataDbMainMap.
        synchronized(dataDbMainMap) {
            var trackDb: TrackDataDbMainIO? = dataDbMainMap[accountId]

            if (trackDb == null) {
                trackDb = TrackDataDbMainIO(accountId)
                dataDbMainMap[accountId] = trackDb
            }


            return trackDb
        }

    }


    fun getTrackConfigDb(): ITrackConfigDbIo {

        return if (isUserUnlocked()) trackConfigDbLazy.value else EmptyTrackConfigDbIo.instance
    }

    /**
     * Unlike getTrackConfigDb, this skips both the isUserUnlocked() check and the process choice
     * and returns the main-process implementation.
     */
    fun getTrackConfigMainDb(): TrackConfigDbMainIo {

        return trackConfigMainDbLazy.value
    }


}
