/*
 * Wraps a WebCacheConfig and converts its values on each access: the area code, environment and
 * log level names become enum constants via valueOf, which throws for a name with no matching
 * constant.
 */
package com.heytap.webview.extension.cache

import com.oplus.common.LogLevel
import com.oplus.nearx.cloudconfig.Env
import com.oplus.nearx.cloudconfig.api.AreaCode

class WebConfigToCloud(webCacheConfig: WebCacheConfig) {
    private val mWebCacheConfig: WebCacheConfig = webCacheConfig
    val areaCode: AreaCode
        get() = AreaCode.valueOf(mWebCacheConfig.areaCode)
    val productId: String
        get() = mWebCacheConfig.productId
    val env: Env
        get() = Env.valueOf(mWebCacheConfig.env)
    fun getlogLevel(): LogLevel = LogLevel.valueOf(mWebCacheConfig.getlogLevel())
}
