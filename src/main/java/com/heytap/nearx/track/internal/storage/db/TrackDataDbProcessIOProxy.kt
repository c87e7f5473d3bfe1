/*
 * Forwards the track and account storage calls for one appId to a content provider through the
 * ContentResolver. Each write becomes an update() on a URI ending in the appId and a method name,
 * with the payload and a callback ID packed into ContentValues. The provider answers later by
 * notifying a change on a URI under the provider root. The observer registered in init parses that
 * URI and runs the callback stored under that ID in callbackInvokeManager. Reads instead query()
 * with their parameters in the URI path and build the result list from the cursor inside the task.
 * All work except insertAccount runs as taskExecutor tasks, each of which calls complete() once it
 * is done.
 */
package com.heytap.nearx.track.internal.storage.db

import android.content.ContentResolver
import android.content.ContentValues
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.util.Log
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.executor.TaskExecutor
import com.heytap.nearx.track.internal.common.ntp.NtpTimeManager
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeAccessor
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean
import com.heytap.nearx.track.internal.storage.db.dao.TrackAccountDao
import com.heytap.nearx.track.internal.utils.Base64Util
import com.heytap.nearx.track.internal.utils.DataConverter
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import com.heytap.nearx.track.util.log.printLog
import org.json.JSONObject

internal class TrackDataDbProcessIOProxy(val appId: Long) : TrackAccountDao {

    /**
     * Each proxy owns its own executor, and the write calls, the read calls and the observer's
     * callback dispatch all run through it.
     */
    private val taskExecutor: TaskExecutor = TaskExecutor()
    /**
     * Holds caller callbacks under integer IDs; the ID travels to the provider in "callbackID" and
     * comes back in the notified URI.
     */
    private val callbackInvokeManager by lazy { CallbackInvokeManager() }
    /**
     * GlobalConfigHelper.context must already be set when a proxy is constructed, or this
     * initializer and the observer's Handler cannot be built.
     */
    private val contentResolver: ContentResolver = GlobalConfigHelper.context.contentResolver

