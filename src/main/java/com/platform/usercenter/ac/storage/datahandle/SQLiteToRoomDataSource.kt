/*
 * Migrates legacy account and secondary-token rows held in the Room database's SQLite file.
 * restore builds one JSON object through transJson, sqlToJson and CursorJsonConverter, then passes
 * its text to OtaSqliteDataHandle for decryption. The legacy tables are dropped only after a
 * successful decrypt. backup and clean defer to DataSource's defaults, and the data handle is
 * created lazily on its first use.
 */
package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.WorkerThread
import com.platform.usercenter.tools.DebugLog
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.ac.storage.db.UserCenterDataBase
import org.json.JSONArray
import org.json.JSONObject

/**
 * @description 将旧 sqlite 表数据迁移到 room 的数据源实现
 */
class SQLiteToRoomDataSource(private val dataBase: UserCenterDataBase) : DataSource {
    override fun name(): String = "SQLiteToRoomDataSource"
    private val mOtaSqliteDataHandle by lazy {
        OtaSqliteDataHandle()
    }

    @WorkerThread
    override fun backup(src: String): String = super.backup(src)

    @WorkerThread
    override fun clean(): String = super.clean()

    /**
     * More tables are dropped than are read, so rows in the status, login, province-city and
     * remind tables are discarded without migration. IF EXISTS keeps a repeat run from failing on
     * tables already gone.
     */
    private fun dropOldTables() {
        val sqliteDB = dataBase.openHelper.writableDatabase
        sqliteDB.execSQL("DROP TABLE IF EXISTS `NewDBAccountEntity`")
        sqliteDB.execSQL("DROP TABLE IF EXISTS `DBAccountEntity`")
        sqliteDB.execSQL("DROP TABLE IF EXISTS `DBSecondaryTokenEntity`")
        sqliteDB.execSQL("DROP TABLE IF EXISTS `DBAccountStatusEntity`")
        sqliteDB.execSQL("DROP TABLE IF EXISTS `DBLoginEntity`")
        sqliteDB.execSQL("DROP TABLE IF EXISTS `DBProvinceCityEntity`")
        sqliteDB.execSQL("DROP TABLE IF EXISTS `DBRemindEntity`")
    }

    @WorkerThread
    override fun restore(): RestoreResult {
        DebugLog.trace()
        val transJson = transJson()
        // An object with no keys is passed as null, not "{}", so decrypt sees null when every
        // query gave no rows.
        val needRestoreData = if (transJson.length() > 0) {
            transJson.toString()
        } else {
            null
        }
        getDataHandle().decrypt(needRestoreData).let {
            val transformResult = it.transformData
            // A null transformResult counts as failure and carries the handle's failResult
            // message. The old tables are dropped only once their rows decrypted, so a failed
            // restore leaves them for the next one.
            return if (transformResult != null) {
                dropOldTables()
                RestoreResult(transformData = transformResult)
            } else {
                RestoreResult(it.failResult)
            }
        }
    }

    /**
     * NewDBAccountEntity takes precedence for user_tb. For example, if it has no rows and
     * DBAccountEntity has 2, user_tb holds those 2 objects, while second_tb is filled
     * independently.
     */
    private fun transJson(): JSONObject {
        return JSONObject().apply {
            sqlToJson("select * from NewDBAccountEntity") {
                this.put("user_tb", it)
            }
            if (!has("user_tb")) {
                sqlToJson("select * from DBAccountEntity") {
                    this.put("user_tb", it)
                }
            }
            sqlToJson("select * from DBSecondaryTokenEntity") {
                this.put("second_tb", it)
            }
        }
    }

    /**
     * A failing query, such as a missing table, is logged and swallowed, so its key is simply
     * absent from the JSON.
     */
    private fun sqlToJson(sql: String, action: (jsonArray: JSONArray) -> Unit) {
        try {
            dataBase.query(sql, null).use { cursor ->
                val jsonArray = CursorJsonConverter.cursorToJsonArray(cursor)
                jsonArray?.let {
                    action.invoke(it)
                }
            }
        } catch (e: Exception) {
            Logger.error("SQLiteToRoomDataSource", e.message)
        }
    }

    private fun getDataHandle(): OtaSqliteDataHandle = mOtaSqliteDataHandle
}
