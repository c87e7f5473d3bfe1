/*
 * Keeps per-module configuration and module id records in a local database. Every read or write
 * runs as a TaskExecutor task, so results come back through callbacks instead of return values.
 * The database holding both tables is opened the first time one of these tasks uses it. Module ids
 * are also cached in a set. The first successful queryModuleIds fills it, and
 * insertOrUpdateModuleIdData adds to it once it exists. Later queries answer from a copy of it
 * without reading the table.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentValues
import com.heytap.baselib.database.DbConfig
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.param.QueryParam
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.executor.TaskExecutor
import com.heytap.nearx.track.internal.common.ntp.NtpTimeManager
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.dao.ModuleConfigDao

class TrackConfigDbMainIo : ModuleConfigDao {

    /**
     * Stays null until a queryModuleIds task gets a non-null result from the table. After that, it
     * is read and changed only while holding its own lock.
     */
    private var moduleIds: HashSet<Long>? = null
    private val taskExecutor = TaskExecutor()

    /**
     * Opening is deferred until tapDatabase is first read, and all such reads happen inside
     * executor tasks. The single database is configured with both the ModuleConfig and
     * ModuleIdData classes.
     */
    private val tapDatabaseLazy:Lazy<TapDatabase> = lazy { TapDatabase(GlobalConfigHelper.context, DbConfig("track_db_common", 1, ModuleConfig::class.java,ModuleIdData::class.java))}

    private val tapDatabase: TapDatabase
    get() = tapDatabaseLazy.value

    override fun queryModuleIds(callBack: (Set<Long>?) -> Unit) {
        // Each call reads the table again until a non-null result has been cached.
        if (moduleIds == null) {

            taskExecutor.execute(object : TaskExecutor.Task() {
                override fun run() {
                    val list = tapDatabase.query(QueryParam(), ModuleIdData::class.java)
                    // A null query result leaves the cache null, and the callback receives null.
                    val set = list?.map { it.moduleId }?.toSet()?.also {
                        moduleIds = HashSet<Long>(it)
                    }
                    callBack(set)
                    finish()
                }
            })

        } else {
            // The caller gets a copy made under the lock, so later adds from
            // insertOrUpdateModuleIdData do not change the set it holds.
            callBack.invoke(moduleIds?.let { synchronized(it) { HashSet<Long>(it) } })
        }
    }

    override fun insertOrUpdateModuleConfig(config: ModuleConfig, callBack: (() -> Unit)?) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                // Any row with this module_id counts as existing.
                val list = tapDatabase.query(QueryParam(selection = "module_id=${config.moduleId}"), ModuleConfig::class.java)
                // Only a null result inserts. Any non-null result goes to the update, which
                // rewrites url, head_property, event_property and channel for that module_id.
                if (list == null) {
                    tapDatabase.insert(listOf(config), ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
                } else {
                    tapDatabase.update(ContentValues().apply {
                        put("url", config.url)
                        put("head_property", config.headProperty)
                        put("event_property", config.eventProperty)
                        put("channel", config.channel)
                    }, "module_id=${config.moduleId}",config::class.java)
                }
                callBack?.invoke()
                finish()
            }
        })
    }


    override fun queryModuleConfig(moduleId: Long, callBack: ((ModuleConfig?) -> Unit)?) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                // The table is read only when there is a callback to receive the row. Otherwise
                // temp stays null.
                val temp = callBack?.let {
                    tapDatabase.query(QueryParam(selection = "module_id='$moduleId'"), ModuleConfig::class.java)
                }
                // Only the first matching row is passed on. The callback gets null when there are
                // no rows.
                callBack?.invoke(if (temp.isNullOrEmpty()) null else temp[0])
                finish()
            }
        })
    }

    override fun insertOrUpdateModuleIdData(idData: ModuleIdData, callBack: (() -> Unit)?) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                // the task only finishes once the time has been delivered
                NtpTimeManager.requestTime { time ->
                    val list = tapDatabase.query(QueryParam(selection = "module_id=${idData.moduleId}"), ModuleIdData::class.java)
                    // On insert, createTime and updateTime both take the delivered time. For an
                    // existing row only update_time is rewritten, so the stored create time is
                    // kept.
                    if (list == null) {
                        tapDatabase.insert(listOf(idData.apply { createTime = time;updateTime = createTime }), ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
                    } else {
                        tapDatabase.update(ContentValues().apply {
                            put("update_time", time)
                        }, "module_id=${idData.moduleId}", idData::class.java)
                    }
                    // Adds to the cache only if it already exists, using the same lock that
                    // queryModuleIds copies under.
                    moduleIds?.let { synchronized(it) { it.add(idData.moduleId) } }
                    callBack?.invoke()
                    finish()
                }
            }
        })
    }

}
