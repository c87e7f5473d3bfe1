/*
 * Builds a check-update request from resolved device conditions, sends it as a compressed,
 * URL-encoded query parameter, and decodes the compressed reply. checkUpdate resolves the
 * conditions and assembles the request. sendCheckUpdate serializes it, calls buildRequestUrl and
 * the HTTP client, and turns success, HTTP errors and caught failures into a response object. I/O
 * and timeout failures come back as a response whose code is the HTTP status, or -1 when no
 * response arrived.
 */
package com.heytap.nearx.cloudconfig.datasource

import com.heytap.common.Logger
import com.heytap.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.heytap.nearx.cloudconfig.bean.CheckUpdateConfigRequest
import com.heytap.nearx.cloudconfig.bean.CheckUpdateConfigResponse
import com.heytap.nearx.cloudconfig.bean.SystemCondition
import com.heytap.nearx.cloudconfig.bean.gzip
import com.heytap.nearx.cloudconfig.bean.ungzip
import com.heytap.nearx.cloudconfig.device.DeviceConditions
import com.heytap.nearx.cloudconfig.util.Base64
import com.heytap.nearx.net.HttpRequest
import com.heytap.nearx.net.HttpResponse
import com.heytap.nearx.net.ICloudHttpClient
import java.io.IOException
import java.util.concurrent.TimeoutException

class CheckUpdateRequester(
    private val client: ICloudHttpClient,
    private val logger: Logger,
    private val productId: String,
    private val matchConditions: DeviceConditions
) {

    private fun logDebug(message: Any?, tag: String = "Request") {
        logger.debug(tag, message.toString())
    }

    private fun logInfo(message: Any?, tag: String = "Request") {
        logger.info(tag, message.toString())
    }

    /**
     * 发送checkUpdate请求
     */
    private fun sendCheckUpdate(
        checkUpdateUrl: String, request: CheckUpdateConfigRequest
    ): CheckUpdateConfigResponse {
        // The request is serialized with its adapter, gzipped, then URL-safe Base64 encoded so it
        // can travel in the query string.
        val code = Base64.getUrlEncoder().encodeToString(
            CheckUpdateConfigRequest.ADAPTER.encode(
                request
            ).gzip()
        )
        val url = buildRequestUrl(checkUpdateUrl, code)
        val httpRequest = HttpRequest.Builder().run {
            setUrl(url)
            // A missing product id is sent as an empty header value.
            addHeader("cloud_conf_product_id", request.product_id ?: "")
            setTimeout(10 * 1000, 10 * 1000, -1)
            build()
        }
        var httpResponse: HttpResponse? = null
        try {
            httpResponse = client.sendRequest(httpRequest)
            // A success status without a body is treated like an error and takes the else branch.
            return if (httpResponse.isSuccess && httpResponse.body != null) {
                CheckUpdateConfigResponse.ADAPTER.decode(
                    httpResponse.body!!.ungzip()
                ).also {
                    logInfo("url: ${httpRequest.url} \n request: $request \n response: $it")
                }
            } else {
                logDebug(
                    "url: ${httpRequest.url} , request: $request " +
                            "\n error response: code[${httpResponse.code}], reason: " +
                            "${httpResponse.message}, " +
                            "\n header[${httpResponse.header}]," +
                            "\n body:[${httpResponse.body?.let { String(it) }}] "
                )
                // This error reply carries only the HTTP status code.
                CheckUpdateConfigResponse(code = httpResponse.code)
            }
        } catch (e: IOException) {
            logDebug("url: ${httpRequest.url} , request: $request \n error :$e ")
        } catch (timeout: TimeoutException) {
            logDebug("url: ${httpRequest.url} , request: $request \n error :$timeout  ")
        }

        // Reached only after a caught exception: the code is the status if a response arrived
        // before the failure, otherwise -1.
        return CheckUpdateConfigResponse(code = httpResponse?.code ?: -1)
    }

    private fun buildRequestUrl(checkUpdateUrl: String, body: String): String {
        var url = checkUpdateUrl
        // Uses & when the URL already has a query, so /check?a=1 becomes
        // /check?a=1&body=X&cloudConfigVersion=2.3.5, and /check becomes
        // /check?body=X&cloudConfigVersion=2.3.5.
        if (url.contains("?")) {
            url += "&"
        } else {
            url += "?"
        }
        url += "body="
        url += body

        url += "&cloudConfigVersion=2.3.5"
        return url
    }

    fun checkUpdate(
        checkUpdateUrl: String,
        items: List<CheckUpdateConfigItem>,
        unit: Int
    ): CheckUpdateConfigResponse {
        // Conditions are resolved per unit; eleven fields are copied into the request condition,
        // and the custom params are passed alongside it.
        val systemCondition = matchConditions.resolve(unit)
        val condition = SystemCondition(
            systemCondition.romVersion,
            systemCondition.androidVersion,
            systemCondition.brand,
            systemCondition.model,
            systemCondition.country,
            systemCondition.osVersion,
            systemCondition.appVersion,
            systemCondition.channelId,
            systemCondition.packageName,
            systemCondition.sdkVersion,
            systemCondition.userType
        )
        val request =
            CheckUpdateConfigRequest(items, productId, condition, systemCondition.customParams)
        return sendCheckUpdate(checkUpdateUrl, request)
    }
}
