/*
 * Holds a HeyCenter and reads its logger lazily, on first access.
 */
package com.heytap.httpdns.webkit.extension.api

import com.heytap.nearx.taphttp.core.HeyCenter

class HeaderInterceptorImpl(private val heyCenter: HeyCenter) {
    private val logger by lazy {
        heyCenter.logger
    }
}
