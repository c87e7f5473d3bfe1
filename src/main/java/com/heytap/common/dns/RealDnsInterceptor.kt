/*
 * Resolves a DNS request either down the interceptor chain or through the injected lookup
 * function. intercept goes straight to the local lookup when the chain is a LocalLookupChain
 * reporting local-only. Otherwise it proceeds, keeps a usable chain response with code 100, and
 * falls back to the local lookup, coded 101.
 */
package com.heytap.common.dns

import com.heytap.common.Logger2
import com.heytap.common.bean.DnsRequest
import com.heytap.common.bean.DnsResponse
import com.heytap.common.bean.DnsType
import okhttp3.httpdns.IpInfo
import java.net.UnknownHostException

class RealDnsInterceptor(
    private val lookup: (hostname: String) -> List<IpInfo>,
    private val logger: Logger2?

) : DnsInterceptor {


    private fun localLookup(request: DnsRequest): DnsResponse {
        logger?.debug(
            "RealDnsInterceptor",
            "start use default local dns lookup ${request.endpoint.hostName}"
        )
        val builder = DnsResponse.Builder(request)
        val ipInfos = lookup.invoke(request.endpoint.hostName)
            .map {
                // Each result is rebuilt under the requested host with the local type, and only
                // the ip and address fields are carried over from the lookup result.
                val ipInfoTemp = IpInfo(
                    request.endpoint.hostName,
                    DnsType.TYPE_LOCAL.value(),
                    ip = it.ip
                )
                ipInfoTemp.inetAddress = it.inetAddress
                ipInfoTemp.inetAddressList = it.inetAddressList
                logger?.debug("RealDnsInterceptor", "use default local dns lookup ${ipInfoTemp.host}:$ipInfoTemp")
                ipInfoTemp
            }.toList()
        builder.setIpInfos(ipInfos)

        // 本地解析结果码
        builder.setCode(101)
        return builder.build()
    }

    @Throws(UnknownHostException::class)
    override fun intercept(chain: DnsInterceptor.Chain): DnsResponse {
        val copy = chain.request()
        return if (chain is LocalLookupChain && chain.isLocalOnly()) {
            localLookup(copy)
        } else {
            val response = chain.proceed(copy)
            // A null or empty ip list, or a response that fails isValid, counts as failure and
            // triggers the local fallback with the original request.
            if (response.ipInfos()?.isNotEmpty() == true && response.isValid()) {
                val builder = response.newBuilder()
                // 链路解析成功结果码
                builder.setCode(100)
                builder.build()
            } else {
                localLookup(copy)
            }
        }
    }
}
