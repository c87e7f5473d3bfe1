/*
 * Supplies the server hosts that DnsServerClient tries: a host list from a callback, a fallback
 * host chosen by env.isDebug, and resolve, which turns a ServerHostInfo into a URL prefix plus a
 * Host header value. The callbacks are set once through Builder. The two companion factories wire
 * them either to ServerHostManager with the preset server host, or to an empty list with the ext
 * fallback hosts.
 */
package com.heytap.httpdns.serverHost

import com.heytap.common.callback.HostResolver
import com.heytap.common.util.CommonUtils
import com.heytap.common.util.HostUtils
import com.heytap.httpdns.env.DnsEnv
import com.heytap.nearx.taphttp.core.HeyCenter

internal class DnsServerHostGet private constructor(
    val env: DnsEnv,
    private val callbacks: HostCallbacks
) {
    /**
     * Computed once, on first use in getHostList, then reused.
     */
    private val presetHost: String by lazy { ServerHostDefaults.serverHost(env) }

    fun resolve(hostInfo: ServerHostInfo?): Pair<String, String>? {
        if (CommonUtils.orZero(hostInfo?.host?.length) == 0) {
            return null
        }
        return if (HostUtils.isIpAddress(hostInfo!!.host)) {
            // port and Host header come from the record of the preset host
            val resolver = HeyCenter.getService(HostResolver::class.java)

            val record = resolver?.resolve(hostInfo.presetHost)

            if (record != null && record.port > 0) {
                // The chosen port is written back into hostInfo, so later calls with the same
                // object reuse it.
                hostInfo.port = (record.port)
            }
            if (hostInfo.port == 0) {
                hostInfo.port = (if ("https" == hostInfo.scheme) 443 else 80)
            }

            Pair(
                hostInfo.scheme + "://" + hostInfo.host + ":" + hostInfo.port,
                CommonUtils.orEmpty(record?.host)
            )
        } else {
            // Named hosts get no port in the URL, so the scheme's default applies.
            Pair(hostInfo.scheme + "://" + hostInfo.host, "")
        }
    }

    /**
     * Without a hostListCall the list is empty, so DnsServerClient goes straight to the fallback
     * host.
     */
    fun getHostList(): List<ServerHostInfo> = callbacks.hostListCall?.invoke(presetHost)
        ?: ArrayList()

    /**
     * When env.isDebug is true lastHost is used, otherwise defaultHost; an unset callback yields
     * an empty string.
     */
    fun getFallbackHost(): String =
        if (env.isDebug) CommonUtils.orEmpty(callbacks.lastHost?.invoke()) else CommonUtils.orEmpty(
            callbacks.defaultHost?.invoke()
        )


    class HostCallbacks {
        var hostListCall: ((String) -> List<ServerHostInfo>)? = null
        var lastHost: (() -> String)? = null
        var defaultHost: (() -> String)? = null
    }

    class Builder constructor(private val env: DnsEnv) {

        private val callbacks = HostCallbacks()

        fun withLastHost(lastHost: () -> String): Builder {
            callbacks.lastHost = lastHost
            return this
        }

        fun withDefaultHost(lastHost: () -> String): Builder {
            callbacks.defaultHost = lastHost
            return this
        }

        fun withHostListCall(hostListCall: (s: String) -> List<ServerHostInfo>): Builder {
            callbacks.hostListCall = hostListCall
            return this
        }

        fun build(): DnsServerHostGet {
            return DnsServerHostGet(env, callbacks)
        }
    }


    companion object {
        fun dnsServerHost(
            env: DnsEnv,
            serverHostManager: ServerHostManager
        ): DnsServerHostGet {
            return Builder(env).apply {
                withHostListCall {
                    serverHostManager.getServerHostList(it) ?: emptyList()
                }

                // Both fallback callbacks return the same server host, so the debug flag does not
                // change the fallback here.
                withDefaultHost {
                    ServerHostDefaults.serverHost(env)
                }

                withLastHost {
                    ServerHostDefaults.serverHost(env)
                }
            }.build()
        }

        fun extDnsServerHost(env: DnsEnv): DnsServerHostGet {
            return Builder(env).apply {
                // With an empty host list, requests through this instance only reach the fallback
                // host.
                withHostListCall {
                    emptyList()
                }

                withDefaultHost {
                    ServerHostDefaults.extServerHost(env)
                }

                withLastHost {
                    ServerHostDefaults.extLastHost()
                }
            }.build()
        }
    }
}
