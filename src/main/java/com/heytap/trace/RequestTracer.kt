/*
 * Declares a hook around a network call: it gets the request, a header string, and the block that
 * actually performs the request and returns its response.
 */
package com.heytap.trace

import com.heytap.nearx.net.HttpRequest
import com.heytap.nearx.net.HttpResponse

interface RequestTracer {

    /**
     * 对[HttpRequest]对象[request]执行具体网络请求逻辑[block]
     * @return [HttpResponse]用于返回请求结果
     */
    fun execute(request: HttpRequest, networkTraceAddHeader: String, block: (HttpRequest) -> HttpResponse): HttpResponse
}
