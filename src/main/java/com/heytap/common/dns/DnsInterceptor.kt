/*
 * Defines a chained DNS contract: an interceptor gets a Chain, reads its request, and may pass it
 * on through proceed to obtain a DnsResponse.
 */
package com.heytap.common.dns

import com.heytap.common.bean.DnsRequest
import com.heytap.common.bean.DnsResponse
import java.net.UnknownHostException

interface DnsInterceptor {

    @Throws(UnknownHostException::class)
    fun intercept(chain: Chain): DnsResponse

    interface Chain {

        fun request(): DnsRequest

        fun proceed(request: DnsRequest): DnsResponse
    }
}
