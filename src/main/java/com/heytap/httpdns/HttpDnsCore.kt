/*
 * Builds the HTTP DNS stack once, at construction, from components looked up in HeyCenter and the
 * given configs. A single EnvDependencies bundle is shared by every logic object. The server host
 * manager is created before the DNS server client, which resolves its server host through that
 * manager. The domain white-list interceptor is registered with HeyCenter before the
 * combined-lookup interceptor, which is added only when combining is enabled. Allnet DNS is
 * started only when its config enables it.
 */
package com.heytap.httpdns

import android.content.SharedPreferences
import com.heytap.common.callback.Cacheable
import com.heytap.common.callback.Endpoint
import com.heytap.common.callback.Marker
import com.heytap.common.callback.Observable2
import com.heytap.httpdns.allnetHttpDns.AllnetDnsConfig
import com.heytap.httpdns.allnetHttpDns.AllnetHttpDnsLogic
import com.heytap.httpdns.command.CommandInitializer
import com.heytap.httpdns.dns.DnsCombineInterceptor
import com.heytap.httpdns.dns.DnsCombineLogic
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.domainUnit.DomainUnitLogic
import com.heytap.httpdns.env.ColumnFilter
import com.heytap.httpdns.env.EnvDependencies
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerHostGet
import com.heytap.httpdns.serverHost.ServerHostManager
import com.heytap.httpdns.whilteList.DomainWhiteInterceptor
import com.heytap.httpdns.whilteList.DomainWhiteLogic
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.CursorJsonConverter
import com.heytap.trace.RequestTracer
import java.util.concurrent.ExecutorService

/**
 * Wires up the HTTP DNS parts: server hosts, domain white list, combined DNS lookup and allnet DNS.
 */
internal class HttpDnsCore(
    private val heyCenter: HeyCenter,
    private val envConfig: ColumnFilter,
    private val httpDnsConfig: HttpDnsConfig,
    private val allnetDnsConfig: AllnetDnsConfig,
    private val dnsDao: HttpDnsDao,
    private val spConfig: SharedPreferences,
    private val trace: RequestTracer?,
    private val executor: ExecutorService?
) : Marker {

    val env: EnvDependencies

    var serverHostManager: ServerHostManager?
        private set

    val domainWhiteLogic: DomainWhiteLogic

    /**
     * Delegates to the white-list logic, which decides whether a refresh is due.
     */
    fun refreshWhiteList() {
        domainWhiteLogic.refreshIfNeeded()
    }

    init {
        // The !! throws a NullPointerException when HeyCenter has no Endpoint component. The
        // statistics converter below may be null and is passed on as is.
        val endpoint = heyCenter.getComponent(Endpoint::class.java)!!
        val statisticHandler = heyCenter.getComponent(CursorJsonConverter::class.java)

        // When no executor is supplied, HeyCenter's shared IO executor is used. The same fallback
        // is used for allnet DNS below.
        env = EnvDependencies(
            heyCenter.getContext(),
            heyCenter.getLogger(),
            spConfig,
            endpoint,
            executor ?: HeyCenter.ioExecutor()
        )

        // This must be assigned before dnsServiceClient is first read, because that lazy block
        // dereferences serverHostManager with !!.
        serverHostManager = ServerHostManager(envConfig, httpDnsConfig, env, dnsDao, statisticHandler)

        // Created on first use, after the server host manager is set up
        val dnsServiceClient by lazy {
            DnsServerClient(
                envConfig = envConfig,
                logger = env.logger,
                trace = trace,
                serverHostGet = DnsServerHostGet.dnsServerHost(envConfig, serverHostManager!!)
            )
        }

        // Passing dnsServiceClient here forces the lazy block to run. Its single instance is
        // reused by DnsCombineLogic.
        domainWhiteLogic = DomainWhiteLogic(
            envConfig, httpDnsConfig, env, dnsDao, dnsServiceClient, statisticHandler
        )

        // Runs on the IO executor, so the inner white list may not be set yet when the constructor
        // returns.
        env.ioExecutor.execute {
            domainWhiteLogic.setInnerWhiteList(httpDnsConfig.innerWhiteList())
        }

        heyCenter.addLookupInterceptors(DomainWhiteInterceptor(domainWhiteLogic, heyCenter.getLogger()))

        if (httpDnsConfig.isDnsCombineEnabled()) {
            val dnsCombineLogic = DnsCombineLogic(envConfig, httpDnsConfig, env, dnsDao, dnsServiceClient, statisticHandler)
            // Receives the allnet flag, so this interceptor knows whether allnet DNS was started.
            heyCenter.addLookupInterceptors(DnsCombineInterceptor(dnsCombineLogic, heyCenter.getLogger(),allnetDnsConfig.isAllnetEnabled()))

            DomainUnitLogic(httpDnsConfig, env,dnsDao ,
                statisticHandler)
            DnsIPServiceLogic(httpDnsConfig,env,dnsDao)
        }

        if(allnetDnsConfig.isAllnetEnabled()) {
            AllnetHttpDnsLogic.start(env.context,allnetDnsConfig.getHost(),allnetDnsConfig.getAppId(),
                allnetDnsConfig.getAppKey(),executor ?: HeyCenter.ioExecutor())
        }

        heyCenter.registerObserver(object : Observable2 {})
        heyCenter.registerCacheable(object : Cacheable {})
    }

    private val glsbHandler by lazy { CommandInitializer(this@HttpDnsCore) }

}
