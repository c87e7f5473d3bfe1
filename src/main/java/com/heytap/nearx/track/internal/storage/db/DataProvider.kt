/*
 * Lets other processes read and write tracking data through Android's ContentProvider interface,
 * with the method name and its arguments carried in the Uri path segments. Reads go through
 * query(), which fills a CursorWindow from the module's TrackDataDbMainIO and wraps it in one of
 * the two nested cursor classes. Writes go through update(), which dispatches on the action
 * segment and decodes bean lists from ContentValues. Results of writes are not returned as the Int
 * result; they are published through notifyChange() as a Uri that the caller matches by
 * callbackID.
 */
package com.heytap.nearx.track.internal.storage.db

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.CursorWindow
import android.net.Uri
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.extension.log.printLog
import com.heytap.nearx.track.internal.common.OverdueDataHelper
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.executor.TaskExecutor
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeAccessor
import com.heytap.nearx.track.internal.upload.TrackUploadManager
import com.heytap.nearx.track.internal.utils.Base64Util
import com.heytap.nearx.track.internal.utils.DataConverter

/**
 * 数据提供者，通过 Uri 路径传递方法名与参数，在进程之间读写埋点数据
 */
internal class DataProvider : ContentProvider() {

    /**
     * Runs close, remove and upload-try-count work off the binder thread; the other update actions
     * run on the calling thread.
     */
    private val executor = TaskExecutor()

    /**
     * Synchronized so that binder threads and executor tasks do not race when looking up or
     * creating the same module database; a non-numeric moduleId throws NumberFormatException.
     */
    @Synchronized
    private fun getDbIo(moduleId: String): TrackDataDbMainIO {
        return TrackDbManager.instance.getOrCreateMainDataDb(moduleId.toLong())
    }

