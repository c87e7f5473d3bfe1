/*
 * Supplies server hosts for a preset host by reading them through a union cache backed by the
 * database and refreshing them from a remote endpoint in the background. getServerHostList sorts
 * cached entries into fresh or expired ones, adds their hosts to WhiteHttpPolicy, and calls
 * prefetchHost when fresh data is missing. prefetchHost compares a next-refresh timestamp kept in
 * SharedPreferences with the current time and, once it has passed, runs fetchServerHosts on the io
 * executor. requestServerHosts parses the response, stores the hosts in cache and database, and
 * moves that timestamp to the nearest expiry.
 */
package com.heytap.httpdns.serverHost

import android.content.SharedPreferences
import com.heytap.common.HeyUnionCache
import com.heytap.common.Logger
import com.heytap.common.bean.FilterResult
import com.heytap.common.callback.Credentials
import com.heytap.common.iinterface.IDevice
import com.heytap.common.iinterface.IRequestHandler
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.nonNullInt
import com.heytap.common.util.nonNullLong
import com.heytap.common.util.nonNullString
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DnsConfig
import com.heytap.httpdns.env.EnvDependencies
import com.heytap.httpdns.env.EnvironmentVariant
import com.heytap.httpdns.env.WhiteHttpPolicy
import com.heytap.nearx.net.HttpRequest
import com.heytap.nearx.net.HttpResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.StatisticsHelper
import java.util.concurrent.CopyOnWriteArraySet

