/*
 * Runs on each OkHttp call it is added to. Before sending, it collects the product versions
 * reported by every registered app's remote config manager into one comma-separated value and
 * passes it with the key TAP-APP-CONF-VER to the request builder. After the reply arrives, it
 * reads the same header from the response and calls notifyUpdate with each productId and version
 * on every app's manager. The response is returned as received.
 */
package com.oplus.nearx.track.internal.remoteconfig.config

import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.content.ContextManager
import com.oplus.nearx.track.internal.utils.LogConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * About: 云控的productId和versionCode的拦截器
 *      每次gateway更新回调时需要刷新遍历productId相关联的配置数据更新
 */

internal class CloudCtrlUpdateInterceptor : Interceptor {

    /**
     * Build requestVersionHeader
     */
    private fun buildVersionHeader(): String {
        val productVersionMap = mutableMapOf<String, String>()
        // If getAppIds returns null, no versions are collected and the joined result is empty.
        ContextManager.getAppIds()?.forEach { appId ->
            TrackApi.getInstance(appId).getRemoteConfigManager().getProductVersions().forEach {
                LogConfig.getLogger().info("CloudCtrlUpdateInterceptor", "appId=[$appId] productVersion=$it")
                // The map is keyed by productId, so when two apps report the same product, the
                // later app's version replaces the earlier one.
                productVersionMap[it.first] = it.second.toString()
            }
        }
        // For example, {p1=3, p2=5} becomes "p1:3,p2:5", in the map's insertion order.
        return productVersionMap.entries.map {
            "${it.key}:${it.value}"
        }.joinToString(",")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val versionHeader = buildVersionHeader()

        val request = chain.request().newBuilder().also {
            it.e("TAP-APP-CONF-VER", versionHeader)
        }.build()

        val response = chain.proceed(request)
        val updateResult = response.header("TAP-APP-CONF-VER")
        // Without this response header, no manager is notified.
        if (updateResult != null) {
            LogConfig.getLogger().info("GatewayUpdate", "gateway exists update, result=[$updateResult]")
            updateResult.split(",").forEach {
                // For example, "p1:7" notifies p1 with 7. "p1" alone has fewer than two parts and
                // is skipped. "p1:x" notifies p1 with 0 because x is not an integer. Any parts
                // after the second are ignored.
                val pv = it.split(":")
                if (pv.size < 2) {
                    return@forEach
                }
                val productId = pv.first()
                val versionCode = pv[1].toIntOrNull() ?: 0

                // The catch sits inside the per-entry loop. An exception from one app's manager
                // skips the remaining apps for that entry, but later entries are still handled and
                // the response is still returned.
                try {
                    ContextManager.getAppIds()?.forEach { appId ->
                        LogConfig.getLogger().info("CloudCtrlUpdateInterceptor", "appId=[$appId] notifyUpdate productId=$productId  version=$versionCode")
                        TrackApi.getInstance(appId).getRemoteConfigManager().notifyUpdate(productId, versionCode)
                    }
                } catch (throwable: Throwable) {
                    LogConfig.getLogger().d("CloudCtrlUpdateInterceptor", "Throwable error=[$throwable]")
                }
            }
        }

        return response
    }
}
