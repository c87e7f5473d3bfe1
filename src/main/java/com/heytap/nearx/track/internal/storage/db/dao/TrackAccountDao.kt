/*
 * Declares asynchronous storage for account records and per-module track records, with results
 * handed to callbacks. Each track insert, delete, update, count and delete-by-module call reports
 * an Int through its callback, while an account insert takes no callback.
 */
package com.heytap.nearx.track.internal.storage.db.dao

import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeAccessor

interface TrackAccountDao {

    fun insertAccount(account: TrackAccountData)

    fun queryAccounts(moduleId: Int,
                      callback: (List<TrackAccountData>) -> Unit)

    fun insertTracks(tracks: List<TrackRealTimeAccessor>,
                     callback: (Int) -> Unit)

    fun deleteTracks(tracks: List<TrackRealTimeAccessor>,
                     callback: (Int) -> Unit)

    fun updateTracks(tracks: List<TrackRealTimeAccessor>,
                     callback: (Int) -> Unit)

    fun countTracks(moduleId: Long, callback: (Int) -> Unit)

    /**
     * The Class argument fixes the element type of the returned list, because T is erased at run
     * time.
     */
    fun <T : TrackRealTimeAccessor> queryTracks(moduleId: Long,
                                                leastPriority: Int,
                                                clazz: Class<T>,
                                                callback: (List<T>) -> Unit)

    fun deleteTracksByModuleId(moduleId: Long,
                               callback: (Int) -> Unit)



}
