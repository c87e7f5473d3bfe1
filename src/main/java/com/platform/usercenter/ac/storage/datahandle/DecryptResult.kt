/*
 * Decrypt outcome: data on success, otherwise a failure message.
 */
package com.platform.usercenter.ac.storage.datahandle

data class DecryptResult(
    val failResult: String = "decrypt fail:",
    val transformData: TransformData? = null
)
