/*
 * Decides, per module, whether a batch of events may be uploaded, based on a health state and a
 * trouble config. Upload requests and state updates run as tasks on one TaskExecutor, and each
 * task calls finish() itself, either directly or from its config observer. The state is restored
 * in init when a cached copy is under two minutes old; otherwise the first upload request fetches
 * it and saves it as JSON. When the state is not HEALTH, the allowed uploads and requests grow
 * with each five-minute window after the retry interval. The shared counters are reset only when
 * UpdateStateObserver replaces the state.
 */
package com.heytap.nearx.track.internal.common.troublectrl

import com.heytap.nearx.track.extension.TrackExt
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.SafeJson
import com.heytap.nearx.track.internal.common.queue.TaskExecutor
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.storage.SharePreHelper
import com.heytap.nearx.track.internal.upload.net.RequestHelper
import com.heytap.nearx.track.internal.utils.LogUtil
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.ceil

class HealthChecker(private val moduleId: Long) {

    /**
     * lastCheckTime is compared with System.currentTimeMillis(), so it is in epoch milliseconds;
     * it anchors both the retry window and the expiry.
     */
    data class HealthState(val healthLevel: HealthLevel, val lastCheckTime: Long)

    private var state: HealthState? = null
    private val taskExecutor = TaskExecutor()
    /**
     * Totals granted since the state was last replaced, checked against budgets that scale with
     * elapsed windows.
     */
    private val uploadCount = AtomicLong()
    private val requestCount = AtomicLong()
    /**
     * An empty host skips the check and calls back at once on the caller's thread; otherwise the
     * callback comes later from the queued task or its observer.
     */
    fun applyForUpload(count: Int, uploadHost: String, callback: (Boolean) -> Unit) {
        when {
            uploadHost.isEmpty() -> {
                LogUtil.warn(TrackExt.logger, "HealthChecker", "applyForUpload, uploadHost is empty, return true")
                callback(true)
            }
            else -> taskExecutor.execute(ApplyUploadTask(count, uploadHost, callback))
        }
    }

    fun updateState(newState: HealthState) {
        taskExecutor.execute(UpdateStateTask(newState))
    }

    inner class ApplyUploadTask(private val count: Int, private val uploadHost: String, private val callback: (Boolean) -> Unit) : TaskExecutor.Task() {
        override fun run() {
            // The first check fetches the state synchronously inside the task; a state restored in
            // init skips this request.
            if (state == null) {
                val result = RequestHelper.request(moduleId, uploadHost)
                state = result
                LogUtil.info(TrackExt.logger, "HealthChecker", "applyForUpload: result=[$state]")
                // Saved under the same key recoverState reads, so a new instance can reuse it for
                // two minutes.
                SharePreHelper.getSharePreIO().putString(
                        "health_check_cache_$moduleId",
                        JSONObject().apply {
                            put("health_level", result.healthLevel.value())
                            put("lastCheckTime", result.lastCheckTime)
                        }.toString()
                )
            }
            //上传数据前先请求HealthCheck
            state!!.let { healthState ->
                //判断当前状态下是否允许上传数据
                if (healthState.healthLevel != HealthLevel.HEALTH) {
                    //对应健康状态的相关请求
                    SDKConfigService.getInstance().getTroubleConfig(healthState.healthLevel, ApplyUploadObserver(healthState))
                } else {
                    callback(true)
                    // Only the HEALTH branch finishes here; the other branch finishes in
                    // ApplyUploadObserver after its callback.
                    finish()
                }
            }
        }

        /**
         *  根据故障配置判断本次是否允许上传
         */
        inner class ApplyUploadObserver(private val snapshot: HealthState) : TimeoutObserver<SDKConfigService.TroubleConfig>() {
            override fun onDataReady(troubleConfig: SDKConfigService.TroubleConfig?) {
                if (troubleConfig != null) {
                    // abs keeps the gap positive even if the clock moved backwards.
                    val idleTime = abs(System.currentTimeMillis() - snapshot.lastCheckTime)
                    // Example with retryTimeInterval 60000, expireTime 600000, 100 uploads and 5
                    // requests per window: idle 30000 is refused, idle 400000 is allowed within a
                    // budget, and idle 700000 returns the module to HEALTH.
                    val canUpload: Boolean = if (idleTime < troubleConfig.expireTime + troubleConfig.retryTimeInterval) {
                        if (idleTime < troubleConfig.retryTimeInterval) {
                            TrackExt.log(
                                    "Don't allow upload, moduleId=[$moduleId], troubleConfig=[$troubleConfig], in retryTimeInterval",
                                    "HealthChecker"
                            )
                            false
                        } else {
                            // 以 5 分钟为一个周期
                            val ceil = ceil((idleTime - troubleConfig.retryTimeInterval).toDouble() / 300000L).toInt()
                            val auc = ceil * troubleConfig.allowUploadCountEach5Minute
                            val arc = ceil * troubleConfig.allowRequestCountEach5Minute
                            // Both budgets must hold, and the counters grow only on approval, so
                            // refused batches use no budget.
                            if (count + uploadCount.get() <= auc && requestCount.get() + 1 <= arc) {
                                uploadCount.addAndGet(count.toLong())
                                requestCount.addAndGet(1)
                                true
                            } else {
                                TrackExt.log(
                                        "Don't allow upload, moduleId=[$moduleId], uploadCount=[$count], troubleConfig=[$troubleConfig], auc=[${ceil * troubleConfig.allowUploadCountEach5Minute}], arc=[${ceil * troubleConfig.allowRequestCountEach5Minute}], now=[${uploadCount.get()}, ${requestCount.get()}], ceil=[$ceil]",
                                        "HealthChecker"
                                )
                                false
                            }
                        }
                    } else {
                        // Queued, not applied here. The level differs from the current one, so
                        // UpdateStateObserver will replace the state and reset the counters.
                        updateState(HealthState(HealthLevel.HEALTH, System.currentTimeMillis()))
                        true
                    }
                    callback(canUpload)
                } else {
                    // Without a config the upload is allowed.
                    callback(true)
                }
                finish()
            }

        }
    }

