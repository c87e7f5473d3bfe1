/*
 * Looks up a host's stored HTTP-type address record through a cache that every instance of the
 * class shares, with the DAO as its data source. getLocalAddressInfo builds a key from the host,
 * the device's hostName value and the carrier. It registers a source lambda that wraps the single
 * query result as a zero- or one-element list, then returns the first cached element or null.
 */
package com.heytap.httpdns.dnsList

import com.heytap.common.HeyUnionCache
import com.heytap.common.bean.DnsType
import com.heytap.common.iinterface.IDevice
import com.heytap.common.util.StringUtil
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DnsConfig
import com.heytap.httpdns.env.EnvDependencies
import java.util.concurrent.ExecutorService

class DnsIPServiceLogic(private val dnsConfig: DnsConfig,
                        val deviceResource: EnvDependencies,
                        val database: HttpDnsDao) {
    private val cacheLazy = lazy { getOrCreateCache(deviceResource.ioExecutor) }
    val cache: HeyUnionCache<AddressInfo>
        get() = cacheLazy.value

    private val deviceInfoLazy = lazy { deviceResource.deviceInfo }

    private val deviceInfo: IDevice
        get() = deviceInfoLazy.value

    fun cacheKey(host: String, deviceInfo: String?): String {
        // Parts are joined with no separator, a null deviceInfo becomes the text "null", and a
        // blank carrier becomes "-1", so host "a.com", deviceInfo "x" and carrier "" give
        // "a.comx-1".
        return "$host$deviceInfo${dnsConfig.carrier.let { if (it.isBlank()) "-1" else it }}"
    }

    fun getLocalAddressInfo(host: String): AddressInfo? {
        val carrier = deviceInfo.hostName
        val key = cacheKey(host, carrier)
        return cache.source {
            // The query takes the normalized carrier value, while the key above is built from the
            // raw one.
            database.queryAddressInfo(host, DnsType.TYPE_HTTP, StringUtil.normalize(carrier)).run {
                if (this == null) {
                    emptyList()
                } else {
                    listOf(this)
                }
            }
        }.key(key).get().firstOrNull()
    }

    companion object {
        @Volatile
        private var sharedCache: HeyUnionCache<AddressInfo>? = null

        // One cache shared by all instances, created lazily on first use
        fun getOrCreateCache(mainIoExecutor: ExecutorService): HeyUnionCache<AddressInfo> {
            // The second null check inside the lock stops two racing threads from both creating a
            // cache, and @Volatile lets other threads see the written reference; the executor from
            // the first call is the one used, and later executors are ignored.
            if (sharedCache == null) {
                synchronized(DnsIPServiceLogic::class.java) {
                    if (sharedCache == null) {
                        sharedCache = HeyUnionCache.create(mainIoExecutor)  }
                }
            }
            return sharedCache!!
        }
    }
}
