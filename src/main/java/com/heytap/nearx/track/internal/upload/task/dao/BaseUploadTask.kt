/*
 * Uploads the stored track records of one module in batches of 100 and keeps per-interval account
 * statistics about each post. run resolves the endpoint, either the module config url or a host
 * from SDKConfigService, and then starts uploadPendingData. uploadPendingData queries rows after
 * the lastUploadTime cursor, asks the module's upload limiter, posts a head/body JSON and then
 * marks or deletes the batch. handleDataList then either fetches the next batch or ends the task
 * and flushes the account data. Subclasses supply the bean class and extend isUploadAllowed with a
 * network condition, and run must set uploadHost before any batch is sent.
 */
package com.heytap.nearx.track.internal.upload.task.dao

import android.app.Application
import androidx.annotation.CallSuper
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.common.extension.getStackMsg
import com.heytap.nearx.track.common.extension.isCtaSwitchOpen
import com.heytap.nearx.track.common.extension.logger
import com.heytap.nearx.track.common.extension.printLog
import com.heytap.nearx.track.event.TrackEvent
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.SafeJson
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.executor.TaskExecutor
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeAccessor
import com.heytap.nearx.track.internal.upload.net.RequestHelper
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import com.heytap.nearx.track.internal.utils.d
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone

internal abstract class BaseUploadTask<T : TrackRealTimeAccessor>(val moduleId: Long) :
    TaskExecutor.Task() {

    /**
     * Id cursor passed to queryTracks; it becomes the last bean's _id + 1 once the limiter allows
     * a batch, and it lives as long as this task instance.
     */
    private var lastUploadTime = 0L

    /**
     * Time of the last account flush, used to throttle recordTrackAccount to once every five
     * minutes.
     */
    private var lastRecordTime = 0L

    private var uploadUrl: String? = null

    /**
     * Set in run before uploadPendingData to the SDKConfigService host, or to an empty string when
     * the module config supplies a url; reading it earlier throws.
     */
    private lateinit var uploadHost: String

    protected val application: Application = GlobalConfigHelper.getApplication()

    private val trackContext = TrackContext.getInstance(moduleId)

    /**
     * Returns the account interval that holds time. It floors time to a UTC day, shifts back by
     * the default zone's raw offset (daylight saving is ignored), then floors the elapsed part to
     * a multiple of the configured interval. Example: rawOffset 8 h, interval 1 h, time = UTC
     * midnight + 10 h gives base = midnight − 8 h and d = 18 h, so the range is [midnight + 10 h,
     * midnight + 11 h].
     */
    private fun getTimeRange(time: Long): LongArray {
        val dayMillis = 24 * 60 * 60 * 1000 // 天（24小时）时间毫秒数
        val offsetTime = time / dayMillis * dayMillis
        val daylightTime =
            offsetTime - TimeZone.getDefault().rawOffset // 减去时区原始偏移

        val duration = SDKConfigService.getInstance().getAccountIntervalTime()
        val d = (time - daylightTime) / duration * duration
        return longArrayOf(daylightTime + d, daylightTime + d + duration)
    }

    /**
     * 判断是否有可能有下一批数据，如果有则立即上传，如果没有则等待周期性调度
     */
    private fun handleDataList(dataList: List<T>?) {
        // A batch under 100 rows, the query limit, means the rows are used up, so the task ends
        // and account data is flushed; a full batch may have more rows behind it, so the next one
        // is sent at once.
        if (dataList == null || dataList.size < 100) {
            endTask()
            recordTrackAccount()
        } else {
            uploadPendingData()
        }
    }


    /**
     * 上传飞行记录统计数据
     */
    private fun recordTrackAccount() {
        val currTime = System.currentTimeMillis()
        // Because of abs, a clock that moved back by less than five minutes also skips the flush.
        if (abs(currTime - lastRecordTime) < 1000 * 60 * 5) {
            return
        }
        lastRecordTime = currTime
        TrackDbManager.getInstance()
            .getTrackDataDb(moduleId).queryAccounts(100) {
                it?.let {
                    ("record: moduleId=[$moduleId], classType=[${getBeanClass().simpleName}], " +
                            "data=[$it]").printLog("TrackAccount")
                    it.forEach {
                        val event = TrackEvent(
                            "01_0000",
                            "01_0000_02"
                        )
                        event.attachData(it)
                        event.commit(TrackContext.getInstance(moduleId))
                    }
                }
            }
    }

    /**
     * @param postTime 发送数据时间
     */
    private fun saveTrackAccount(
        postSuccess: Boolean,
        postTime: Long,
        trackCount: Int,
        serverReason: String?
    ) {
        // Maps the post time to its interval. A success counts the batch size as sent and one
        // successful post; a failure counts one failed post with nothing sent.
        val ls = getTimeRange(postTime)
        val data = TrackAccountData(
            _id = 0L,
            startTime = ls[0],
            endTime = ls[1],
            sendCount = if (postSuccess) trackCount.toLong() else 0L,
            successCount = if (postSuccess) 1L else 0L,
            failCount = if (postSuccess) 0L else 1L,
            serverReason = serverReason
        )
        "save: moduleId=[$moduleId], classType=[${getBeanClass().simpleName}], data=[$data]"
            .printLog("TrackAccount")
        TrackDbManager.getInstance().getTrackDataDb(moduleId).insertAccount(data)
    }

    // 包装查询回调
    inline fun next(crossinline callback: (List<T>?) -> Unit): (List<T>?) -> Unit = {
        callback(it)
    }

    private fun uploadPendingData() {
        // isUploadAllowed is open, so this guard also applies the subclass network condition; both
        // checks run again to build the log message.
        if (!this.isUploadAllowed()
            || !ProcessUtil.isMainProcess2()
        ) {
            //若不允许上传或不在主进程则直接结束该次任务
            ("isCanUpload  =  " + this.isUploadAllowed() + "  and  " +
                    "isMainProcess  " + ProcessUtil.isMainProcess2()).printLog("TrackUpload")
            endTask()
            return
        }

        // Fetches at most 100 rows of the subclass bean type, starting from the lastUploadTime
        // cursor; return@next leaves the lambda handed to next.
        TrackDbManager.getInstance()
            .getTrackDataDb(moduleId)
            .queryTracks(lastUploadTime, 100, getBeanClass(), next { dataList ->
                if (dataList.isNullOrEmpty()) {
                    endTask()
                    return@next
                }

                // The limiter is asked for the batch size against uploadHost, which is empty when
                // a config url is used; a refusal ends the task without moving the cursor.
                TrackContext.getInstance(moduleId).uploadLimiter
                    .acquire(dataList.size, uploadHost) { isAllowed ->
                    if (!isAllowed) {
                        endTask()
                        return@acquire
                    }
                    // The cursor moves before the post, so any later batch in this task starts
                    // past these rows whatever the outcome.
                    lastUploadTime = dataList.last()._id + 1

                    //开始将数据包装上传
                    TrackParseUtil.packCommonHead(moduleId) { headJson ->

                        val array = JSONArray().apply {
                            dataList.forEach { bean -> put(TrackParseUtil.toDbJson(bean)) }
                        }

                        // The payload is a head object plus a body array with one DB JSON object
                        // per bean.
                        val data = JSONObject()
                        data.put("head", headJson)
                        data.put("body", array)

                        val response = RequestHelper.upload(
                            uploadUrl,
                            uploadHost,
                            moduleId,
                            data.toString()
                        )
                        val body = response.body?.toString(Charsets.UTF_8)

                        val requestMessage =
                            "code=[${response.code}], msg=[${response.msg}], body=[$body], uploadUrl = " +
                                "[$uploadUrl], uploadHost = [$uploadHost]"

                        // Success needs an HTTP success, a non-null body and a JSON code of 200 in
                        // that body; any exception while parsing counts as failure.
                        val isSuccess = try {
                            response.isSuccessful
                                    && body != null
                                    && SafeJson.fromJson(body).getInt("code") == 200
                        }catch (e :Exception){
                            logger.d("UploadTask", e.getStackMsg())
                            false
                        }

                        ("moduleId=[$moduleId], dataType=[${getBeanClass().simpleName}], " +
                                "size=[${dataList.size}], result=[$isSuccess], $requestMessage, " +
                                "data=[$data]]").printLog("TrackUpload")

                        // On success the batch goes to updateTracks, on failure to deleteTracks;
                        // either callback continues through handleDataList.
                        TrackDbManager.getInstance().getTrackDataDb(moduleId).apply {
                            if (isSuccess) {
                                updateTracks(dataList) { handleDataList(dataList) }
                            } else {
                                deleteTracks(dataList) { handleDataList(dataList) }
                            }
                        }

                        //记录飞行记录（上传）
                        saveTrackAccount(
                            isSuccess,
                            headJson.getLong("\$postTime"),
                            dataList.size,
                            if (isSuccess) "" else requestMessage
                        )
                    }
                }
            })

    }


    /**
     * Bean class used for querying and logging; each subclass returns its own storage type.
     */
    abstract fun getBeanClass(): Class<T>

    @CallSuper
    open fun isUploadAllowed(): Boolean {
        val isOpen = isCtaSwitchOpen()
        return isOpen
    }

    override fun run() {
        // The module config decides the endpoint: a non-empty url is used directly, otherwise a
        // host is fetched.
        trackContext.fetchModuleConfig {
            uploadUrl = it?.url
            if (uploadUrl.isNullOrEmpty()) {
                SDKConfigService.getInstance().getUploadHost(object : TimeoutObserver<String?>() {

                    override fun onDataReady(data: String?) {
                        // Without a host nothing can be posted, so the task ends here.
                        if (data.isNullOrEmpty()) {
                            logger.d("UploadTask", "The host is $data, not upload")
                            endTask()
                            return
                        }

                        uploadHost = data
                        uploadPendingData()
                    }
                })
            } else {
                // uploadHost still has to be initialized, because uploadPendingData passes it to
                // the limiter and to RequestHelper.
                uploadHost = ""
                uploadPendingData()

            }
        }

    }

}
