/*
 * Contract for turning a host name into resolved DnsInfo entries.
 */
package com.heytap.httpdns.webkit.extension.api

interface DnsLookup {
    fun resolve(host: String): List<DnsInfo>
}
