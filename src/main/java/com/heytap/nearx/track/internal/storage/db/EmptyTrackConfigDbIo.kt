/*
 * Null-object ModuleConfigDao: each query answers null through its callback, and each write stores
 * nothing and only invokes the callback. It is shared through a lazily created single instance.
 */
package com.heytap.nearx.track.internal.storage.db

import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.dao.ModuleConfigDao

/**
 * @Description 配置信息都为空的实现
 *
 */
internal class EmptyTrackConfigDbIo : ModuleConfigDao {
    companion object {
        val instance by lazy { EmptyTrackConfigDbIo() }
    }

    override fun queryModuleConfig(moduleId: Long, callBack: ((ModuleConfig?) -> Unit)?) {
        // Invoked synchronously on the caller's thread.
        callBack?.invoke(null)
    }

    override fun queryModuleIds(callBack: (Set<Long>?) -> Unit) {
        callBack.invoke(null)
    }

    override fun insertOrUpdateModuleConfig(config: ModuleConfig, callBack: (() -> Unit)?) {
        callBack?.invoke()
    }

    override fun insertOrUpdateModuleIdData(idData: ModuleIdData, callBack: (() -> Unit)?) {
        callBack?.invoke()
    }


}
