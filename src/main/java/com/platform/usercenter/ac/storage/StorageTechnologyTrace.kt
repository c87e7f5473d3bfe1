package com.platform.usercenter.ac.storage

import java.util.Collections

/**
 * Trace events of the account data backup, clean and restore, in the form CoreTechnologyTrace
 * builds its events.
 */
object StorageTechnologyTrace {

    private fun event(methodId: String, result: String, logTag: String): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["result"] = result
        map["event_id"] = "10607100002"
        map["method_id"] = methodId
        map["log_tag"] = logTag
        map["type"] = methodId
        return Collections.unmodifiableMap(map)
    }

    @JvmStatic
    fun backUp(result: String, logTag: String): Map<String, String> = event("backup", result, logTag)

    @JvmStatic
    fun clean(result: String, logTag: String): Map<String, String> = event("clean", result, logTag)

    @JvmStatic
    fun restore(result: String, logTag: String): Map<String, String> = event("restore", result, logTag)
}
