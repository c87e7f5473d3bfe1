/*
 * Forwards every module configuration and module id operation to a content provider. Each call
 * registers its callback with CallbackInvokeManager and stores the returned id under "callbackID"
 * in ContentValues. It then sends the values through ContentResolver.update, on a URI ending in a
 * key and the method name. The answer arrives later as a change notification on a URI below the
 * provider URI. The observer decodes it on a TaskExecutor and hands it to the callback taken by
 * that id. If update throws, the callback is taken at once and answered with null or with no
 * value.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentResolver
import android.content.ContentValues
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.util.Log
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.executor.TaskExecutor
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.dao.ModuleConfigDao
import com.heytap.nearx.track.internal.utils.Base64Util
import com.heytap.nearx.track.internal.utils.DataConverter
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.tools.extension.log

class TrackConfigDbProcessIoProxy : ModuleConfigDao {

    /**
     * Replaced by each decoded "Set" answer. Before that it is null, and
     * insertOrUpdateModuleIdData adds nothing to it.
     */
    private var moduleIds: HashSet<Long>? = null
    private val contentResolver = GlobalConfigHelper.context.contentResolver
    private val taskExecutor = TaskExecutor()
    /**
     * Holds callbacks between request and answer. The add methods return the integer id sent with
     * the request, and the take methods return the callback for that id, or null.
     */
    private val callbackInvokeManagerLazy: Lazy<CallbackInvokeManager> = lazy { CallbackInvokeManager() }

    /**
     * Notifications are delivered on the main looper, so the Base64 and data parsing is moved onto
     * the executor.
     */
    private val changeObserver = object : ContentObserver(Handler(GlobalConfigHelper.context.mainLooper)) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            "TrackDataDbIO  onChange  isMainProcess :${ProcessUtil.isMainProcess2()} and uri is $uri ".log("ProcessData")
            uri?.let {
                // segment 2 holds the callback id, 3 the result type and 4 the encoded result
                val key = it.pathSegments
                // The URI needs at least five path segments, with a numeric third. The id is
                // parsed on the main thread before any task starts.
                val callbackId = Integer.parseInt(key[2])
                taskExecutor.execute(object : TaskExecutor.Task() {
                    override fun run() {
                        val dataStr = Base64Util.decode(key[4])
                        when (key[3]) {
                            "ModuleConfig" -> {
                                // The text "unknown" means the provider found no config, and the
                                // callback receives null.
                                val data = if ("unknown" == dataStr) null else DataConverter.parseModuleConfig(dataStr)
                                val callback = callbackInvokeManagerLazy.value.takeValueCallback<Nothing?,ModuleConfig?>(callbackId)
                                // The callback runs in its own task, separate from the decoding
                                // task that finishes below.
                                taskExecutor.execute(object : TaskExecutor.Task() {
                                    override fun run() {
                                        callback?.invoke(data)
                                        finish()
                                    }
                                })
                            }

                            "Set" -> {
                                val data = DataConverter.parseIdSet(dataStr)
                                // The cache is replaced before the callback runs, so a caller
                                // reading moduleIds from the callback sees the new set.
                                moduleIds = data
                                val callback = callbackInvokeManagerLazy.value.takeValueCallback<Nothing?,Set<Long>?>(callbackId)
                                taskExecutor.execute(object : TaskExecutor.Task() {
                                    override fun run() {
                                        callback?.invoke(data)
                                        finish()
                                    }
                                })
                            }
                            else -> {
                                // Any other result type is treated as completion of an insert or
                                // update. Its callback runs directly inside the decoding task.
                                val callback = callbackInvokeManagerLazy.value.takeUnitCallback(callbackId)
                                callback?.invoke()
                            }

                        }
                        finish()
                    }
                })

            }
        }
    }

    init {
        // Descendant notifications are enabled because the answers are sent on paths below the
        // provider URI, not on the URI itself.
        contentResolver.registerContentObserver(Uri.parse(TrackProviderKey.getConfigProviderUri()),
                true,
                changeObserver)
    }

    private fun ContentResolver.updateProvider(key: String, method: String, values: ContentValues) {
        // For example, moduleId 42 with insertOrUpdateModuleConfig gives "<provider
        // uri>/42/insertOrUpdateModuleConfig". Module id queries use the key "moduleId".
        val temp = "${TrackProviderKey.getConfigProviderUri()}/$key/$method"
        try {
            // A failed call is logged, and its registered callback is taken and answered with an
            // empty result here.
            update(Uri.parse(temp), values, null, null)
        } catch (e: Exception) {
            "invokeConfigProvider $temp  and  exception is ${Log.getStackTraceString(e)}".log("ProcessData")
            // Every caller stores the callback id before calling here, so it can be read back to
            // answer the caller on failure.
            val callbackId = values.getAsInteger("callbackID")
            if (callbackId != null) {
                // The method name picks the take call that matches how the callback was added. The
                // two queries used value callbacks, and the inserts used unit callbacks.
                when (method) {
                    "queryModuleIds" -> callbackInvokeManagerLazy.value.takeValueCallback<Nothing?,Set<Long>?>(callbackId)?.invoke(null)
                    "queryModuleConfig" -> callbackInvokeManagerLazy.value.takeValueCallback<Nothing?,ModuleConfig?>(callbackId)?.invoke(null)
                    else -> callbackInvokeManagerLazy.value.takeUnitCallback(callbackId)?.invoke()
                }
            }

        }
    }

    override fun queryModuleIds(callBack: (Set<Long>?) -> Unit) {
        ContentValues().apply {
            // The id is registered before update is called, so the failure path in updateProvider
            // can find the callback.
            put("callbackID",callbackInvokeManagerLazy.value.addValueCallback(callBack))
            contentResolver.updateProvider("moduleId", "queryModuleIds", this)
        }
    }

    override fun insertOrUpdateModuleConfig(config: ModuleConfig, callBack: (() -> Unit)?) {
        contentResolver.updateProvider(
                config.moduleId.toString(),
                "insertOrUpdateModuleConfig",
                DataConverter.moduleConfigToValues(config).apply {
                    put("callbackID",callbackInvokeManagerLazy.value.addUnitCallback(callBack))
                }
        )
    }

    override fun queryModuleConfig(moduleId: Long, callBack: ((ModuleConfig?) -> Unit)?) {
        ContentValues().apply {
            put("callbackID",callbackInvokeManagerLazy.value.addValueCallback(callBack))
            // The module id becomes the key segment of the URI.
            contentResolver.updateProvider(moduleId.toString(), "queryModuleConfig",this)
        }
    }

    override fun insertOrUpdateModuleIdData(idData: ModuleIdData, callBack: (() -> Unit)?) {
        // The local cache is changed before the provider confirms the write, and only if a "Set"
        // answer has already arrived.
        moduleIds?.add(idData.moduleId)
        contentResolver.updateProvider(
                idData.moduleId.toString(),
                "insertOrUpdateModuleIdData",
                DataConverter.moduleIdToValues(idData).apply {
                    put("callbackID",callbackInvokeManagerLazy.value.addUnitCallback(callBack))
                }
        )
    }

}
