/*
 * Turns TrackBean events into level-specific database records for one module and then starts
 * uploading. saveRecords subscribes two observers: one on the context's preSaveBus, whose callback
 * does nothing, and TrackObserver on its postSaveBus. TrackObserver waits for the module config,
 * builds records with buildBean and inserts them into the database keyed by createTime. With the
 * inserted count, the main process uploads when shouldUploadNow allows it or when real-time data
 * is present. Other processes send the count and the real-time flag through a ContentProvider
 * update instead. All calls go through one lazily created instance.
 */
package com.heytap.nearx.track.internal.record

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.extension.TrackExt
import com.heytap.nearx.track.internal.cloudctrl.EventLevel
import com.heytap.nearx.track.internal.common.OverdueDataHelper
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeAccessor
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean
import com.heytap.nearx.track.internal.storage.db.TrackProviderKey
import com.heytap.nearx.track.internal.upload.TrackUploadManager
import com.heytap.nearx.track.internal.utils.NetworkTypeUtil
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.track.internal.utils.ProcessUtil

/**
 *
 *@Description:  数据表写入类型管理类
 * 1、写入类型：插入、更新
 * 2、按照不同事件类型保存事件
 *
 */
class TrackRecordManager private constructor() {
    /**
     * Used only to send the cross-process startUpload update.
     */
    private val resolver: ContentResolver = GlobalConfigHelper.getContext().contentResolver
    /**
     *
     * 根据事件级别生成对应的数据表对象
     *
     */
    private fun buildBean(trackBean: TrackBean, config: ModuleConfig?, level: EventLevel): TrackRealTimeAccessor {
        // The when covers every EventLevel, and each level maps to its own table bean.
        val trackRecord = when (level) {
            EventLevel.REALTIME_DATA -> {
                TrackRealTimeBean()
            }
            EventLevel.CORE_DATA -> TrackCoreAllNetBean()
            EventLevel.SUB_CORE_DATA -> TrackCoreWifiBean()
            EventLevel.NO_CORE_DATA -> TrackNotCoreBean()
        }
        trackRecord.apply {
            eventType = trackBean.eventType
            eventId = trackBean.eventId
            eventTime = trackBean.eventTime
            eventCount = trackBean.eventCount
            // The app version and network access are read when the record is built, not taken from
            // the TrackBean.
            appVersion = PhoneMsgUtil.getVersionCode2().toString()
            access = NetworkTypeUtil.getNetworkAccess(GlobalConfigHelper.getContext())
            sequenceId = trackBean.sequenceId
            uploadTryCount = 0
            sessionId = trackBean.sessionId
            eventInfo = trackBean.eventInfo
            // Empty when the module config is null.
            eventExtField = config?.eventProperty ?: ""
        }
        return trackRecord
    }

    private fun updateRecord(s: String, s1: String, values: ContentValues) {
        // For createTime 123 the URI is <data provider uri>/123/startUpload.
        val url = "${TrackProviderKey.getDataProviderUri()}/$s/$s1"
        val uri = Uri.parse(url)
        resolver.update(uri, values, null, null)
    }

    /**
     *
     * 保存数据集合
     *
     */
    private fun saveRecords(context: TrackContext, list: List<TrackBean>) {
        // createTime serves as the module key for the database, the upload call and the provider
        // URI.
        val createTime = context.createTime
        // 先通知有数据入库
        context.preSaveBus.subscribe(RecordListObserver(list))
        /**
         *
         * TrackObserver 用来数据保存
         */
        context.postSaveBus.subscribe(TrackObserver(context, createTime, list))

    }
    /**
     * Carries the list as its initial data; its callback does nothing.
     */
    class RecordListObserver(list: List<TrackBean>) : TimeoutObserver<List<TrackBean>>(list) {
        override fun onDataReady(beans: List<TrackBean>?) {
        }
    }

    /**
     *
     * TrackObserver 内部用来保存数据的
     */

    inner class TrackObserver(private val context: TrackContext, private val createTime: Long, list: List<TrackBean>) : TimeoutObserver<List<TrackBean>>(list) {
        override fun onDataReady(beans: List<TrackBean>?) {
            // With nothing delivered, there is no insert and no upload.
            if (beans == null || beans.isEmpty()) {
                return
            }
            // Set while the records are mapped and read later in the insert callback.
            var isContainRealtime = false
            context.runOnConfig { config ->
                val trackData = beans.map {
                    val trackRecord = buildBean(it, config, it.eventLevel)
                    if (trackRecord is TrackRealTimeBean) {
                        isContainRealtime = true
                    }
                    trackRecord
                }
                TrackExt.log("moduleId=[$createTime], trackData=[$trackData], size=[${trackData.size}]", "TrackRecord")

                // The callback receives the count from the insert and decides whether to upload.
                TrackDbManager.getInstanceLazy().getTrackDataDb(createTime).insertRecords(trackData) { count ->
                    /**
                     *
                     *  判断当前进程 ，主进程和非主进程
                     *
                     */
                    if (ProcessUtil.isMainProcess2()) {
                        // On a threshold upload, overdue data is cleared and the counter reset
                        // before uploading; a real-time-only upload leaves the counter alone.
                        if (context.shouldUploadNow(count)) {
                            OverdueDataHelper.clearOverdueData()
                            context.resetUploadCounter()
                            TrackUploadManager.uploadCoreTasks(listOf(createTime))
                        } else if (isContainRealtime) {
                            // 有实时数据时立即上传
                            TrackExt.log("moduleId=[$createTime], realTimeData, upload soon", "RealTimeDataReceiver")
                            TrackUploadManager.uploadCoreTasks(listOf(createTime))
                        }
                    } else {
                        // A non-main process does not upload itself; it sends the count and flag
                        // to the provider.
                        val values = ContentValues()
                        values.put("TrackNum", count)
                        values.put("isContainRealtime", isContainRealtime)
                        updateRecord(createTime.toString(), "startUpload", values)
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so one instance is built even with concurrent
         * first calls.
         */
        private val instance by lazy { TrackRecordManager() }

        /**
         * Save a track record with [trackContext]
         */
        fun track(trackContext: TrackContext, trackBean: TrackBean) {
            // Wraps the single bean so both entry points share the list path.
            instance.saveRecords(trackContext, listOf(trackBean))
        }

        /**
         * Save a list of track record with [trackContext]
         */
        fun trackList(trackContext: TrackContext, trackBeanList: List<TrackBean>) = instance.saveRecords(trackContext, trackBeanList)

    }
}
