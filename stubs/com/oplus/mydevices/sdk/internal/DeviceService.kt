// Stand-in for the device-card SDK's provider client (com.oplus.mydevices.sdk.internal.DeviceService, not served):
// reads devices from the app's device provider and queues writes that commit() applies as one batch. Each row
// holds device_id, device_mac, authority and the device as JSON (device_data).
package com.oplus.mydevices.sdk.internal

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.google.gson.Gson
import com.oplus.mydevices.sdk.LogUtils
import com.oplus.mydevices.sdk.device.DeviceInfo

class DeviceService private constructor(context: Context, private val uri: Uri) {
    private val resolver: ContentResolver = context.contentResolver
    private val gson = Gson()
    private val operations = ArrayList<ContentProviderOperation>()

    private fun values(info: DeviceInfo) = android.content.ContentValues().apply {
        put(COLUMN_DEVICE_ID, info.deviceId)
        put(COLUMN_MAC, info.mac)
        put(COLUMN_AUTHORITY, uri.authority)
        put(COLUMN_DATA, gson.toJson(info))
    }

    @Synchronized
    fun addDevice(info: DeviceInfo) {
        operations.add(ContentProviderOperation.newInsert(uri).withValues(values(info)).build())
    }

    @Synchronized
    fun insertOrUpdate(info: DeviceInfo) {
        addDevice(info)
    }

    @Synchronized
    fun updateDevice(info: DeviceInfo): Boolean {
        if (info.deviceId.isEmpty()) {
            return false
        }
        operations.add(
            ContentProviderOperation.newUpdate(uri).withValues(values(info))
                .withSelection("$COLUMN_DEVICE_ID = ?", arrayOf(info.deviceId)).build()
        )
        return true
    }

    @Synchronized
    fun removeDevice(info: DeviceInfo) {
        operations.add(
            ContentProviderOperation.newDelete(uri)
                .withSelection("$COLUMN_DEVICE_ID = ?", arrayOf(info.deviceId)).build()
        )
    }

    @Synchronized
    fun clear() {
        operations.add(ContentProviderOperation.newDelete(uri).build())
    }

    @Synchronized
    fun commit() {
        if (operations.isEmpty()) {
            return
        }
        val batch = ArrayList(operations)
        operations.clear()
        try {
            resolver.applyBatch(uri.authority!!, batch)
        } catch (e: Exception) {
            LogUtils.e(TAG, "commit error", e)
        }
    }

    fun query(mac: String): DeviceInfo? = queryWhere("$COLUMN_MAC = ?", arrayOf(mac)).firstOrNull()

    fun queryById(deviceId: String): DeviceInfo? =
        queryWhere("$COLUMN_DEVICE_ID = ?", arrayOf(deviceId)).firstOrNull()

    fun queryAll(): List<DeviceInfo> = queryWhere(null, null)

    private fun queryWhere(selection: String?, args: Array<String>?): List<DeviceInfo> {
        val list = ArrayList<DeviceInfo>()
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(uri, arrayOf(COLUMN_DATA), selection, args, "_id ASC")
            while (cursor != null && cursor.moveToNext()) {
                val json = cursor.getString(0) ?: continue
                gson.fromJson(json, DeviceInfo::class.java)?.let { list.add(it) }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "query error", e)
        } finally {
            cursor?.close()
        }
        return list
    }

    companion object {
        private const val TAG = "DeviceService"
        private const val COLUMN_DEVICE_ID = "device_id"
        private const val COLUMN_MAC = "device_mac"
        private const val COLUMN_AUTHORITY = "authority"
        private const val COLUMN_DATA = "device_data"

        @JvmStatic
        fun create(context: Context, uri: Uri): DeviceService? {
            return if (uri.authority.isNullOrEmpty()) null else DeviceService(context, uri)
        }
    }
}
