/*
 * Builds one HttpResponse at construction from the given values, passing the url through
 * toSafeString; the body and content-length functions are handed over without being called here.
 */
package com.heytap.httpdns.webkit.extension.util

import com.heytap.common.util.toSafeString
import com.heytap.nearx.net.HttpResponse

class ResponseInfo(
    code: Int,
    url: String?,
    header: Map<String, String>,
    bodyFunction: () -> ByteArray,
    contentLengthFunction: () -> Long,
    configs: Map<String, Any>
) {
    val response = HttpResponse(
        code,
        url.toSafeString(),
        header,
        bodyFunction,
        contentLengthFunction,
        configs
    )
}
