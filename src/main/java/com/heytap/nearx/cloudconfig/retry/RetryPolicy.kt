package com.heytap.nearx.cloudconfig.retry

import android.content.Context
import androidx.annotation.Keep
import com.heytap.nearx.cloudconfig.CloudConfigCtrl

@Keep
public interface RetryPolicy {

    /**
     * Invoked when the retry tag change.
     *
     */
    fun onTagChanged(tag: String)

    /**
     * Invoked when the policy need to reset.
     *
     */
    fun reset()

    /**
     * Get the retry interval millis, the value generally makes sense when retry policy is time triggered.
     *
     * @return the retry interval millis
     */
    fun getRetryIntervalMillis(): Long


    /**
     * Initial the policy info of the instance.
     *
     * @param cloudConfigCtrl  the controller the policy works for
     * @param context  context info
     * @param params  the stat params of the policy
     */
    fun init(
        cloudConfigCtrl: CloudConfigCtrl,
        context: Context,
        params: Map<String, String>
    )
}
