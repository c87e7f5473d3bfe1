/*
 * Decides whether a host is on a domain whitelist that is pulled from a DNS server endpoint and
 * kept in a database and a process-wide cache. isHostWhite reads the list through a
 * database-backed loader and starts an async network pull when no pull has ever been stamped or
 * the local list is empty, while refreshIfNeeded pulls when the list is empty or the last pull is
 * seven days old. Both network paths and refreshWhiteList share the requesting flag, so only one
 * pull runs at a time. Each successful non-empty pull rewrites the database and stamps the pull
 * time in preferences.
 */
package com.heytap.httpdns.whilteList

import com.heytap.common.DatabaseCacheLoader
import com.heytap.common.HeyUnionCache
import com.heytap.common.Logger
import com.heytap.common.RequestDataLoader
import com.heytap.common.callback.Credentials
import com.heytap.common.util.StringUtil
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.currentTimeText
import com.heytap.httpdns.DnsWhiteListReporter
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.env.DnsConfig
import com.heytap.httpdns.env.DnsEnv
import com.heytap.httpdns.env.EnvDependencies
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerRequest
import com.heytap.httpdns.serverHost.ServerHostUrls
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.StatisticsReporter
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

internal class DomainWhiteLogic(
    private val dnsEnv: DnsEnv,
    private val dnsConfig: DnsConfig,
    val deviceResource: EnvDependencies,
    val databaseHelper: HttpDnsDao,
    val dnsServiceClient: DnsServerClient,
    private val statistics : StatisticsReporter?) {

    companion object {
        @Volatile
        private var sharedCache: HeyUnionCache<DomainWhiteEntity>? = null

        /**
         * Double-checked locking: the volatile field makes the published instance visible to other
         * threads, and the executor passed by the first caller is the one kept; later executors
         * are ignored.
         */
        fun getOrCreateCache(executor: ExecutorService): HeyUnionCache<DomainWhiteEntity> {
            if (sharedCache == null) {
                synchronized(DomainWhiteLogic::class.java) {
                    if (sharedCache == null) {
                        sharedCache = HeyUnionCache.create(
                            executor
                        )
                    }
                }
            }
            return sharedCache!!
        }
    }

    private val logger: Logger by lazy { deviceResource.logger }

    val cache: HeyUnionCache<DomainWhiteEntity> by lazy {
        getOrCreateCache(deviceResource.ioExecutor)
    }

    /**
     * Shared by requestNetList and refreshWhiteList; while it is set, other callers get an empty
     * list or false at once instead of waiting.
     */
    private val requesting = AtomicBoolean(false)

    private val packageName by lazy {
        StringUtil.nullToEmpty(
            HeyCenter.getService(Credentials::class.java)?.appId
        )
    }

    private val whiteRequest by lazy {
        DnsServerRequest<List<DomainWhiteEntity>>(
            ServerHostUrls.Api.WHITE_LIST.path(),
            true,
            mapOf("TAP-APP" to packageName)
        ).apply {
            // Only a non-empty list passes this checker, so a null or empty parse result is not
            // accepted.
            addResultChecker { whiteList -> !whiteList.isNullOrEmpty() }
            // Every response is reported to statistics before parsing. The body is split on commas
            // and blank pieces are dropped, so "a.com,,b.com" yields two entities; a null response
            // or body yields null.
            setParser { response ->
                if (response?.isSuccess() == true) {
                    reportSuccess(this@apply.url() , "" , response.message())
                } else {
                    reportFailed(this@apply.url() , "" , response?.message())
                }
                response?.body()?.split(",")
                    ?.filter { it.isNotBlank() }
                    ?.map { DomainWhiteEntity(it) }?.toMutableList()
            }
        }
    }

    /**
     * Built under the same key as requestNetList, and refreshWhiteList writes that key directly.
     */
    private val databaseLoader: DatabaseCacheLoader<DomainWhiteEntity> by lazy {
        cache.loadFromDatabase { databaseHelper.queryWhiteList() }
            .build(
                "white_domain_cache_key"
            )
    }


    private fun reportSuccess(url: String, params: String, respParams: String?) {
        statistics?.let {
            it.reportDnsRequest(
                true,
                url,
                params,
                dnsEnv.envName(),
                deviceResource.deviceInfo.networkType(),
                dnsConfig.region(),
                respParams
            )
        }
    }

    private fun reportFailed(url: String, params: String, respParams: String?) {
        statistics?.let {
            it.reportDnsRequest(
                false,
                url,
                params,
                dnsEnv.envName(),
                deviceResource.deviceInfo.networkType(),
                dnsConfig.region(),
                respParams
            )
        }
    }

    private val requestNetList: RequestDataLoader<DomainWhiteEntity> by lazy {
        cache.loadFromRequest {
            // Only the caller that flips the flag from false to true sends the request; the
            // finally block clears it even if the request throws.
            return@loadFromRequest if (requesting.compareAndSet(false, true)) {
                try {
                logger.info("WhiteDnsLogic", "send white list request.")
                val whiteList = dnsServiceClient.request(whiteRequest)?.apply {
                    // An empty result leaves the database and pull time untouched, so
                    // isPullExpired stays true and a later refresh tries again.
                    if (this.isNotEmpty()) {
                        databaseHelper.updateWhiteList(this)
                        savePullTime()
                        logger.debug(
                            "WhiteDnsLogic",
                            "get white list from net ,size is ${this.size},update time ${currentTimeText()}"
                        )
                    }
                }.orEmpty()
                whiteList
                } finally {
                    requesting.set(false)
                }
            } else {
                logger.info("WhiteDnsLogic", "has already request white ..")
                emptyList<DomainWhiteEntity>()
            }
        }.expireWhen {
            isPullExpired()
        }.build(
            "white_domain_cache_key"
        )
    }

    @Synchronized
    fun isPullExpired(): Boolean {
        val lastPullTime = deviceResource.spConfig.getLong("dn_list_pull_time",0L)
        // 604800000 ms is seven days. A missing key reads as 0, so before the first successful
        // pull this is always true.
        return currentTimeMillis() - lastPullTime >= 604800000L
    }

    @Synchronized
    private fun savePullTime() {
        deviceResource.spConfig.edit()
            .putLong("dn_list_pull_time", currentTimeMillis())
            .apply()
    }

    /**
     * 内置白名单仅用作库初始化情况下生效,写入数据库.
     * 待网络白名单生效后，内置白名单不再生效.
     */
    fun setInnerWhiteList(list: List<String>?) {
        // The built-in list is written only when the database is empty and no pull was ever
        // stamped; a null list does nothing, and once a network pull succeeds this call has no
        // effect.
        list?.let {
            val localWhiteList = databaseHelper.queryWhiteList()
            val lastPullTime = deviceResource.spConfig.getLong("dn_list_pull_time",0L)
            if (localWhiteList.isEmpty() && lastPullTime == 0L) {
                logger.debug("WhiteDnsLogic", "setInnerWhiteList:$it")
                databaseHelper.updateWhiteList(it.map { DomainWhiteEntity(it) }
                    .toMutableList())
            }
        }
    }

    /**
     * Concatenates host, clientInfo and region, or "-1" for a blank region; host "a.com",
     * clientInfo "x", region "" gives "a.comx-1". A null clientInfo is appended as "null".
     * refreshWhiteList uses this key to look up the IP service's shared cache.
     */
    fun buildHostKey(host: String, clientInfo: String?): String {
        val arg = dnsConfig.region()
        val sb = StringBuilder()
        sb.append(host)
        sb.append(clientInfo)
        if (arg.isBlank()) {
            sb.append("-1")
        } else {
            sb.append(arg)
        }
        return sb.toString()
    }

    fun isHostWhite(host: String): Boolean {
        val lastPullTime = deviceResource.spConfig.getLong("dn_list_pull_time",0L)
        // Matching is an exact string comparison against the stored hosts.
        val dbWhiteList = databaseLoader.get().map { it.host }.toMutableList()
        return if (dbWhiteList.contains(host)) {
            logger.debug("WhiteDnsLogic", "host:$host hit cache ,last update time is $lastPullTime")
            // A hit before any pull has been stamped, for example on the built-in list, still
            // schedules a pull so that the network list can replace it.
            if (lastPullTime == 0L) {
                requestNetList.requestAsync()
            }
            true
        } else if (lastPullTime == 0L || dbWhiteList.isEmpty()) {
            logger.debug(
                "WhiteDnsLogic",
                "host:$host not hit cache，local size is ${dbWhiteList.size},last update time is $lastPullTime and will send request "
            )
            requestNetList.requestAsync()
            false
        } else {
            logger.debug("WhiteDnsLogic", "host:$host cache not hit ,last update time is $lastPullTime")
            false
        }
    }

    fun refreshIfNeeded() {
        val dbWhiteList = databaseLoader.get()
        if (dbWhiteList.isEmpty() || isPullExpired()) {
            // Unlike isHostWhite, this uses get rather than requestAsync.
            requestNetList.get()
        }
    }

    fun isForceLocalDns(host: String): Boolean {
        // Per-host preference flag, false when absent.
        return deviceResource.spConfig.getBoolean("gslb_force_local_dns_$host", false)
    }

    /**
     * 重新拉取白名单，并清除白名单域名缓存的最近使用IP.
     */
    fun refreshWhiteList(): Boolean {
        // Returns false at once if another pull is in progress, without waiting for it.
        return if (requesting.compareAndSet(false, true)) {
            try {
            logger.debug("WhiteDnsLogic", "resend white list request.")
            val whiteList =
                dnsServiceClient.request(whiteRequest)?.apply {
                    logger.debug(
                        "WhiteDnsLogic",
                        "refresh white list from net ,size is ${this.size},update time ${currentTimeText()}"
                    )
                    if (this.isNotEmpty()) {
                        databaseHelper.updateWhiteList(this)
                        savePullTime()
                        // Puts the new list under the same key the loaders use, so cache readers
                        // see it without a database reload.
                        cache.getSharedCache().put(
                            "white_domain_cache_key",
                            this
                        )
                        DnsWhiteListReporter.onWhiteListUpdated(this.map { it.host })
                        this.forEach {
                            val cache = DnsIPServiceLogic.getInstance(deviceResource.ioExecutor)
                                .getSharedCache()
                            val clientIp = deviceResource.deviceInfo.clientInfo()
                            val newKey = buildHostKey(it.host, clientIp)
                            val oldValue = cache.get(newKey)
                            // Clears latelyIp on each address cached under the host's key, so the
                            // remembered IP of every whitelisted host is dropped.
                            oldValue.forEach { addr -> addr.latelyIp = null }
                        }
                    }
                }
            // True only when a non-empty list came back; a null or empty result gives false.
            whiteList?.isNotEmpty() == true
            } finally {
                requesting.set(false)
            }
        } else {
            false
        }
    }

}
