/*
 * Placeholder retry policy: it stores the controller on init, only logs when the tag changes, does
 * nothing on reset and reports a fixed 30-second interval.
 */
package com.heytap.nearx.cloudconfig.retry

import android.content.Context
import com.heytap.nearx.cloudconfig.CloudConfigCtrl

/**
 *这个类只是一个桩，没有实质作用，是RetryPolicy的默认实现
 */
internal class DefaultRetryPolicy : RetryPolicy {


    private var cloudConfigCtrl: CloudConfigCtrl? = null

    /**
     * Nothing is logged until init has set the controller.
     */
    override fun onTagChanged(tag: String) {
        cloudConfigCtrl?.logger?.info("DefaultRetryPolicyTAG", "request failed.....default policy catch")

    }

    override fun reset() {

    }

    override fun getRetryIntervalMillis(): Long {
        return 30 * 1000L
    }

    override fun init(
        cloudConfigCtrl: CloudConfigCtrl, context: Context,
        params: Map<String, String>
    ) {
        this.cloudConfigCtrl = cloudConfigCtrl
    }
}
