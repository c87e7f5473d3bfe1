// Stand-in for the device-card SDK's provider base (com.oplus.mydevices.sdk.compat.DeviceAppCompatProvider, not
// served): the app's own content provider through which its devices are stored (DeviceInfoDbOpenHelper, table
// device_info_table_new) and read back by DeviceRepository and the device-card host. Subclasses name the
// provider's version (a) and authority (b).
package com.oplus.mydevices.sdk.compat

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.oplus.mydevices.sdk.DeviceInfoDbOpenHelper

abstract class DeviceAppCompatProvider : ContentProvider() {
    private var dbHelper: DeviceInfoDbOpenHelper? = null

    /** Version of the provider's data. */
    protected abstract fun a(): Int

    /** Authority the provider is declared under. */
    protected abstract fun b(): String

    fun getProviderVersion(): Int = a()

    fun getProviderAuthority(): String = b()

    override fun onCreate(): Boolean {
        dbHelper = DeviceInfoDbOpenHelper(context!!)
        return true
    }

    private fun checkUri(uri: Uri) {
        require(uri.authority == b() && uri.pathSegments.firstOrNull() == DeviceInfoDbOpenHelper.DEVICE_INFO_TABLE_NAME) {
            "unknown uri: $uri"
        }
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        checkUri(uri)
        val db = dbHelper?.getReadableDatabaseSafely() ?: return null
        val cursor = db.query(
            DeviceInfoDbOpenHelper.DEVICE_INFO_TABLE_NAME, projection, selection,
            selectionArgs, null, null, sortOrder
        )
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String = "vnd.android.cursor.dir/vnd.${b()}.device_info"

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        checkUri(uri)
        val db = dbHelper?.getWritableDatabaseSafely() ?: return null
        val id = db.insertWithOnConflict(
            DeviceInfoDbOpenHelper.DEVICE_INFO_TABLE_NAME, null, values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        if (id < 0) {
            return null
        }
        context!!.contentResolver.notifyChange(uri, null)
        return Uri.withAppendedPath(uri, id.toString())
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        checkUri(uri)
        val db = dbHelper?.getWritableDatabaseSafely() ?: return 0
        val count = db.delete(DeviceInfoDbOpenHelper.DEVICE_INFO_TABLE_NAME, selection, selectionArgs)
        if (count > 0) {
            context!!.contentResolver.notifyChange(uri, null)
        }
        return count
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        checkUri(uri)
        val db = dbHelper?.getWritableDatabaseSafely() ?: return 0
        val count = db.update(DeviceInfoDbOpenHelper.DEVICE_INFO_TABLE_NAME, values, selection, selectionArgs)
        if (count > 0) {
            context!!.contentResolver.notifyChange(uri, null)
        }
        return count
    }
}
