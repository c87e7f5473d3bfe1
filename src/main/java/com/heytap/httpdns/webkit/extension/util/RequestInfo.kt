/*
 * Read-only view over an HttpRequest: each property is a getter that reads the wrapped request
 * again on every access.
 */
package com.heytap.httpdns.webkit.extension.util

import com.heytap.nearx.net.HttpRequest

class RequestInfo(private val request: HttpRequest) {
    val url: String
        get() = request.url
    val headers: Map<String, String>
        get() = request.headers
    val configs: Map<String, Any>
        get() = request.configs

    val queryParams: Map<String, String>
        get() = request.queryParams
}
