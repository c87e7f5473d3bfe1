/*
 * Finds the domain unit set recorded for a host through a cache that every instance of the class
 * shares, with the DAO as its data source. getDnUnitLocal keys the cache by host and carrier. Its
 * source lambda loads the host's stored entities and keeps those whose aug equals the current
 * carrier and whose adg equals the device path, and the first match's dnUnitSet is returned, or
 * null if none matches.
 */
package com.heytap.httpdns.domainUnit

import com.heytap.common.HeyUnionCache
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DnsConfig
import com.heytap.httpdns.env.EnvDependencies
import com.heytap.nearx.taphttp.statitics.StatisticsHelper
import java.util.concurrent.ExecutorService

class DomainUnitLogic(
    val dnsConfig: DnsConfig,
    val deviceResource: EnvDependencies,
    val databaseHelper: HttpDnsDao,
    statistics: StatisticsHelper?
) {

    private val logger by lazy {
        deviceResource.logger
    }

    fun buildKey(host: String): String {
        val carrier = dnsConfig.carrier

        // A blank carrier is replaced by defaultCarrier, so host "a.com" with carrier "" gives the
        // key "a.com#-1".
        return "$host#${carrier.let { if (it.isBlank()) defaultCarrier else it }}"
    }

    private val cacheLazy = lazy { getOrCreateCache(deviceResource.ioExecutor) }
    val cache: HeyUnionCache<DomainUnitEntity>
        get() = cacheLazy.value

    fun getDnUnitLocal(host: String): String? {
        val cacheKey = buildKey(host)
        return cache.source {
            // The filter compares against the raw carrier, so with a blank carrier it matches
            // blank aug values, not "-1".
            val carrier = dnsConfig.carrier
            databaseHelper.queryDomainUnitList(host)
                .filter { it.aug == carrier }
                .filter { it.adg == deviceResource.deviceInfo.path }
        }.key(cacheKey).get().firstOrNull()?.dnUnitSet
    }

    companion object {
        private var defaultCarrier = "-1"
        @Volatile
        private var sharedCache: HeyUnionCache<DomainUnitEntity>? = null
        var nullSetMarker = "special-null-set"
            private set

        // One cache shared by all instances, created lazily on first use
        fun getOrCreateCache(mainIoExecutor: ExecutorService): HeyUnionCache<DomainUnitEntity> {
            // Double-checked creation under the class lock: the first caller's executor backs the
            // cache for all instances.
            if (sharedCache == null) {
                synchronized(DomainUnitLogic::class.java) {
                    if (sharedCache == null) {
                        sharedCache = HeyUnionCache.create(mainIoExecutor)  }
                }
            }
            return sharedCache!!
        }
    }
}
