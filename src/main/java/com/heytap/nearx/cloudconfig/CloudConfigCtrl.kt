package com.heytap.nearx.cloudconfig

import android.content.Context
import com.heytap.common.LogLevel
import com.heytap.common.Logger
import com.heytap.nearx.cloudconfig.annotation.ConfigAnnotation
import com.heytap.nearx.cloudconfig.api.AreaCode
import com.heytap.nearx.cloudconfig.device.ApkBuildInfo
import com.heytap.nearx.cloudconfig.device.DeviceInfo
import com.heytap.nearx.cloudconfig.retry.RetryPolicy
import com.oplus.nearx.cloudconfig.observable.Observable
import com.oplus.nearx.cloudconfig.observable.OnSubscribe
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Cloud config controller: built once by the host, hands out proxies of the host's config API
 * interfaces (annotated with ConfigAnnotation) whose Observable methods deliver the configs of that
 * config code. The config server is reached through the configured environment; with no server
 * address configured for the product (or no network) the request fails, and its Observable reports
 * the failure to the subscriber.
 */
class CloudConfigCtrl private constructor(
    val context: Context,
    val productId: String,
    val env: Env,
    val areaCode: AreaCode,
    val apkBuildInfo: ApkBuildInfo,
    val logger: Logger,
    private val retryPolicy: RetryPolicy?,
    private val configClasses: List<Class<*>>,
    private val networkChecker: (() -> Boolean)?,
    val localConfigDir: String?
) {
    private val deviceInfo = DeviceInfo(context)
    private val proxies = ConcurrentHashMap<Class<*>, Any>()

    init {
        retryPolicy?.init(this, context, mapOf("product_id" to productId))
    }

    fun isNetworkAvailable(): Boolean = networkChecker?.invoke() ?: deviceInfo.isNetworkAvailable()

    fun configClasses(): List<Class<*>> = configClasses

    /**
     * Proxy of a config API interface.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        require(service.isInterface) { "config api must be an interface: $service" }
        return proxies.getOrPut(service) {
            val configCode = service.getAnnotation(ConfigAnnotation::class.java)?.configCode ?: ""
            Proxy.newProxyInstance(service.classLoader, arrayOf(service), object : InvocationHandler {
                override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                    if (method.declaringClass == Any::class.java) {
                        return when (method.name) {
                            "toString" -> "CloudConfigProxy[$configCode]"
                            "hashCode" -> System.identityHashCode(proxy)
                            "equals" -> proxy === args?.get(0)
                            else -> null
                        }
                    }
                    if (method.returnType != Observable::class.java) {
                        throw UnsupportedOperationException("unsupported config method ${method.name}")
                    }
                    return observeConfig<Any>(configCode)
                }
            })
        } as T
    }

    private fun <T> observeConfig(configCode: String): Observable<T> {
        return Observable.create(object : OnSubscribe<T> {
            override fun subscribe(subscriber: (T) -> Unit) {
                throw fetchConfig(configCode)
            }
        }, null)
    }

    /**
     * One request for a config code; returns the failure (there is no config server for this
     * product here).
     */
    private fun fetchConfig(configCode: String): IOException {
        val reason = if (!isNetworkAvailable()) "network unavailable"
        else "no config server for product $productId ($env, $areaCode)"
        logger.info(TAG, "config $configCode not updated: $reason")
        retryPolicy?.onTagChanged(configCode)
        return IOException("cloud config $configCode: $reason")
    }

    /**
     * Requests every registered config again; false when nothing could be updated.
     */
    fun requestUpdate(force: Boolean): Boolean {
        for (cls in configClasses) {
            val code = cls.getAnnotation(ConfigAnnotation::class.java)?.configCode ?: continue
            logger.debug(TAG, "requestUpdate force=$force code=$code")
            fetchConfig(code)
        }
        return false
    }

    fun recordCustomEvent(context: Context, categoryId: String, eventId: String, params: Map<String, String>) {
        logger.info(TAG, "event $categoryId/$eventId $params")
    }

    class Builder {
        private var productId = ""
        private var env = Env.RELEASE
        private var areaCode = AreaCode.CN
        private var apkBuildInfo = ApkBuildInfo()
        private var logLevel = LogLevel.LEVEL_ERROR
        private var retryPolicy: RetryPolicy? = null
        private val configClasses = ArrayList<Class<*>>()
        private var networkChecker: (() -> Boolean)? = null
        private var localConfigDir: String? = null

        fun productId(productId: String) = apply { this.productId = productId }
        fun apiEnv(env: Env) = apply { this.env = env }
        fun areaCode(areaCode: AreaCode) = apply { this.areaCode = areaCode }
        fun setBuildInfo(info: ApkBuildInfo) = apply { this.apkBuildInfo = info }
        fun logLevel(level: LogLevel) = apply { this.logLevel = level }
        fun setRetryPolicy(policy: RetryPolicy) = apply { this.retryPolicy = policy }
        fun defaultConfigs(vararg classes: Class<*>) = apply { configClasses.addAll(classes) }
        fun setNetworkCallback(checker: () -> Boolean) = apply { this.networkChecker = checker }
        fun localAssetConfigs(dir: String?) = apply { this.localConfigDir = dir }

        fun build(context: Context): CloudConfigCtrl {
            val appContext = context.applicationContext ?: context
            return CloudConfigCtrl(
                appContext, productId, env, areaCode, apkBuildInfo, Logger(logLevel, "CloudConfig."),
                retryPolicy ?: com.heytap.nearx.cloudconfig.retry.DefaultRetryPolicy(), configClasses.toList(), networkChecker, localConfigDir
            )
        }
    }

    companion object {
        private const val TAG = "CloudConfigCtrl"
    }
}