    inner class UpdateStateTask(private val newState: HealthState) : TaskExecutor.Task() {
        override fun run() {
            val current = state
            if (current == null) {
                // With no previous state, the new one is taken at once, without a config lookup or
                // a counter reset.
                state = newState
                finish()
            } else {
                val isNotSameType = current.healthLevel != newState.healthLevel
                // The config is looked up for the current level, not the incoming one.
                SDKConfigService.getInstance().getTroubleConfig(current.healthLevel, UpdateStateObserver(isNotSameType, current))
            }
        }

        inner class UpdateStateObserver(private val isNotSameType: Boolean, private val snapshot: HealthState) : TimeoutObserver<SDKConfigService.TroubleConfig>() {
            override fun onDataReady(troubleConfig: SDKConfigService.TroubleConfig?) {
                troubleConfig?.run {
                    // isOverdue needs isNotSameType, so the state is replaced only when the level
                    // changes; a new state at the same level leaves lastCheckTime and the counters
                    // unchanged.
                    val isOverdue = isNotSameType && abs(System.currentTimeMillis() - snapshot.lastCheckTime) > retryTimeInterval + expireTime
                    LogUtil.info(TrackExt.logger, "HealthChecker", "moduleId=$moduleId, isNotSameType=[$isNotSameType], isOverdue=[$isOverdue]")
                    if (isNotSameType || isOverdue) {
                        TrackExt.log("moduleId=$moduleId, updateHealthState", "HealthChecker")
                        state = newState
                        uploadCount.set(0)
                        requestCount.set(0)
                    }
                }
                // Runs even when the config is null; the state then stays as it was.
                finish()
            }

        }
    }

    private fun recoverState() {
        SharePreHelper.getSharePreIO().getString("health_check_cache_$moduleId", null)?.let {
            try {
                SafeJson.fromJson(it).apply {
                    val lastCheckTime = getLong("lastCheckTime")
                    // Only states cached less than 120000 ms ago are restored; older ones leave
                    // state null, which forces a fresh request.
                    if (abs(System.currentTimeMillis() - lastCheckTime) < 120000L) {
                        state = HealthState(HealthLevel.fromValue(getInt("health_level")), lastCheckTime)
                        LogUtil.info(TrackExt.logger, "HealthChecker", "recoverHealthState, healthState=[$state]")
                    }
                }
            } catch (e: Exception) {
                LogUtil.error(TrackExt.logger, "HealthChecker", "setGlobalConfig error=[${TrackExt.getStackMsg(e)}]")
            }
        }

    }

    /**
     * Must stay below the property declarations, because initializers run in text order and `state
     * = null` would otherwise clear the restored value.
     */
    init {
        recoverState()
    }
}
