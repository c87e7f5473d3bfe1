/*
 * Builds the check-update request for cloud configuration items, sends it and turns the server
 * reply into a CheckUpdateConfigResponse. checkUpdate combines the shared matchConditions with the
 * caller's sign and passes the request to requestConfig. requestConfig serializes, gzips and
 * encodes the request into the URL, runs it on the injected client, then ungzips and decodes a
 * successful body. I/O and timeout failures are logged instead of thrown and come back as a
 * response holding only a status code.
 */
package com.oplus.nearx.cloudconfig.datasource

import com.oplus.common.Logger
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigRequest
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigResponse
import com.oplus.nearx.cloudconfig.bean.OkioFileStreams
import com.oplus.nearx.cloudconfig.bean.SystemCondition
import com.oplus.nearx.cloudconfig.device.DeviceConditions
import com.oplus.nearx.cloudconfig.util.Base64
import com.oplus.nearx.net.HttpRequest
import com.oplus.nearx.net.HttpResponse
import com.oplus.nearx.net.ICloudHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class CheckUpdateConfigSource(
        private val client: ICloudHttpClient,
        private val logger: Logger,
        private val productId: String,
        private val matchConditions: DeviceConditions
) {
    /**
     * 打印Info日志信息
     *
     * @param message 日志信息
     * @param tag 日志TAG
     */
    private fun logInfo(message: Any?, tag: String = "Request") {
        logger.info(tag, message.toString())
    }

    /**
     * 打印Debug日志信息
     *
     * @param message 日志信息
     * @param tag 日志TAG
     */
    private fun logDebug(message: Any?, tag: String = "Request") {
        logger.debug(tag, message.toString())
    }

    /**
     * 将服务端响应转换为[CheckUpdateConfigResponse]
     *
     * @param url 请求url
     * @param checkUpdateConfigRequest 请求实体类
     * @return CheckUpdateConfigResponse
     */
    private fun requestConfig(url: String, checkUpdateConfigRequest: CheckUpdateConfigRequest): CheckUpdateConfigResponse {

        // The whole request travels in the query string, so it is turned into text with the URL
        // encoder; no request body is set.
        val safeHeader = Base64.getUrlEncoder()
        val encoderCheckUpdateConfigRequest = CheckUpdateConfigRequest.ADAPTER.encode(checkUpdateConfigRequest)
        // Order matters: the serialized bytes are gzipped first and the compressed bytes are
        // encoded, and the success branch reverses this with ungzip before decode.
        val encoderStr = safeHeader.encodeToString(OkioFileStreams.gzip(encoderCheckUpdateConfigRequest))
        val urlWrapper = buildRequestUrl(url, encoderStr)
        val request = HttpRequest.HttpRequestBuilder()
                .url(urlWrapper)
                .addHeader("cloud_conf_product_id", checkUpdateConfigRequest.product_id ?: "")
                .timeout(
                    TimeUnit.MILLISECONDS.toMillis(10 * 1000).toInt(),
                    TimeUnit.MILLISECONDS.toMillis(10 * 1000).toInt(),
                    -1
                )
                .build()

        // Declared outside the try so the fallback return can still report the code of a response
        // that arrived but could not be used.
        var response: HttpResponse? = null
        try {
            response = client.execute(request)
            if (response.isSuccess && response.body != null) {
                val body = CheckUpdateConfigResponse.ADAPTER.decode(response.body?.let { OkioFileStreams.ungzip(it) })
                logDebug("url: ${request.url} \n request: $checkUpdateConfigRequest \n response: $body")

                return body

            } else {

                // A failed status or a missing body is only logged, with the raw body shown as
                // text, and control falls through to the fallback return.
                logInfo("url: ${request.url} , request: $checkUpdateConfigRequest \n error response: " +
                        "code[${response.code}], " +
                        "reason: ${response.message}, " +
                        "\n header[${response.headers}]," +
                        "\n body:[${response.body?.let { String(it) }}] ")
            }

        } catch (e: IOException) {
            // Only IOException and TimeoutException are caught; any other exception from the
            // client or the decoder reaches the caller.
            logInfo("url: ${request.url} , request: $checkUpdateConfigRequest \n error :$e ")

        } catch (e: TimeoutException) {
            logInfo("url: ${request.url} , request: $checkUpdateConfigRequest \n error :$e  ")

        }
        // Fallback holding only a code: a 500 reply gives CheckUpdateConfigResponse(500), while an
        // exception before any response gives -1.
        return CheckUpdateConfigResponse(response?.code ?: -1)
    }

    /**
     * 构造请求地址
     *
     * @param url 请求地址
     * @param body 请求body
     */
    private fun buildRequestUrl(url: String, body: String): String {
        val urlWrapper = StringBuilder()
        urlWrapper.apply {
            // The separator depends on whether a query already exists: "/check" becomes
            // "/check?body=AB…", while "/check?a=1" becomes "/check?a=1&body=AB…". The fixed
            // cloudConfigVersion parameter always follows.
            if (url.contains("?")) {
                append(url)
                append("&")
            } else {
                append(url)
                append("?")
            }
            append("body=")
            append(body)

            append("&cloudConfigVersion=")
            append("3.1.0")
        }

        return urlWrapper.toString()
    }


    /**
     * 发起检查配置
     */
    fun checkUpdate(checkUpdateUrl: String,
                    items: List<CheckUpdateConfigItem>,
                    cloudControlSign: Int): CheckUpdateConfigResponse {
        // Each call derives its own conditions from matchConditions and the given
        // cloudControlSign, and that sign is sent inside SystemCondition.
        val deviceConditions = matchConditions.copyWithSign(cloudControlSign)

        val checkUpdateConfigRequest = CheckUpdateConfigRequest(
                items,
                productId,
                SystemCondition(
                        deviceConditions.packageName,
                        deviceConditions.versionCode,
                        deviceConditions.buildNumber,
                        deviceConditions.channelId,
                        deviceConditions.region,
                        deviceConditions.model,
                        deviceConditions.osVersion,
                        deviceConditions.romVersion,
                        deviceConditions.brand,
                        deviceConditions.androidVersion,
                        deviceConditions.cloudControlSign
                ),
                deviceConditions.customParams
        )

        return requestConfig(checkUpdateUrl, checkUpdateConfigRequest)
    }
}
