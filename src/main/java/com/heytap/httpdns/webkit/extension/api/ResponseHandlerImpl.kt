/*
 * Keeps a HeyCenter and lazily takes its Logger when first read.
 */
package com.heytap.httpdns.webkit.extension.api

import com.heytap.common.Logger
import com.heytap.nearx.taphttp.core.HeyCenter

class ResponseHandlerImpl(private val heyCenter: HeyCenter) {
    private val logger: Logger by lazy {
        heyCenter.logger
    }
}
