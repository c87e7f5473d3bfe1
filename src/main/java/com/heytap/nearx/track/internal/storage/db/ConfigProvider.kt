/*
 * Serves config-database requests from other processes through update(), the only entry point here
 * that does work. It takes the module id and an action from the first two URI path segments and
 * hands them to a helper that reads or writes through TrackConfigDbMainIo. Each database callback
 * then calls notifyChange, which packs the action, callback id, result type and Base64 result into
 * a URI and broadcasts it. Callers therefore receive results by observing that URI, not from
 * return values. The query, insert, delete and getType overrides return nothing useful.
 */
package com.heytap.nearx.track.internal.storage.db

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.heytap.nearx.track.BuildFlags
import com.heytap.nearx.track.common.extension.log
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.utils.Base64Util
import com.heytap.nearx.track.internal.utils.DataConverter

/**
 * Description: config数据库的provider
 */
class ConfigProvider : ContentProvider() {

    /**
     * 数据库相关操作
     */
    private val mainIo: TrackConfigDbMainIo by lazy {
        // Resolved on the first helper call, so it is not created until update() dispatches a
        // request.
        TrackDbManager.instance.getTrackConfigMainDb()
    }


    /********************
     * 模块数据及配置表相关操作
     ******************/

    /**
     * 新增或更新ModuleConfig的记录,并且通知数据变化
     */
    private fun saveModuleConfig(
            moduleId: String,
            values: ContentValues) {
        val moduleConfigData = DataConverter.toModuleConfig(values)
        mainIo.insertOrUpdateModuleConfig(moduleConfigData) {
            notifyChange(
                    moduleId,
                    values,
                    null,
                    null,
                    "insertOrUpdateModuleConfig"
            )
        }
    }


    /**
     * 新增或更新moduleId对应的数据，并且通知数据变化
     */
    private fun saveModuleIdData(
            moduleId: String,
            values: ContentValues) {
        val moduleIdData = DataConverter.toModuleIdData(values)
        mainIo.insertOrUpdateModuleIdData(moduleIdData) {
            notifyChange(
                    moduleId, values, null,
                    null, "insertOrUpdateModuleIdData"
            )
        }
    }

    /**
     * 通知数据库变化
     * 具体格式如下
     * uri: content://provider's authority/{module_id}/{action}/callbackId/{resultType}/{resultData}
     */
    private fun notifyChange(
            moduleId: String,
            values: ContentValues,
            dataType: String?,
            content: Any?,
            method: String) {

        // Picks the payload text. A ModuleConfig result with non-null content becomes JSON, or
        // "unknown" if toJson returns null. A "Set" result uses toString. Anything else becomes
        // "unknown", so both save paths (dataType null) send Base64 of "unknown".
        val jsonString = if (dataType == "ModuleConfig"
                && content != null) {
            DataConverter.toJson(content) ?: "unknown"
        } else {
            if (dataType == "Set")
                content.toString()
            else
                "unknown"
        }
        // The URI has the form configProviderUri/moduleId/method/callbackID/dataType/payload. The
        // callbackID is copied from the caller's values; if it is absent, getAsString yields null
        // and the segment reads "null".
        GlobalConfigHelper.getContext().contentResolver?.notifyChange(
                Uri.parse(
                        "${TrackProviderKey.configProviderUri}/${moduleId}/${method}/${values.getAsString(
                                "callbackID" )}/${dataType ?: "unknown"}/${Base64Util.encode(jsonString)}"
                ), null
        )

    }

    /**
     * 加载moduleId的配置,并且通知查询结果
     */
    private fun loadModuleConfig(
            moduleId: String,
            values: ContentValues) {
        // toLong throws NumberFormatException when the first path segment is not numeric, for
        // example "abc".
        mainIo.queryModuleConfig(
                moduleId.toLong(),
                { value ->

                    notifyChange(
                            moduleId, values,
                            "ModuleConfig",
                            value, "queryModuleConfig"
                    )

                })
    }

    /**
     * 加载全部moduleId，并且通知查询结果
     */
    private fun loadModuleIds(
            moduleId: String,
            values: ContentValues) {

        mainIo.queryModuleIds(
                { value ->

                    notifyChange(
                            moduleId, values,
                            "Set", value,
                            "queryModuleIds"
                    )

                })
    }

    override fun onCreate(): Boolean {

        // Initialises the global helper only when BuildFlags.initialized is false and a context is
        // attached. The context is cast to Application for that call.
        if (!BuildFlags.initialized && context != null) {
            GlobalConfigHelper.init(context as Application)
        }


        return true
    }

    /**
     * Always returns null, so results never come back as a cursor.
     */
    override fun query(
            uri: Uri,
            projection: Array<String>?,
            selection: String?,
            selectionArgs: Array<String>?,
            sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }


    /**
     * Always returns 0. Data flows back only through the change notifications sent by the helpers.
     */
    override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<String>?
    ): Int {
        ("ConfigProvider  update " +
                " " +
                " Uri is $uri and value is $values ").log("ProcessData")

        val moduleId = uri.pathSegments[0]
        val method = uri.pathSegments[1]
        if (values == null) {
            return 0
        }
        // A method name that matches no branch does nothing and sends no notification.
        when (method) {
            "queryModuleIds" -> {

                loadModuleIds(
                        moduleId,
                        values
                )
            }
            "queryModuleConfig" -> {

                loadModuleConfig(
                        moduleId,
                        values)
            }
            "insertOrUpdateModuleConfig" -> {

                saveModuleConfig(
                        moduleId,
                        values)
            }

            "insertOrUpdateModuleIdData" -> {

                saveModuleIdData(
                        moduleId,
                        values
                )
            }
            else -> Unit
        }
        return 0
    }

}
