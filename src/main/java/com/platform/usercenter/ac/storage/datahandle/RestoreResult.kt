/*
 * Restore outcome for one source; null data means failure, explained by failResult.
 */
package com.platform.usercenter.ac.storage.datahandle

data class RestoreResult(
        val failResult: String = "restore fail:",
        val transformData: TransformData? = null
)
