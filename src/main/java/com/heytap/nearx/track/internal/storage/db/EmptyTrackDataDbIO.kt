/*
 * Implements the account and track store without keeping anything. Writes are dropped, and each
 * callback passed in is run at once on the calling thread. Queries get null, and counts and
 * changed-row results get 0.
 */
package com.heytap.nearx.track.internal.storage.db

import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeAccessor
import com.heytap.nearx.track.internal.storage.db.dao.TrackAccountDao

internal class EmptyTrackDataDbIO : TrackAccountDao {

    override fun insertAccount(trackAccountData: TrackAccountData) {

    }

    override fun queryAccounts(accessId: Int, callBack: (List<TrackAccountData>?) -> Unit) {
        callBack(null)

    }

    override fun insertTracks(beanList: List<TrackRealTimeAccessor>, callBack: ((Int) -> Unit)?) {
        callBack?.invoke(0)
    }

    override fun <T : TrackRealTimeAccessor?>  queryTracks(channelId: Long, dataSize: Int, clazz: Class<T> ,callBack: (List<T>?) -> Unit) {
        callBack?.invoke(null)
    }

    override fun deleteTracksByModuleId(channelId: Long, callBack: ((Int) -> Unit)?) {
        callBack?.invoke(0)
    }

    override fun countTracks(channelId: Long, callBack: ((Int?) -> Unit)?) {
        callBack?.invoke(0)
    }

    override fun deleteTracks(beanList: List<TrackRealTimeAccessor>, callBack: ((Int) -> Unit)?) {
        callBack?.invoke(0)
    }

    override fun updateTracks(beanList: List<TrackRealTimeAccessor>, callBack: ((Int) -> Unit)?) {
        callBack?.invoke(0)
    }

    companion object {
        /**
         * Built on first access only. The class holds no state, so this one shared instance can
         * serve every caller.
         */
        val instance by lazy { EmptyTrackDataDbIO() }
    }
}
