/*
 * Resolves a host name through HeyCenter's lookup and flattens the returned IpInfo records into
 * DnsInfo entries. resolve wraps the host in a DnsRequest and hands it to resolveIps, which logs
 * the result size and copies each record's ttl, weight and port onto every one of its addresses.
 */
package com.heytap.httpdns.webkit.extension.api

import com.heytap.common.util.IpUtil
import com.heytap.httpdns.dnsList.DnsRequest
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.httpdns.IpInfo

class DnsImpl(private val heyCenter: HeyCenter): DnsLookup {

    private val logger by lazy {
        heyCenter.logger
    }

    private fun resolveIps(request: DnsRequest): List<DnsInfo> {

        // The trailing lambda logs a local-DNS fallback message and yields an empty list.
        val httpDns = heyCenter.lookup(request.host, request.options) {
            logger.log("DnsNearX", "fall back to local dns")
            emptyList<IpInfo>()
        }

        return if (httpDns.isNullOrEmpty()) {
            logger.log("DnsNearX", "http dns lookup is empty")
            emptyList()
        } else {
            logger.log("DnsNearX", "http dns lookup size: ${httpDns.size}")
            val ips = mutableListOf<DnsInfo>()
            httpDns.forEach {
                // the ttl is only kept for entries whose ip is valid
                val ttl = if (IpUtil.isValidIp(it.ip)) it.ttl else 0L
                // A record holding two addresses yields two DnsInfo entries with the same values;
                // a null list adds none.
                it.inetAddressList?.forEach { ipAddress ->
                    ipAddress.hostAddress?.let { address ->
                        ips.add(DnsInfo(address, ttl, it.weight, it.port))
                    }
                }
            }
            ips
        }
    }

    override fun resolve(host: String): List<DnsInfo> {
        return resolveIps(DnsRequest(host))
    }
}
