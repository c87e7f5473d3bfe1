/*
 * Builds trace event maps for protocol failures, network failures and request details. Each of the
 * three factories fills the same six keys. The event_id and log_tag values are the same in all
 * three, while method_id and type change. Each map is then wrapped read-only before it is
 * returned.
 */
package com.platform.usercenter.data

import java.util.Collections
import java.util.HashMap

object CoreTechnologyTrace {

    @JvmStatic
    fun protocolFail(
        result: String,
        className: String,
    ): Map<String, String> {
        // The keys are distinct, so the result and className passed in never overwrite the fixed
        // entries.
        val map: MutableMap<String, String> = HashMap()
        map["result"] = result
        map["event_id"] = "10607100001"
        map["method_id"] = "protocol_fail"
        map["className"] = className
        map["log_tag"] = "106"
        map["type"] = "protocol_fail"
        // The wrapper throws UnsupportedOperationException on put or remove, and the backing
        // HashMap is never returned.
        return Collections.unmodifiableMap(map)
    }

    @JvmStatic
    fun netFail(
        result: String,
        className: String,
    ): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["result"] = result
        map["event_id"] = "10607100001"
        map["method_id"] = "net_fail"
        map["className"] = className
        map["log_tag"] = "106"
        map["type"] = "net_fail"
        return Collections.unmodifiableMap(map)
    }

    @JvmStatic
    fun requestDetails(
        result: String,
        className: String,
    ): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["result"] = result
        map["event_id"] = "10607100001"
        map["method_id"] = "request_details"
        map["className"] = className
        map["log_tag"] = "106"
        // Unlike the other two factories, type differs from method_id here: request_details events
        // carry type interceptor.
        map["type"] = "interceptor"
        return Collections.unmodifiableMap(map)
    }
}