class ServerHostManager(
    private val envariant: EnvironmentVariant,
    private val dnsConfig: DnsConfig,
    private val deviceResource: EnvDependencies,
    internal val databaseHelper: HttpDnsDao,
    private val statistics: StatisticsHelper?
) {
    companion object {
        /**
         * The same value is used for all three timeouts of the server host request.
         */
        private val timeoutMillis = 3000
        /**
         * SharedPreferences key holding the epoch-millisecond time after which prefetchHost
         * fetches again.
         */
        private val expiredAtKey = "server_host.expired_at"
    }

    private val spConfig: SharedPreferences by lazy { deviceResource.spConfig }
    private val logger: Logger by lazy { deviceResource.logger }
    private val deviceInfo: IDevice by lazy { deviceResource.deviceInfo }

    /**
     * Preset hosts with a request in flight; fetchServerHosts uses it so that concurrent callers
     * start at most one request per preset host.
     */
    private val requestingHosts = CopyOnWriteArraySet<String>()

    val cacheLoader: HeyUnionCache<ServerHostInfo> by lazy {
        HeyUnionCache.create()
    }

    /**
     * Parses one response line of the form host,seconds,schemeFlag; for example "a.example,60,1"
     * gives expiredAt = now + 60000, scheme https and port 443. Null is returned for an empty
     * line, fewer than three fields, a non-numeric field or seconds of zero or less.
     */
    private fun parseServerHostInfo(presetHost: String, hostName: String, line: String): ServerHostInfo? {
        if (line.isEmpty()) {
            return null
        }
        // Trailing empty fields are dropped, so "a.example,60," has only two items and is rejected
        // by the size check.
        val items = line.split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        if (items.size < 3) {
            return null
        }
        val serverHost = ServerHostInfo(presetHost, hostName)
        serverHost.host = items[0]
        try {
            val expiredAt = items[1].toInt()
            if (expiredAt <= 0) {
                return null
            }
            // second to millis
            serverHost.expiredAt = expiredAt * 1000L + currentTimeMillis()
            // 1: https ; others : http
            serverHost.scheme = if (items[2].toInt() == 1) "https" else "http"
        } catch (e: Throwable) {
            return null
        }
        // The port follows from the parsed scheme only; a debug port may replace it later in
        // requestServerHosts.
        serverHost.port = if ("https" == serverHost.scheme) 443 else 80
        serverHost.weight = 1
        return serverHost
    }

    /**
     * Does nothing when no StatisticsHelper was given; both report methods send the same fields
     * and differ only in the success flag.
     */
    private fun reportFailure(presetHost: String, hostName: String, msg: String) {
        statistics?.reportServerHostResult(
            false, presetHost, hostName,
            envariant.region(),
            deviceResource.deviceInfo.deviceId, dnsConfig.appId(), msg
        )
    }

    private fun reportSuccess(presetHost: String, hostName: String, msg: String) {
        statistics?.reportServerHostResult(
            true, presetHost, hostName,
            envariant.region(),
            deviceResource.deviceInfo.deviceId, dnsConfig.appId(), msg
        )
    }

    /**
     * Splits the hosts matching [presetHost] and [hostName] into valid and expired ones;
     * hosts marked invalid are removed from [hostList].
     */
    @Suppress("ReturnCount")
    private fun filterServerHosts(
        presetHost: String,
        hostName: String,
        hostList: MutableList<ServerHostInfo>?
    ): FilterResult<ServerHostInfo> {
        // Returned unchanged when the input list is null or empty.
        val filterResult = FilterResult<ServerHostInfo>()

        if (hostList == null || hostList.isEmpty()) {
            return filterResult
        }

        val validList = ArrayList<ServerHostInfo>()
        val expiredList = ArrayList<ServerHostInfo>()
        val markDeleteList = ArrayList<ServerHostInfo>()

        for (serverHost in hostList) {
            // Entries for another preset host or host name are skipped, and they stay in hostList.
            if (!serverHost.isMatched(presetHost, hostName)) {
                continue
            }

            // 标记为已经删除, 但是还没有删除的id
            if (!serverHost.isValid) {
                markDeleteList.add(serverHost)
                continue
            }

            // 返回过期的host
            if (serverHost.isExpired) {
                expiredList.add(serverHost)
                continue
            }

            validList.add(serverHost)
        }

        // Removal happens after the loop so the list is not changed while it is being iterated.
        for (mark in markDeleteList) {
            hostList.remove(mark)
        }

        // Fresh entries win; the expired ones are returned only when no fresh entry matched, so an
        // empty result is flagged as expired.
        if (validList.isNotEmpty()) {
            filterResult.data = validList
            filterResult.isExpired = false
        } else {
            filterResult.data = expiredList
            filterResult.isExpired = true
        }

        return filterResult
    }

    /**
     * Resolves the request handler from HeyCenter's service registry on every call and sends the
     * receiver request through it.
     */
    fun HttpRequest.sendRequest(): HttpResponse {
        val handler = HeyCenter.getService(IRequestHandler::class.java) as IRequestHandler
        return handler.doRequest(this)
    }

    private fun requestServerHosts(presetHost: String, hostName: String?): List<ServerHostInfo>? {
        // The region is put both in the base URL choice through envariant and in the query string.
        val queryUrl = EdgeHttpDnsConstant.baseUrl(envariant) +
        EdgeHttpDnsConstant.Api.SERVER_HOST.path + "?region=" + envariant.region()
        val httpRequest = HttpRequest.RequestBuilder()
        httpRequest.url(queryUrl)
        httpRequest.timeout(timeoutMillis, timeoutMillis, timeoutMillis)
        httpRequest.addHeader("Connection", "Close")
        httpRequest.addHeader(
            EdgeHttpDnsConstant.Header.COMMON.key,
            EdgeHttpDnsConstant.Header.COMMON.value
        )
        val credentials = HeyCenter.getService(Credentials::class.java)
        httpRequest.addHeader("Package-Name", credentials!!.appId)
        logger.debug(
            "DnsServerHost.Manager",
            "request host server. url:$queryUrl ,header:${httpRequest.headers()}"
        )
        var debugRequestPort: Int? = null
        val result: ServerHostResult = try {
            val httpResponse = httpRequest.build().sendRequest()
            // A debug port from the response header is parsed here; it is applied to hosts only
            // outside release environments.
            val tmp = httpResponse.headers()["httpdns_debug_port"] as String?
            debugRequestPort = tmp?.toIntOrNull()
            ServerHostResult.fromResponse(
                "DnsServerHost.Manager",
                queryUrl,
                httpResponse,
                true,
                envariant,
                logger
            )
        } catch (e: Exception) {
            logger.error("DnsServerHost.Client", "request server ip failed", e)
            ServerHostResult(false, null, e.toString())
        }

        if (result.success) {
            reportSuccess(
                EdgeHttpDnsConstant.Api.SERVER_HOST.path,
                "",
                nonNullString(result.message)
            )
            val responseText = result.body
            // A successful response with an empty body is reported as a success but stores nothing
            // and leaves the next-refresh time unchanged.
            if (responseText.isNullOrEmpty()) {
                logger.info(
                    "DnsServerHost.Manager",
                    "updateServerHostThread success but body empty. msg:${nonNullString(
                        result.message
                    )}"
                )
                return null
            }

            val now = currentTimeMillis()
            // Sets the next refresh five minutes ahead; this stays if no line parses, and is
            // replaced below when hosts are found.
            spConfig.edit()
                .putLong(expiredAtKey, now + 300000) // add 5 minutes
                .apply()

            val list = ArrayList<ServerHostInfo>()
            var nearestExpiredAt = Long.MAX_VALUE
            // Accepts both \n and \r\n line endings; lines that do not parse are skipped.
            for (serverHostInfo in responseText.split("\\r?\\n".toRegex())) {
                val serverHost = parseServerHostInfo(
                    presetHost = presetHost,
                    hostName = nonNullString(hostName),
                    line = serverHostInfo
                ) ?: continue

                if (!serverHost.isValid) {
                    continue
                }

                if (!envariant.isRelease() && debugRequestPort != null) {
                    val port = debugRequestPort
                    serverHost.port = nonNullInt(port)
                }
                list.add(serverHost)

                // Tracks the earliest expiry among the new hosts.
                if (nearestExpiredAt > serverHost.expiredAt) {
                    nearestExpiredAt = nonNullLong(serverHost.expiredAt)
                }
            }
            if (list.isNotEmpty()) {
                // refresh data
                cacheLoader.storage().put(presetHost, list)
                // save to db
                databaseHelper.saveServerHostList(presetHost, hostName, list)

                // nearest expiry among all stored hosts
                databaseHelper.queryAllServerHostList()?.let {
                    for (serverHost in it) {
                        if (serverHost.expiredAt < nearestExpiredAt) {
                            nearestExpiredAt = serverHost.expiredAt
                        }
                    }
                }

                // update next refresh time
                if (nearestExpiredAt != Long.MAX_VALUE) {
                    spConfig.edit().putLong(expiredAtKey, nearestExpiredAt).apply()
                }

                return list
            } else {
                return null
            }
        } else {
            reportFailure(
                EdgeHttpDnsConstant.Api.SERVER_HOST.path,
                "",
                nonNullString(result.message)
            )
            logger.warn(
                "DnsServerHost.Manager",
                "updateServerHostThread failed. msg:${nonNullString(
                    result.message
                )}"
            )
            return null
        }
    }

    private fun fetchServerHosts(presetHost: String, hostName: String?) {
        // add returns false when this preset host is already being fetched, so a second caller
        // returns at once.
        if (!requestingHosts.add(presetHost)) {
            return
        }
        try {
            requestServerHosts(presetHost, hostName)
        } finally {
            requestingHosts.remove(presetHost)
        }
    }

    fun prefetchHost(presetHost: String) {
        // The default of 0 means the first call with no stored time always starts a fetch.
        val nextUpdateTs = spConfig.getLong(expiredAtKey, 0)
        if (nextUpdateTs < currentTimeMillis()) {
            // The host name is read on the calling thread before the task is handed to the io
            // executor.
            val hostName = deviceInfo.hostName
            deviceResource.ioExecutor.execute {
                fetchServerHosts(presetHost, hostName)
            }
        }
    }

    fun getServerHostList(presetHost: String?): List<ServerHostInfo>? {
        if (presetHost.isNullOrEmpty()) {
            return null
        }

        val hostName = nonNullString(deviceInfo.hostName)
        // The cache source lambda loads the preset host's rows from the database; the result is
        // turned into a mutable list so filterServerHosts can drop invalid entries.
        val filterResult = filterServerHosts(
            presetHost, hostName,
            cacheLoader.source { databaseHelper.queryServerHostList(presetHost) ?: emptyList() }
                .key(presetHost).get().toMutableList()
        )

        if (filterResult.data?.isNotEmpty() == true) {
            val hosts = filterResult.data?.map { it.host }?.filterNotNull()?.toList()
            hosts?.let { WhiteHttpPolicy.addAll(it) }
            val presetHost = filterResult.data?.map {
                it.presetHost.replace("http://", "")
            }
            presetHost?.let { WhiteHttpPolicy.addAll(it) }
        }

        logger.debug(
            "DnsServerHost.Manager",
            "get ip list $presetHost from cache:${filterResult.data},$filterResult"
        )
        // With fresh data, one host containing "-" rejects the whole list and returns null without
        // starting a prefetch.
        if (!filterResult.isExpired && filterResult.data?.isNotEmpty() == true) {
            filterResult.data?.forEach {
                if (it.host.contains("-")) {
                    return null
                }
            }
            return filterResult.data
        }

        // Reached with expired or no data, so a background refresh is requested before any
        // fallback is returned.
        prefetchHost(presetHost)
        if (filterResult.data.isNullOrEmpty()) {
            return null
        }
        if (filterResult.isExpired) {
            // 非veryFresh数据，遍历历史数据，如果其中有-，不能使用历史数据兜底
            filterResult.data?.forEach {
                if (it.host.contains("-")) {
                    return null
                }
            }
        }
        // Expired data is returned as a fallback while the refresh runs.
        return filterResult.data
    }
}
