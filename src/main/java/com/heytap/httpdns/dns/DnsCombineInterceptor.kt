/*
 * Resolves a request's host to IP addresses ahead of the rest of the DNS interceptor chain,
 * choosing one source by the host codes carried on the request. A force-local host skips lookup
 * entirely, a host with hostNotInWhiteListCode goes through DnsCombineLogic, which may also return
 * a unit set, and other hosts use the allnet lookup only when allnetEnabled is true. A non-empty
 * list ends the chain with a code-100 response, and a null or empty list hands the request on
 * through chain.proceed.
 */
package com.heytap.httpdns.dns

import com.heytap.common.Logger
import com.heytap.common.bean.DnsResponse
import com.heytap.common.dns.DnsInterceptor
import com.heytap.httpdns.allnetHttpDns.AllnetHttpDnsLogic
import com.heytap.httpdns.env.CodeConstants
import okhttp3.httpdns.IpInfo

class DnsCombineInterceptor(
    private val dnsCombineLogic: DnsCombineLogic,
    private val logger: Logger?,
    private val allnetEnabled: Boolean) : DnsInterceptor {
    override fun intercept(chain: DnsInterceptor.Chain): DnsResponse {
        var ipInfoList: List<IpInfo>? = null
        val request = chain.request()

        if (request.containsHost(CodeConstants.forceLocalCode, false)) {
            logger?.log(TAG, "domain force local dns")
        } else {
            if (request.containsHost(CodeConstants.hostNotInWhiteListCode, false)) {
                logger?.log(TAG, "enter domain unit and ipList")
                var (dnsUnitSet, ip) = dnsCombineLogic.resolveIpList(request.endpoint)
                ipInfoList = ip
                if (dnsUnitSet != null) {
                    // The unit set is stored on the request under domainUnitSetCode only when one
                    // was returned.
                    request.setCacheKey(CodeConstants.domainUnitSetCode, dnsUnitSet)
                }
            } else if (allnetEnabled) {
                logger?.log(TAG, "dns unit ignore,for not in white list")
                ipInfoList = AllnetHttpDnsLogic.getIpList(request.endpoint.hostName, request.port(), !request.isFlag)
            } else {
                logger?.log(TAG, "dns unit ignore,for not in white list and allnetHttpDnsEnable false")
                // An empty list, like null, makes the check below pass the request down the chain.
                ipInfoList = emptyList()
            }
        }

        if (ipInfoList.isNullOrEmpty()) {
            return chain.proceed(request)
        } else {
            return DnsResponse.DnsResponseBuilder(chain.request()).apply {
                ipInfos(ipInfoList.toList())
                code(100)
            }.build()
        }
    }

    companion object {
        private const val TAG = "DnsCombineInterceptor"
    }
}