    // Receives the results that the provider process posts back as uri changes
    private val contentObserver by lazy {
        // Binding to the main looper means onChange runs on the main thread, so only the callback
        // ID is parsed there and the rest is handed to taskExecutor.
        object : ContentObserver(Handler(GlobalConfigHelper.context.mainLooper)) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                "TrackDataDbIO  onChange  isMainProcess :${ProcessUtil.isMainProcess2()} and uri is $uri ".printLog("ProcessData")
                if (uri != null) {
                    // The third path segment carries the callback ID, the fourth a result type tag
                    // and the fifth a Base64-encoded payload.
                    val callbackId = uri.pathSegments[2].toInt()
                    taskExecutor.execute(object : TaskExecutor.Task() {
                        override fun run() {
                            val data = Base64Util.decode(uri.pathSegments[4])
                            // An "Int" tag routes the decoded payload to a value callback, and any
                            // other tag runs a no-argument callback.
                            when (uri.pathSegments[3]) {
                                "Int" -> {
                                    // An empty, null or "unknown" payload is delivered as null
                                    // rather than being parsed, so value callbacks must accept
                                    // null.
                                    val realData = if (data.isNullOrEmpty() || data == "unknown") null else data.toInt()
                                    callbackInvokeManager.takeValueCallback(callbackId)?.invoke(realData)
                                }
                                else -> {
                                    callbackInvokeManager.takeUnitCallback(callbackId)?.invoke()
                                }
                            }
                            complete()
                        }
                    })

                }
            }
        }
    }

    init {
        // The second argument is true, so changes to any descendant URI of the provider root are
        // observed. Registration happens once per instance, so every proxy created adds another
        // observer.
        contentResolver.registerContentObserver(
            Uri.parse(TrackProviderKey.DATA_PROVIDER_URI), true, contentObserver
        )
    }


    private fun invokeDataProvider(
        appIdStr: String,
        method: String,
        values: ContentValues
    ) {
        // For example, with appId 42 and method "insertTrackMetaBeanList" the call is sent to
        // DATA_PROVIDER_URI + "/42/insertTrackMetaBeanList".
        val proxy = TrackProviderKey.DATA_PROVIDER_URI + "/$appIdStr/$method"
        // Failures are logged and not rethrown; a registered callback is answered with 0.
        try {
            contentResolver.update(
                Uri.parse(proxy),
                values,
                null,
                null
            )
        } catch (e: Exception) {
            ("invokeDataProvider $proxy  and " +
                    " exception is ${Log.getStackTraceString(e)}").printLog("ProcessData")
            // The call's registered callback is taken and answered here: no row was changed.
            values.getAsInteger("callbackID")?.let { callbackInvokeManager.takeValueCallback<Int>(it)?.invoke(0) }
        }
    }

    /**
     * The callback, if any, is answered asynchronously through the observer, or with 0 if update()
     * throws.
     */
    override fun insertTracks(beanList: List<TrackRealTimeAccessor>, callback: ((Int) -> Unit)?) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                val values = ContentValues()
                // The callback is stored before the values are sent, so its ID already exists when
                // the provider's notification arrives.
                val callbackId = callbackInvokeManager.addValueCallback(callback)
                // Beans are packed as "size" plus one JSON string per index key. For two beans the
                // values are size=2, "0"=json0, "1"=json1 and callbackID; the provider reads them
                // back by index.
                values.put("size", beanList.size)
                beanList.forEachIndexed { index, bean ->
                    values.put(index.toString(), DataConverter.toJson(bean))
                }
                values.put("callbackID", callbackId)
                invokeDataProvider(appId.toString(), "insertTrackMetaBeanList", values)
                this.complete()
            }
        })

    }


    /**
     * If the query returns a null cursor, callBack is never invoked, but the task still completes.
     */
    override fun queryAccounts(
        type: Int,
        callBack: (List<TrackAccountData>) -> Unit
    ) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                // The query and complete() run inside the NTP callback, so the task is not
                // finished until the NTP time has been delivered. The time is sent as a path
                // segment together with the appId and type.
                NtpTimeManager.getNtpTime { ntpTime ->
                    val cursor: Cursor? = contentResolver.query(
                        Uri.parse(TrackProviderKey.DATA_PROVIDER_URI + "/takeoutAccountToUpload/$appId/$ntpTime/$type"),
                        null,
                        null,
                        null,
                        null
                    )

                    "TrackDataDbIO  takeoutAccountToUpload  isMainProcess :${ProcessUtil.isMainProcess2()} and cursor is $cursor ".printLog("ProcessData")
                    if (cursor != null) {
                        val list = arrayListOf<TrackAccountData>()
                        while (cursor.moveToNext()) {
                            // Columns are read by position: six longs and then a string. The
                            // provider's cursor must keep this column order.
                            list.add(
                                TrackAccountData(
                                    cursor.getLong(0),
                                    cursor.getLong(1),
                                    cursor.getLong(2),
                                    cursor.getLong(3),
                                    cursor.getLong(4),
                                    cursor.getLong(5),
                                    cursor.getString(6)
                                )
                            )
                        }
                        cursor.close()
                        callBack.invoke(list)
                    }
                    complete()
                }
            }
        })
    }

    override fun insertAccount(
        trackAccountData: TrackAccountData
    ) {
        // This call runs on the caller's thread without the executor, and it registers no
        // callback, so nothing is reported back when it succeeds.
        invokeDataProvider(appId.toString(), "insertOrUpdateAccount", DataConverter.trackAccountToValues(trackAccountData))
    }

    override fun deleteTracksByModuleId(moduleId: Long, callback: ((Int) -> Unit)?) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                // The values are built inside the NTP callback because ntpTime is one of them.
                NtpTimeManager.getNtpTime { ntpTime ->
                    val values = ContentValues()
                    val callbackId = callbackInvokeManager.addValueCallback(callback)
                    values.put("ntpTime", ntpTime)
                    // The moduleId argument is sent under the "overdueTime" key, and the provider
                    // method called is "clearOverdueNotCoreData".
                    values.put("overdueTime", moduleId)
                    values.put("callbackID", callbackId)

                    invokeDataProvider(appId.toString(), "clearOverdueNotCoreData", values)
                    complete()
                }

            }
        })
    }

    override fun deleteTracks(beanList: List<TrackRealTimeAccessor>, callback: ((Int) -> Unit)?) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                // The values use the same size/index/callbackID layout as insertTracks, sent to
                // the provider method "updateUploadtryCount".
                val values = ContentValues()
                val callbackId = callbackInvokeManager.addValueCallback(callback)
                values.put("size", beanList.size)
                beanList.forEachIndexed { index, bean ->
                    values.put(index.toString(), DataConverter.toJson(bean))
                }
                values.put("callbackID", callbackId)

                invokeDataProvider(appId.toString(), "updateUploadtryCount", values)
                this.complete()
            }
        })
    }

    override fun countTracks(overdueTime: Long, callback: ((Int) -> Unit)?) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                // The current NTP time and overdueTime are sent to the provider method
                // "clearOverdueData", and the callback receives the Int the provider posts back.
                NtpTimeManager.getNtpTime { ntpTime ->
                    val values = ContentValues()
                    val callbackId = callbackInvokeManager.addValueCallback(callback)
                    values.put("ntpTime", ntpTime)
                    values.put("overdueTime", overdueTime)
                    values.put("callbackID", callbackId)

                    invokeDataProvider(appId.toString(), "clearOverdueData", values)
                    complete()
                }
            }
        })
    }

    override fun <T : TrackRealTimeAccessor> queryTracks(
        moduleId: Long,
        count: Int,
        clazz: Class<T>,
        callBack: (List<T>) -> Unit
    ) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                // All query parameters travel as path segments, including the fully qualified
                // class name, so the provider can pick the table or type.
                val proxy =
                    TrackProviderKey.DATA_PROVIDER_URI + "/queryTrackMetaBeanList/$appId/$moduleId/$count/${clazz.name}"

                val cursor: Cursor? =
                    contentResolver.query(
                        Uri.parse(proxy),
                        null,
                        null,
                        null,
                        null
                    )
                "TrackDataDbIO  queryTrackMetaBeanList  isMainProcess :${ProcessUtil.isMainProcess2()} and cursor is $cursor ".printLog("ProcessData")
                if (cursor != null) {
                    val list = arrayListOf<T>()
                    while (cursor.moveToNext()) {
                        // Each row is rebuilt as a JSON object with fixed keys taken from columns
                        // 0 to 11 in order. This relies on the provider's cursor using exactly
                        // this column layout.
                        val jsonStr = JSONObject().run {
                            put("_id", cursor.getLong(0))
                            put("eventType", cursor.getString(1))
                            put("eventId", cursor.getString(2))
                            put("eventTime", cursor.getLong(3))
                            put("eventCount", cursor.getLong(4))
                            put("appVersion", cursor.getString(5))
                            put("access", cursor.getString(6))
                            put("sequenceId", cursor.getString(7))
                            put("uploadTryCount", cursor.getLong(8))
                            put("sessionId", cursor.getString(9))
                            put("eventInfo", cursor.getString(10))
                            put("eventExtField", cursor.getString(11))
                            this.toString()
                        }


                        // Three bean classes are matched exactly. Any other class, including a
                        // subclass of one of them, is parsed as TrackNotCoreBean.
                        val bean: TrackRealTimeAccessor? = when (clazz) {
                            TrackCoreWifiBean::class.java -> TrackParseUtil.convertToInstance(
                                jsonStr,
                                TrackCoreWifiBean::class.java
                            )
                            TrackCoreAllNetBean::class.java -> TrackParseUtil.convertToInstance(
                                jsonStr,
                                TrackCoreAllNetBean::class.java
                            )
                            TrackRealTimeBean::class.java -> TrackParseUtil.convertToInstance(
                                jsonStr,
                                TrackRealTimeBean::class.java
                            )
                            else -> TrackParseUtil.convertToInstance(
                                jsonStr,
                                TrackNotCoreBean::class.java
                            )
                        }

                        // The cast to T is unchecked because of erasure, so a mismatch only shows
                        // up where the caller reads the elements.
                        list.add(bean as T)
                    }
                    cursor.close()
                    // The cursor is closed before callBack runs. As in queryAccounts, a null
                    // cursor means callBack is skipped.
                    callBack.invoke(list)
                }
                complete()
            }
        })
    }

    /**
     * The values use the same size/index/callbackID layout as insertTracks, but they are sent to
     * the provider method "removeTrackMetaBeanList".
     */
    override fun updateTracks(beanList: List<TrackRealTimeAccessor>, callback: ((Int) -> Unit)?) {
        taskExecutor.execute(object : TaskExecutor.Task() {
            override fun run() {
                val values = ContentValues()
                val callbackId = callbackInvokeManager.addValueCallback(callback)
                values.put("size", beanList.size)
                beanList.forEachIndexed { index, bean ->
                    values.put(index.toString(), DataConverter.toJson(bean))
                }
                values.put("callbackID", callbackId)
                invokeDataProvider(appId.toString(), "removeTrackMetaBeanList", values)
                complete()
            }
        })
    }
}
