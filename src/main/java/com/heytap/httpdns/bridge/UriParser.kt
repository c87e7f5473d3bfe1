/*
 * Splits a URL string into its parts with android.net.Uri and packs them, together with the
 * re-serialised URI, into a DnsRecord. The factory registers this class as the HostResolver
 * service.
 */
package com.heytap.httpdns.bridge

import android.net.Uri
import com.heytap.common.bean.DnsRecord
import com.heytap.common.callback.HostResolver
import java.util.regex.Pattern

/**
 * 从 URL 中解析 scheme、host 等基本信息，解析失败时返回 null。
 */
class UriParser : HostResolver {
    private val mIpv6Pattern: Pattern = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")

    override fun resolve(url: String): DnsRecord? {
        return try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            val userInfo = uri.userInfo
            val authority = uri.authority
            val host = uri.host
            // Android's Uri reports -1 when the URL gives no explicit port.
            val port = uri.port
            val pathSegments = uri.pathSegments
            val query = uri.query
            val ref = uri.fragment
            val originUri = uri.toString()
            DnsRecord(scheme, userInfo, authority, host, port, pathSegments, query, ref, originUri)
        } catch (t: Exception) {
            null
        }
    }
}
