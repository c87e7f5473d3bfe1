/*
 * OTA restore outcome; both messages default to success and the data defaults to null.
 */
package com.platform.usercenter.ac.storage.datahandle

data class OtaRestoreResult (
        val result : String = "restore success",
        val resultMsg : String = "restore success",
        val restoreData : String? = null
)
