/*
 * Declares a single step that turns an HttpRequest into an HttpResponse, possibly throwing
 * IOException.
 */
package com.heytap.common.callback

import com.heytap.nearx.net.HttpRequest
import com.heytap.nearx.net.HttpResponse
import java.io.IOException

interface NetInterceptor {


    @Throws(IOException::class)
    fun intercept(request: HttpRequest): HttpResponse
}
