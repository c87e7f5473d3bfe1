/*
 * Reads the user_tb and secondary_token_tb tables of a SQLite database into one JSONObject under
 * the "user_tb" and "second_tb" keys that OtaEntity maps. Its DataHandle is a lazily created
 * OtaAesDataHandle. The compression flag and temp database path are passed straight to
 * BaseOtaDataSource.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.database.sqlite.SQLiteDatabase
import org.json.JSONObject

class OtaRoomDataSource(isCompressed: Boolean, mTempDb: String) : BaseOtaDataSource(isCompressed, mTempDb), DataSource {

    private val mOtaRoomDataHandle: OtaAesDataHandle by lazy {
        OtaAesDataHandle()
    }

    override fun getDataHandle(): DataHandle {
        return handle()
    }

    override fun readDatabaseToJson(dataBase: SQLiteDatabase): JSONObject {
        val dbJson = JSONObject()
        querySqlToJson(dataBase, "select * from user_tb") {
            dbJson.put("user_tb", it)
        }

        querySqlToJson(dataBase, "select * from secondary_token_tb") {
            dbJson.put("second_tb", it)
        }

        return dbJson
    }

    private fun handle() = mOtaRoomDataHandle

    override fun name(): String {
        return "OtaRoomDataSource"
    }
}
