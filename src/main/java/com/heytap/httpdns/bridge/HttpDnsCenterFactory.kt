/*
 * Builds a HeyCenter from a public DnsConfig. It maps the log level and log sink, then registers
 * URI parsing, an optional network interceptor, credentials and device info. Last, it creates the
 * DNS core, with storage scoped by appId. Global services go through HeyCenter.addService, while
 * per-instance components go through registerComponent on the new center. Credentials must be
 * added before the getService lookup further down, which reads the app secret from it.
 */
package com.heytap.httpdns.bridge

import android.content.Context
import com.heytap.common.Logger2
import com.heytap.common.callback.Credentials
import com.heytap.common.callback.Endpoint
import com.heytap.common.callback.HostResolver
import com.heytap.common.callback.Marker
import com.heytap.common.callback.NetInterceptor
import com.heytap.common.callback.Observable2
import com.heytap.common.callback.setDefaultUserAgent
import com.heytap.common.manager.ApkInfo
import com.heytap.common.manager.DeviceInfo
import com.heytap.common.manager.ProcessProperties
import com.heytap.common.util.toNonNullString
import com.heytap.httpdns.HttpDnsCore
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.allnetHttpDns.AllnetDnsConfig
import com.heytap.httpdns.env.EnvVariant
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.webkit.extension.api.DnsConfig
import com.heytap.nearx.taphttp.core.HeyCenter

/**
 * 内部工厂：负责将对外配置（DnsConfig）转换为内部实现所需的参数与对象。
 */
object HttpDnsCenterFactory {
    fun createCenter(context: Context, config: DnsConfig?): HeyCenter? {
        // A null config returns null before any logger, service or storage is created.
        config ?: return null
        // 日志配置
        val logLevel = HttpDnsMappers.toLogLevel(config.logLevel)
        val logger = Logger2(logLevel)
        // The external sink is hooked in only when config.config is set; otherwise only the mapped
        // level applies.
        config.config?.let { logger.setLogHook(HttpDnsMappers.toLogger(it)) }
        // HeyCenter 初始化
        val heyCenter = HeyCenter(context, logger)

        HeyCenter.addService(
            HostResolver::class.java,
            UriParser()
        )
        config.resolver?.let {
            HeyCenter.addService(
                NetInterceptor::class.java,
                HttpDnsMappers.toNetClient(it)
            )
        }

        HeyCenter.addService(Credentials::class.java, ApkInfo(context, logger))

        // 设备信息
        heyCenter.registerComponent(
            Endpoint::class.java,
            DeviceInfo(context, logger, config.heyTapId)
        )
        // 进程与存储：appId 非空时用于区分数据库与进程配置
        val dbSuffix = if (config.appId.isNullOrBlank()) "" else "_${config.appId}"
        // Example: appId "news" gives dbSuffix "_news" and processSuffix "news". A null or blank
        // appId gives empty strings for both.
        val processSuffix = if (!config.appId.isNullOrBlank()) config.appId else ""
        val processProperties = ProcessProperties(context, logger, processSuffix)
        val sp = context.getSharedPreferences(processProperties.prefName2, Context.MODE_PRIVATE)
        val dao = HttpDnsDao.getInstance(context, logger, processProperties.processSuffix, dbSuffix)
        config.listener?.let {
            it.unsupported()
        }
        val apiEnv = HttpDnsMappers.toApiEnv(config.apiEnv)
        // The region is upper-cased for the env hosts, while HttpDnsConfig below receives it
        // unchanged.
        val envHosts = EnvVariant(apiEnv, config.region.toUpperCase())
        // Reads the Credentials service added above. The result and its appSecret may be null,
        // hence the safe call and toNonNullString.
        val cred = HeyCenter.getService(Credentials::class.java)
        val netEnvConfig = HttpDnsConfig(true, config.region, toNonNullString(cred?.appSecret), true, config.debug)
        val core = HttpDnsCore(
            heyCenter,
            envHosts,
            netEnvConfig,
            AllnetDnsConfig(false, ""),
            dao,
            sp,
            null,
            null
        )
        // The white list is refreshed once the core exists and before the core is registered as
        // the Marker component.
        core.refreshWhiteList()
        heyCenter.registerComponent(Marker::class.java, core)
        heyCenter.setDefaultUserAgent(SdkVersion.version)
        // 注册空实现的观察者
        heyCenter.addObservable(object : Observable2 {})
        return heyCenter
    }
}
