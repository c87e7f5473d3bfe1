/*
 * Listens to OkHttp call events and, when a call fails, uploads a network-failure trace carrying
 * the request's encoded path under the label "HttpEventListener".
 */
package com.platform.usercenter.interceptor

import com.platform.usercenter.data.CoreTechnologyTrace
import com.platform.usercenter.trace.rumtime.AutoTrace
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/**
 * des：网络监控
 */
class NetFailEventListener : EventListener() {

    /**
     * Only failures are reported; all other events keep EventListener's default behaviour.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        // 错误信息包含 NullPointerException 时不上报
        if (ioe.message != null && ioe.message!!.contains("NullPointerException")) {
            return
        }
        AutoTrace.getInstance().upload(
            CoreTechnologyTrace.netFail(
                call.request().url().encodedPath(),
                "HttpEventListener"
            )
        )
    }
}