    /**
     * Initialises GlobalConfigHelper with the application context, which notifyChange() later uses
     * to reach the ContentResolver.
     */
    override fun onCreate(): Boolean {
        if (context != null) {
            GlobalConfigHelper.init(context?.applicationContext as Application)
        }
        return true
    }


    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        "DataProvider  query   Uri is $uri".printLog(tag = "ProcessData")
        var cursor: Cursor? = null
        // Segment 0 names the method; an unknown name leaves the cursor null.
        val uriStr = uri.pathSegments
        when (uriStr[0]) {
            "queryTrackMetaBeanList" -> cursor = queryTrackMetaBeanList(uriStr)
            "takeoutAccountToUpload" -> cursor = takeoutAccountToUpload(uriStr)
        }
        return cursor
    }

    private fun takeoutAccountToUpload(uriStr: List<String>): Cursor? {
        // Path layout is method/moduleId/long/int, so segment 3 goes in as the Int and segment 2
        // as the Long argument of takeoutAccounts.
        val result = getDbIo(uriStr[1]).takeoutAccounts(uriStr[3].toInt(), uriStr[2].toLong())
        result?.apply {
            // Column indexes 0 to 6 must match the order in TrackAccountCursor.getColumnNames();
            // for example failRequestReason is stored at column 6 and is read back under that
            // name.
            val cursorWindow = CursorWindow(TrackAccountData::class.java.simpleName)
            cursorWindow.setNumColumns(7)
            for (i in 0 until size) {
                // Rows are appended in order, so the row allocated on pass i is row i.
                cursorWindow.allocRow()
                val accessor = get(i)
                cursorWindow.putLong(accessor._id, i, 0)
                cursorWindow.putLong(accessor.startTime, i, 1)
                cursorWindow.putLong(accessor.endTime, i, 2)
                cursorWindow.putLong(accessor.postCount, i, 3)
                cursorWindow.putLong(accessor.successRequestCount, i, 4)
                cursorWindow.putLong(accessor.failRequestCount, i, 5)
                cursorWindow.putString(accessor.failRequestReason, i, 6)
            }
            return TrackAccountCursor(cursorWindow)
        }
        return null
    }

    private fun queryTrackMetaBeanList(uriStr: List<String>): Cursor? {
        val ref: Class<out ITrackMetaBean> = try {
            // Segment 4 holds the bean class name; if it cannot be loaded the query answers null
            // instead of a cursor.
            Class.forName(uriStr[4]) as Class<out ITrackMetaBean>
        } catch (e: Exception) {
            return null
        }
        // Path layout is method/moduleId/long/int/className.
        val result = getDbIo(uriStr[1]).queryBeansFrom(uriStr[2].toLong(), uriStr[3].toInt(), ref)
        result?.apply {
            val cursorWindow = CursorWindow(TrackAccountData::class.java.simpleName)
            // Twelve columns in the same order as TrackMetaBeanCursor.getColumnNames().
            cursorWindow.setNumColumns(12)
            for (i in 0 until size) {
                cursorWindow.allocRow()
                val accessor = get(i) as TrackRealTimeAccessor
                cursorWindow.putLong(accessor._id, i, 0)
                cursorWindow.putString(accessor.eventType, i, 1)
                cursorWindow.putString(accessor.eventId, i, 2)
                cursorWindow.putLong(accessor.eventTime, i, 3)
                cursorWindow.putLong(accessor.eventCount, i, 4)
                cursorWindow.putString(accessor.appVersion, i, 5)
                cursorWindow.putString(accessor.access, i, 6)
                cursorWindow.putString(accessor.sequenceId, i, 7)
                cursorWindow.putLong(accessor.uploadTryCount, i, 8)
                cursorWindow.putString(accessor.sessionId, i, 9)
                cursorWindow.putString(accessor.eventInfo, i, 10)
                cursorWindow.putString(accessor.eventExtField, i, 11)
            }
            return TrackMetaBeanCursor(cursorWindow)
        }
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }


    /**
     * Path layout is moduleId/action. The return value is always 0, so callers learn the outcome
     * only from notifyChange().
     */
    override fun update(uri: Uri, contentValues: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        "DataProvider  update   Uri is $uri and value is ${contentValues} ".printLog(tag = "ProcessData")
        val uriParams = uri.pathSegments
        val moduleId = uriParams[0]
        val action = uriParams[1]
        // A null ContentValues stops every action, including close, which does not read the
        // values.
        if (contentValues == null) {
            return 0
        }
        when (action) {
            "close" -> close(moduleId)
            "startUpload" -> startUpload(moduleId, contentValues)
            "updateUploadtryCount" -> updateUploadtryCount(moduleId, contentValues)
            "insertTrackMetaBeanList" -> insertTrackMetaBeanList(moduleId, contentValues)
            "removeTrackMetaBeanList" -> removeTrackMetaBeanList(moduleId, contentValues)
            "clearOverdueData" -> clearOverdueData(moduleId, contentValues)
            "clearOverdueNotCoreData" -> clearOverdueNotCoreData(moduleId, contentValues)
            "insertOrUpdateAccount" -> insertOrUpdateAccount(moduleId, contentValues)
        }
        return 0
    }


    /**
     * Runs synchronously and sends no change notification.
     */
    private fun insertOrUpdateAccount(moduleId: String, contentValues: ContentValues) {
        getDbIo(moduleId).insertOrUpdateTrackAccountData(DataConverter.toTrackAccountData(contentValues))
    }

    private fun clearOverdueData(moduleId: String, contentValues: ContentValues) {
        getDbIo(moduleId).apply {
            // Publishes the deleted row count; for example, 5 rows removed for module 1001 produce
            // a Uri ending in /1001/clearOverdueData/<callbackID>/Int/ followed by the Base64 of
            // "5".
            val count = deleteOverdueData(contentValues.getAsLong("overdueTime"), contentValues.getAsLong("ntpTime"))
            notifyChange(moduleId, contentValues, "Int", count, "clearOverdueData")
        }
    }

    private fun clearOverdueNotCoreData(moduleId: String, contentValues: ContentValues) {
        getDbIo(moduleId).apply {
            val count = deleteOverdueNotCoreData(contentValues.getAsLong("overdueTime"), contentValues.getAsLong("ntpTime"))
            notifyChange(moduleId, contentValues, "Int", count, "clearOverdueNotCoreData")
        }
    }

    private fun removeTrackMetaBeanList(moduleId: String, contentValues: ContentValues) {
        executor.enqueue(object : TaskExecutor.Task() {
            override fun run() {
                // The list encoding is a "size" entry plus one JSON string per index key; a size
                // of "2" reads keys "0" and "1". Entries that do not convert to
                // TrackRealTimeAccessor are skipped.
                val size = contentValues.getAsString("size").toInt()
                val trackMetaBeanList = ArrayList<TrackRealTimeAccessor>()
                for (i in 0 until size) {
                    val trackMetaBeanStr = contentValues.getAsString(i.toString())
                    (DataConverter.fromJson(trackMetaBeanStr) as? TrackRealTimeAccessor)?.apply {
                        trackMetaBeanList.add(this)
                    }
                }

                getDbIo(moduleId).deleteTrackRealTimeData(trackMetaBeanList) { deleteTotalRows ->
                    notifyChange(moduleId, contentValues, "Int", deleteTotalRows, "removeTrackMetaBeanList")
                }
                finish()
            }

        })
    }

    private fun insertTrackMetaBeanList(moduleId: String, contentValues: ContentValues) {
        // Same list decoding as removeTrackMetaBeanList, but done on the calling thread.
        val size = contentValues.getAsString("size").toInt()
        val trackMetaBeanList = ArrayList<TrackRealTimeAccessor>()
        for (i in 0 until size) {
            val trackMetaBeanStr = contentValues.getAsString(i.toString())
            (DataConverter.fromJson(trackMetaBeanStr) as? TrackRealTimeAccessor)?.apply {
                trackMetaBeanList.add(this)
            }
        }

        getDbIo(moduleId).insertTrackRealTimeData(trackMetaBeanList) { insertTotalRows ->
            notifyChange(moduleId, contentValues, "Int", insertTotalRows, "insertTrackMetaBeanList")
        }
    }

    private fun updateUploadtryCount(moduleId: String, contentValues: ContentValues) {
        executor.enqueue(object : TaskExecutor.Task() {
            override fun run() {
                val size = contentValues.getAsString("size").toInt()
                val trackMetaBeanList = ArrayList<TrackRealTimeAccessor>()
                for (i in 0 until size) {
                    val trackMetaBeanStr = contentValues.getAsString(i.toString())
                    (DataConverter.fromJson(trackMetaBeanStr) as? TrackRealTimeAccessor)?.apply {
                        trackMetaBeanList.add(this)
                    }
                }
                // deleteTracks raises each bean's upload_try_count; it removes no row
                getDbIo(moduleId).deleteTracks(trackMetaBeanList) { insertTotalRows ->
                    notifyChange(moduleId, contentValues, "Int", insertTotalRows, "updateUploadtryCount")
                }
                finish()
            }
        })
    }

    private fun startUpload(moduleId: String, contentValues: ContentValues) {
        // TrackNum is the event count that the module context weighs against its upload threshold.
        val isContainRealtime = contentValues.getAsBoolean("isContainRealtime")
        val trackNum = contentValues.getAsInteger("TrackNum")
        val context = TrackContext.getInstance(moduleId.toLong())
        "Not main process need upload  moduleID $moduleId trackNum $trackNum  isContainRealtime  $isContainRealtime  ".printLog(tag = "RealTimeDataReceiver")

        // A full upload first clears overdue data. Otherwise, only batches that contain realtime
        // data trigger an immediate core upload for this single module.
        if (context.shouldUpload(trackNum)) {
            OverdueDataHelper.clearOverdueData()
            context.startUpload()

        } else if (isContainRealtime) {
            "moduleId=[$moduleId], realTimeData, upload soon inMainProcess".printLog(tag = "RealTimeDataReceiver")
            TrackUploadManager.uploadCoreTasks(listOf(moduleId.toLong()))
        }
    }

    /**
     * 关闭模块
     */
    private fun close(moduleId: String) {
        // Clears every table of the module's database on the executor thread.
        executor.enqueue(object : TaskExecutor.Task() {
            override fun run() {
                getDbIo(moduleId).clearAll()
                finish()
            }
        })
    }

    /**
     * 通过 Uri 把操作结果通知给调用方
     */
    private fun notifyChange(moduleId: String, contentValues: ContentValues, type: String?, value: Any?, methodSign: String) {
        // Result Uri layout is dataProviderUri/moduleId/methodSign/callbackID/type/Base64(value).
        // A null type becomes "unknown", and a null value is encoded as "unknown".
        GlobalConfigHelper.context.contentResolver?.notifyChange(Uri.parse("${TrackProviderKey.dataProviderUri}/$moduleId/$methodSign/${contentValues.getAsString("callbackID")}/${type ?: "unknown"}/${Base64Util.encode(value?.toString() ?: "unknown")}"), null)
    }

    /**
     * Read-only cursor over a prepared window. AbstractWindowedCursor reads each cell from the
     * window set in init, so the column names only need to match the write order.
     */
    class TrackAccountCursor(window: CursorWindow) : AbstractWindowedCursor() {
        init {
            setWindow(window)
        }

        override fun getColumnNames(): Array<String> {
            return arrayOf(
                    "_id",
                    "startTime",
                    "endTime",
                    "postCount",
                    "successRequestCount",
                    "failRequestCount",
                    "failRequestReason"
            )
        }

        /**
         * Row count is taken straight from the window, so an empty result list yields a cursor
         * with zero rows instead of null.
         */
        override fun getCount(): Int {
            return window.numRows
        }
    }

    /**
     * Cursor for realtime bean rows, with the same window-backed reading as TrackAccountCursor.
     */
    class TrackMetaBeanCursor(window: CursorWindow) : AbstractWindowedCursor() {
        init {
            setWindow(window)
        }

        override fun getColumnNames(): Array<String> {
            return arrayOf(
                    "_id",
                    "eventType",
                    "eventId",
                    "eventTime",
                    "eventCount",
                    "appVersion",
                    "access",
                    "sequenceId",
                    "uploadTryCount",
                    "sessionId",
                    "eventInfo",
                    "eventExtField")
        }

        override fun getCount(): Int {
            return window.numRows
        }

    }

    /**
     * Deleting is not supported here; removals go through update() with the
     * removeTrackMetaBeanList action.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
