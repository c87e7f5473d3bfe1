/*
 * Adapts a list-consuming callback so each received list of retry entities updates the held retry
 * logic.
 */
package com.heytap.retry

internal class CloudConfigCtrlListener(private val retryLogic: RetryLogic) : (MutableList<RetryEntity>) -> Unit {

    override fun invoke(list: MutableList<RetryEntity>) {
        retryLogic.updateRetryEntities(list)
    }
}
