/*
 * Declares a single lookup from a hostname to a nullable DnsRecord.
 */
package com.heytap.common.callback

import com.heytap.common.bean.DnsRecord

interface HostResolver {

    fun resolve(hostname: String): DnsRecord?
}
