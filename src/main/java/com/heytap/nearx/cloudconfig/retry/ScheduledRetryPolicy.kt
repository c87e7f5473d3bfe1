/*
 * Retry policy that, when the tag changes, schedules a repeating task on a one-thread executor and
 * counts down a retry budget. Each task run samples the network and calls performRetry, which
 * requests an update, decrements the budget and cancels the task. When the budget is spent,
 * startRetry refills it and records a stat event instead. init must run first, because the task
 * and the stat code dereference what it sets.
 */
package com.heytap.nearx.cloudconfig.retry

import android.content.Context
import androidx.annotation.Keep
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.device.DeviceInfo
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * A retry policy that implements [RetryPolicy].
 */
@Keep
class ScheduledRetryPolicy(
    maxRetryCount: Int,
    intervalSeconds: Long
) : RetryPolicy {
    private var maxRetryCount: Int = 0
    private var intervalSeconds: Long = 0
    private var remainingRetries: Int = 0
    private var context: Context? = null
    /**
     * current tag  default ""
     */
    private var currentTag = ""

    private var deviceInfo: DeviceInfo? = null

    private var params: MutableMap<String, String>? = null

    /**
     * netState  true connected, false disconnected  default false.
     */
    private var netState: Boolean = false
    private var retryFuture: ScheduledFuture<*>? = null
    private var cloudConfigCtrl: CloudConfigCtrl? = null

    private val closedMessage = "网络处于关闭状态....重试失败"

    private val connectedMessage = "网络处于连接状态....重试失败"

    // A scheduled executor service that manages the schedule.
    private var scheduleService: ScheduledExecutorService? =
        Executors.newScheduledThreadPool(1)

    /**
     * Non-positive arguments fall back to defaults: (0, -5) gives 3 retries spaced 30 seconds
     * apart.
     */
    init {
        // validate the max retry count parameter, use the default value if out of range.
        this.maxRetryCount = if (maxRetryCount <= 0) 3 else maxRetryCount
        // validate the interval seconds parameter, use the default value if out of range.
        this.intervalSeconds = if (intervalSeconds <= 0) 30L else intervalSeconds
        remainingRetries = this.maxRetryCount
    }


    private fun cancelRetryTask() {
        val future = retryFuture
        if (future != null) {
            cloudConfigCtrl?.logger?.info("CustomPolicyTAG", "custom retry policy cancel Task")
            // The future is cleared only if cancellation succeeded; a task that already completed
            // keeps its reference.
            if (future.cancel(true)) {
                this.retryFuture = null
            }
        }
    }

    /**
     * Step is -10 with the connected message when the last sampled network state was up, otherwise
     * -9; netState stays false until a task run samples it.
     */
    private fun reportRetryStat() {
        cloudConfigCtrl?.recordCustomEvent(context!!, "10010", "10013", buildStatParams(
            if (netState) -10 else -9,
            "false",
            if (netState) connectedMessage else closedMessage
        ))
    }

    private fun scheduleRetry(): ScheduledFuture<*> {
        return scheduleService!!.scheduleAtFixedRate(Runnable {
            if (!scheduleService!!.isShutdown) {
                netState = deviceInfo!!.isNetworkAvailable()

                if (Thread.currentThread().isInterrupted) {
                    cloudConfigCtrl?.logger?.info("CustomPolicyTAG", "custom retry policy exception")
                    return@Runnable
                }

                // With no network, a retry is made regardless of the remaining count.
                if (!netState) {
                    performRetry()
                    return@Runnable
                }
                if (netState && remainingRetries > 0) {
                    performRetry()
                    return@Runnable
                }

                // Connected with no retries left: the budget is refilled and the task keeps its
                // schedule, so the next run retries.
                reset()
            }
        }, intervalSeconds, intervalSeconds, TimeUnit.SECONDS)

    }


    /**
     * Any earlier task is cancelled before the new one is scheduled.
     */
    private fun startRetry() {
        if (remainingRetries > 0) {
            if (retryFuture != null) {
                cancelRetryTask()
            }
            this.retryFuture = scheduleRetry()
            return
        }

        // Budget exhausted: refill it and record a failure stat instead of scheduling.
        reset()
        reportRetryStat()
    }

    private fun performRetry() {
        cloudConfigCtrl?.logger?.info("CustomPolicyTAG", "custom retry policy netState:$netState start")
        cloudConfigCtrl?.requestUpdate(true)
        remainingRetries--
        cancelRetryTask()
    }

    private fun buildStatParams(
        step: Int,
        isSuccess: String,
        errorMessage: String
    ): Map<String, String> {
        // Writes into the params map set by init and returns a copy, so each event carries its own
        // step and timestamp.
        val nParams = params!!
        nParams["time_stamp"] = System.currentTimeMillis().toString()
        nParams["step"] = step.toString()
        nParams["is_success"] = isSuccess
        nParams["error_message"] = errorMessage
        return nParams.toMap()
    }

    override fun onTagChanged(tag: String) {
        // A repeated tag does nothing; since the initial tag is empty, a first call with an empty
        // tag starts no retry.
        if (currentTag != tag) {
            currentTag = tag
            startRetry()
        }
    }

    override fun reset() {
        remainingRetries = maxRetryCount
    }

    override fun getRetryIntervalMillis(): Long {
        return intervalSeconds * 1000L
    }

    override fun init(
        cloudConfigCtrl: CloudConfigCtrl,
        context: Context, params: Map<String, String>
    ) {
        this.context = context
        this.cloudConfigCtrl = cloudConfigCtrl
        this.deviceInfo = DeviceInfo(context)
        // This copy of params gets the network type and client version added; buildStatParams adds
        // per-event keys to it later.
        this.params = params.toMutableMap()
        this.params!!["net_type"] = DeviceInfo.getNetworkType(context)
        this.params!!["client_version"] = "2.3.5"
    }
}
