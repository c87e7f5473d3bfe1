/*
 * Opens the SQLite database that stores one row per device, creating its table on first use and
 * rebuilding it empty when an older schema version is found. The two Safely getters return null
 * instead of throwing if opening fails, so callers must check for null.
 */
package com.oplus.mydevices.sdk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DeviceInfoDbOpenHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        private const val TAG = "DeviceInfoDbOpenHelper"

        private const val DB_NAME = "device_info_v2.db"
        private const val DB_VERSION = 3
        const val DEVICE_INFO_TABLE_NAME = "device_info_table_new"

        /**
         * unique(device_id) makes a second insert for the same device_id fail unless the insert
         * names a conflict strategy.
         */
        private const val CREATE_TABLE_DEVICE_INFO =
            "create table $DEVICE_INFO_TABLE_NAME" +
                    "(_id integer primary key autoincrement, " +
                    "device_id text, " +
                    "device_mac text, " +
                    "authority text, " +
                    "device_data text, " +
                    "unique(device_id))"
    }

    fun getReadableDatabaseSafely(): SQLiteDatabase? {
        return try {
            // Opening may run onCreate or onUpgrade first, so a failure there also lands in the
            // catch.
            readableDatabase
        } catch (e: Exception) {
            LogUtils.e("open readable db error: ${e.message}")
            null
        }
    }

    fun getWritableDatabaseSafely(): SQLiteDatabase? {
        return try {
            writableDatabase
        } catch (e: Exception) {
            LogUtils.e("open writable db error: ${e.message}")
            null
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        LogUtils.i(TAG, "onCreate")
        db.execSQL(CREATE_TABLE_DEVICE_INFO)
        LogUtils.i(TAG, "onCreate end")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        LogUtils.i(TAG, "onUpgrade")
        // Discards every stored row instead of migrating it, whatever oldVersion was.
        db.execSQL("drop table if exists $DEVICE_INFO_TABLE_NAME")
        onCreate(db)
        LogUtils.i(TAG, "onUpgrade end")
    }
}
