/*
 * Declares asynchronous storage of module configs and module id records. Results reach the caller
 * through callbacks, not return values, and the id record insert may pass no callback at all.
 */
package com.heytap.nearx.track.internal.storage.db.dao

import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData

interface ModuleConfigDao {

    fun insertOrUpdateModuleConfig(moduleConfig: ModuleConfig,
                                   callback: () -> Unit)

    fun queryModuleConfig(moduleId: Long,
                          callback: (ModuleConfig) -> Unit)


    fun insertOrUpdateModuleIdData(moduleIdData: ModuleIdData,
                                   callback: (() -> Unit)? = null)


    fun queryModuleIds(callback: (Set<Long>) -> Unit)
}
