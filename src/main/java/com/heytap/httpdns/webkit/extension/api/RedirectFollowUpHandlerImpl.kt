/*
 * Holds a HeyCenter whose Logger is fetched lazily, the first time it is read.
 */
package com.heytap.httpdns.webkit.extension.api

import com.heytap.common.Logger
import com.heytap.nearx.taphttp.core.HeyCenter

class RedirectFollowUpHandlerImpl(
    private val heyCenter: HeyCenter
) {
    private val logger: Logger by lazy {
        heyCenter.logger
    }
}
