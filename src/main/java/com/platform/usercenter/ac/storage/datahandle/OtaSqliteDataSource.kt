/*
 * Builds the same "user_tb"/"second_tb" JSON shape as the Room source, but from the
 * NewDBAccountEntity, DBAccountEntity and DBSecondaryTokenEntity tables. Its DataHandle is a
 * lazily made OtaSqliteDataHandle.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.database.sqlite.SQLiteDatabase
import org.json.JSONObject

class OtaSqliteDataSource(isCompressed: Boolean, mTempDb: String) : BaseOtaDataSource(isCompressed, mTempDb), DataSource {

    private val mOtaBase64DataHandle: OtaSqliteDataHandle by lazy {
        OtaSqliteDataHandle()
    }

    override fun getDataHandle(): DataHandle {
        return handle()
    }

    override fun readDatabaseToJson(dataBase: SQLiteDatabase): JSONObject {
        val dbJson = JSONObject()
        querySqlToJson(dataBase, "select * from NewDBAccountEntity") {
            dbJson.put("user_tb", it)
        }
        // DBAccountEntity is read only when the NewDBAccountEntity query left no user_tb key, so
        // the newer table wins whenever it produced a value.
        if (!dbJson.has("user_tb")) {
            querySqlToJson(dataBase, "select * from DBAccountEntity") {
                dbJson.put("user_tb", it)
            }
        }
        querySqlToJson(dataBase, "select * from DBSecondaryTokenEntity") {
            dbJson.put("second_tb", it)
        }
        return dbJson
    }

    private fun handle() = mOtaBase64DataHandle

    override fun name(): String {
        return "OtaSqliteDataSource"
    }
}
