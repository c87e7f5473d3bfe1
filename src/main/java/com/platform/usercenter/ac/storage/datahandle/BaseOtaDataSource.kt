/*
 * Restores account data from a shared usercenter.db file fetched through DataShareClient. restore
 * copies that file into the mTempDb directory and opens it. The subclass's readDatabaseToJson
 * turns it into JSON, and the subclass's DataHandle decrypts that JSON into a RestoreResult. Once
 * the copy has started, the shared files are deleted, the client is unbound and the temp directory
 * is removed whatever the outcome. clean does only that deletion and unbinding, without restoring,
 * and backup is a no-op.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.content.ContentResolver
import android.database.sqlite.SQLiteDatabase
import com.heytap.datashare.wrapper.DataShareClient
import com.platform.usercenter.AppContextHolder
import com.platform.usercenter.tools.DebugLog
import com.platform.usercenter.common.file.AssetUtils
import com.platform.usercenter.common.log.Logger
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * @description  OTA 数据源基类，实现公共的 restore、clean 行为
 */
abstract class BaseOtaDataSource(private val compressed: Boolean, private val mTempDb: String) :
    DataSource {
    private val otaHelper: DataShareClient = DataShareClient.getInstance()

    override fun restore(): RestoreResult {
        DebugLog.trace()
        return try {
            // The single compressed flag drives both log output and remote debug on the client.
            otaHelper.apply {
                setLogEnabled(compressed)
                setRemoteDebug(AppContextHolder.appContext, compressed)
            }
            // The missing-file and null-uri exits return a message before any temp file exists, so
            // the cleanup in the inner finally does not run for them.
            if (!otaHelper.isFileExists(AppContextHolder.appContext, "usercenter.db")) {
                return RestoreResult("ota file is not exist")
            }
            val contentResolver: ContentResolver = AppContextHolder.appContext.contentResolver
            val fileUri = otaHelper.getFilePath(AppContextHolder.appContext, "usercenter.db")
                ?: return RestoreResult("uri is null")
            // The existence check is only logged and does not gate the copy.
            AssetUtils.directoryExists(mTempDb).apply {
                Logger.info("dispatch_restore", "${name()} directoryExists is exist $this")
            }
            val dbFile = File(mTempDb, "usercenter.db")
            val dbPath = dbFile.path
            AssetUtils.createFile(dbPath)
            // The inner try turns failures while opening, copying, reading or decrypting into one
            // "restore exception" message, while its finally still cleans up.
            val result = try {
                contentResolver.openInputStream(fileUri).use { inputStream ->
                    AssetUtils.copyToFile(inputStream, dbPath).apply {
                        Logger.info("dispatch_restore", "${name()} fileName copy result usercenter.db${if (this) "success" else "fail"}")
                    }
                    val restoreResult = restoreFromTempDb(dbPath)
                    // restoreFromTempDb marks failure by putting this exact string in result, so
                    // both places must keep it identical.
                    if ("restore fail:" == restoreResult.result) {
                        RestoreResult(restoreResult.resultMsg)
                    } else {
                        val restoreResultHs = getDataHandle().decrypt(restoreResult.restoreData)
                        val transformResult = restoreResultHs.transformData
                        if (transformResult != null) {
                            RestoreResult(transformData = transformResult)
                        } else {
                            RestoreResult(restoreResultHs.failResult)
                        }
                    }
                }
            } catch (e: Exception) {
                RestoreResult("ota file exist, but restore exception ${e.message}")
            } finally {
                // This deletes the whole mTempDb directory, not just the copied database file.
                otaHelper.deleteAllFiles(AppContextHolder.appContext)
                otaHelper.unbind(AppContextHolder.appContext)
                AssetUtils.deleteFile(File(mTempDb))
            }
            result
        } catch (e: Exception) {
            RestoreResult("ota restore is fail ${e.message}")
        }
    }

    override fun backup(src: String): String = "do not backup"
    abstract fun getDataHandle(): DataHandle

    /**
     * Files are deleted and the client unbound only when usercenter.db is present. Otherwise only
     * a message is returned.
     */
    override fun clean(): String {
        return try {
            if (otaHelper.isFileExists(AppContextHolder.appContext, "usercenter.db")) {
                otaHelper.deleteAllFiles(AppContextHolder.appContext)
                otaHelper.unbind(AppContextHolder.appContext)
                "clean success"
            } else {
                "ota file is not exist"
            }
        } catch (e: Exception) {
            "clean exception ${e.message}"
        }
    }

    abstract fun readDatabaseToJson(dataBase: SQLiteDatabase): JSONObject

    /**
     * The action runs only when the query yields at least one row. Exceptions are logged and
     * swallowed, so one missing table does not stop a subclass from reading the others.
     */
    fun querySqlToJson(
        dataBase: SQLiteDatabase,
        sql: String,
        action: (JSONArray) -> Unit,
    ) {
        try {
            dataBase.rawQuery(sql, null).use { cursor ->
                val jsonArray = CursorJsonConverter.cursorToJsonArray(cursor)
                jsonArray?.let { action.invoke(it) }
            }
        } catch (e: Exception) {
            Logger.error("dispatch_restore", "${name()} exception ${e.message}")
        }
    }

    /**
     * openOrCreateDatabase creates an empty database if the copy left nothing at the path. A new
     * database reports version 0, so yielding no JSON gives "0, restore old db by sql fail". A
     * null database yields "old db open fail".
     */
    fun restoreFromTempDb(tmpDbPath: String): OtaRestoreResult {
        return SQLiteDatabase.openOrCreateDatabase(tmpDbPath, null)?.use { dataBase ->
            val transJson = readDatabaseToJson(dataBase)
            if (transJson.length() > 0) {
                OtaRestoreResult(restoreData = transJson.toString())
            } else {
                OtaRestoreResult(
                    "restore fail:",
                    "${dataBase.version}, restore old db by sql fail"
                )
            }
        } ?: OtaRestoreResult("restore fail:", "old db open fail")
    }
}
