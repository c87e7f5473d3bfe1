/*
 * Sends each request on without its token_ignore header and, unless that header was "true", reads
 * a copy of the response body to look for an expired-token code. A body framed by braces is parsed
 * as CoreResponse. If its code or its error's code is one of four expiry codes, the messages are
 * blanked, true is posted to the "token_expired" LiveBus channel, and a response with the
 * rewritten body is returned. A body that is not JSON uploads a protocol-failure trace, and any
 * failure leaves the original response untouched.
 */
package com.platform.usercenter.interceptor

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.bus.LiveBus
import com.platform.usercenter.data.CoreTechnologyTrace
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.trace.rumtime.AutoTrace
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * des:统一校验接口返回的token状态
 */
internal class TokenVerificationInterceptor : Interceptor {

    private val charset = StandardCharsets.UTF_8

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read now because the builder below drops this header from the request that is actually
        // sent.
        val tokenIgnore = request.headers()["token_ignore"]

        val builder = request.newBuilder()
        builder.removeHeader("token_ignore")
        val response = chain.proceed(builder.build())
        // parseBoolean accepts only "true" in any letter case, so "1" or "yes" still runs the
        // check.
        if (tokenIgnore != null && java.lang.Boolean.parseBoolean(tokenIgnore)) {
            return response
        }

        val responseBody = checkNotNull(response.body())
        val source = responseBody.source()
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        // 读取副本，不消费原始的 responseBody
        val bodyClone = buffer.clone()
        val body = bodyClone.readString(charset)

        try {
            val gson = Gson()
            // Only text that starts and ends with braces is parsed, so a JSON array or plain text
            // is treated as a syntax error.
            if (!body.startsWith("{") || !body.endsWith("}")) {
                throw JsonSyntaxException("data is not json")
            }
            val coreResponse = gson.fromJson(body, CoreResponse::class.java)
            var tokenExpired = false

            if (coreResponse != null) {
                // Either the top-level code or the nested error code can flag expiry, and the
                // error code never clears a flag already set by the top-level code.
                tokenExpired = isExpiredCode(coreResponse.code)

                if (coreResponse.error != null && isExpiredCode(coreResponse.error.code)) {
                    tokenExpired = true
                }
            }
            // tokenExpired can only be true when coreResponse was non-null, which makes the !!
            // below hold.
            if (tokenExpired) {
                //将message置空，并且将新的数据进行返回
                coreResponse!!.setMessage("")
                coreResponse.error?.message = ""
                val newResponseBody =
                    ResponseBody.create(jsonMediaType, gson.toJson(coreResponse))

                // 发送失效数据
                val liveData = LiveBus.getInstance().get("token_expired")
                liveData!!.postValue(true)
                Logger.debug(
                    TAG,
                    "uc expired"
                )
                // Rebuilding only the body keeps the original status and headers.
                return response
                    .newBuilder()
                    .body(newResponseBody)
                    .build()
            }
        } catch (e: Exception) {
            val url = request.url().encodedPath()
            if (e is JsonSyntaxException) {
                AutoTrace.getInstance()
                    .upload(CoreTechnologyTrace.protocolFail(url, "TokenVerificationInterceptor"))
            }
            Logger.debug(
                TAG,
                "error is " + e.message + " url = " + url
            )
        }
        return response
    }

    companion object {
        private const val TAG = "TokenVerificationInterceptor"
    }

    /**
     * Exactly four codes count as expired: 3031, 3040, 3041 and 12423.
     */
    private fun isExpiredCode(errorCode: Int): Boolean {
        return 3031 == errorCode || 3040 == errorCode || 3041 == errorCode || 12423 == errorCode
    }
}
