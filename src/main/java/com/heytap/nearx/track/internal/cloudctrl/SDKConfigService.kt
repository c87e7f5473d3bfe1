/*
 * Reads key/value GlobalConfig records through a GlobalConfigDao service, merges them into an
 * SDKConfig, and derives per-level trouble policies and an upload host from it for the tracking
 * SDK. One instance is created lazily; its init registers with BaseControlService and subscribes
 * to updates, replacing sdkConfig and reparsing the derived state whenever a config that is not
 * equal to the cached one arrives. The numeric getters fall back to built-in defaults when no
 * config has arrived or a value is zero or negative. getTroubleConfig and fetchUploadHost answer
 * from cached state, or issue a fresh request and answer in its callback when that state is still
 * null.
 */
package com.heytap.nearx.track.internal.cloudctrl

import android.util.SparseArray
import androidx.annotation.Keep
import com.heytap.nearx.cloudconfig.api.e_2
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.track.TrackConfigHolder
import com.heytap.nearx.track.internal.cloudctrl.dao.GlobalConfig
import com.heytap.nearx.track.internal.cloudctrl.dao.GlobalConfigDao
import com.heytap.nearx.track.internal.cloudctrl.dao.SDKConfig
import com.heytap.nearx.track.internal.common.SafeJson
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.common.troublectrl.HealthLevel
import com.heytap.nearx.track.internal.utils.MapConverter
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import com.heytap.nearx.track.internal.utils.logDebug
import com.heytap.nearx.track.internal.utils.logError
import com.heytap.nearx.track.module.extension.logger
import com.heytap.nearx.track.module.extension.stackMsg
import java.net.UnknownServiceException
import org.json.JSONException

/**
 * @Description SDKConfig配置服务
 *
 */
class SDKConfigService private constructor() : BaseControlService("50351",
    getServiceRegistry()) {
    companion object {

        private fun getServiceRegistry(): ParserConfig {
            return ParserConfig(
                ServiceFactory(), arrayOf(GlobalConfigDao::class.java))
        }

        class ServiceFactory : e_2 {
            override fun a(service: Class<*>): Pair<String, Int> {
                return when (service) {
                    // GlobalConfigDao is the only class mapped here; any other class passed in
                    // throws UnknownServiceException.
                    GlobalConfigDao::class.java -> Pair("TrackGlobalConfig2", -1)
                    else -> throw UnknownServiceException("Unknown service " + service.simpleName)
                }
            }
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still build a single
         * instance and run init once.
         */
        val instance: SDKConfigService by lazy {
            SDKConfigService()
        }
    }

    /**
     * Returned for any health level that has no valid parsed entry.
     */
    private val defaultTroubleConfig = TroubleConfig()

    /**
     * Null until a non-blank trouble message is parsed; getTroubleConfig uses null as the signal
     * to request config again.
     */
    private var troubleConfigs: SparseArray<TroubleConfig>? = null

    private var sdkConfig: SDKConfig? = null

    private var uploadHost: String? = null

    private val globalConfigs: MutableList<GlobalConfig> = mutableListOf()

    /**
     * Declared before the init block so it is already set when init calls requestSDKConfig.
     */
    private val configDao = getService(GlobalConfigDao::class.java)

    /**
     * Accumulates across every delivery and no key is ever removed, so a newer record overwrites
     * an older one with the same key while keys absent from later deliveries keep their last
     * value.
     */
    private val configMap = HashMap<String, String>()

    init {
        logger.logDebug("SDKConfigService", "init SDKConfigService")
        BaseControlService.register(this)
        requestSDKConfig(subscribeOnce = false) {
            logger.logDebug("SDKConfigService", "init sdkConfig is =[$it]")
            if (sdkConfig != it) {
                sdkConfig = it
                parseTroubleConfig(it.troubleMsg)
                parseUploadHost(it.uploadHost)
            }
        }
    }

    private fun isBlankConfig(config: String): Boolean {
        // Treats an empty string, a quoted empty JSON string and the literal null as "no config";
        // callers then return early and keep their previous state.
        return config.isEmpty() || config == "\"\"" || config == "null"
    }

    private fun parseTroubleConfig(configString: String) {
        if (isBlankConfig(configString)) {
            return
        }
        // troubleConfigs is assigned after the try, so if a JSONException hits at level 2, the
        // level 1 entry parsed before it is still stored.
        val mTroubleConfig = SparseArray<TroubleConfig>(3)
        try {
            val safeJson = SafeJson.fromJson(configString)
            // 健康度等级取值 1..3
            (1..3).forEach { level ->
                val config = safeJson.getString(HealthLevel.fromValue(level).healthName())
                if (config != null) {
                    TrackParseUtil.convertToInstance(config, TroubleConfig::class.java)?.also {
                        // An entry with any non-positive field is dropped, so a level whose
                        // retryTimeInterval is 0 falls back to defaultTroubleConfig.
                        if (it.retryTimeInterval > 0 && it.allowRequestCountEach5Minute > 0 && it.allowUploadCountEach5Minute > 0 && it.expireTime > 0) {
                            mTroubleConfig.put(level, it)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            logger.logError("SDKConfigService",
                "parseTroubleConfig error=[${stackMsg(e)}]")
        }
        troubleConfigs = mTroubleConfig
    }

    private fun parseUploadHost(json: String) {
        if (isBlankConfig(json)) {
            return
        }
        try {
            val safeJson = SafeJson.fromJson(json)
            // Looks up the device region first and uses the configured area code only when that
            // gives null or empty; if both miss, uploadHost becomes null.
            var host = safeJson.getString(PhoneMsgUtil.getRegion())
            if (host.isNullOrEmpty()) {
                host = safeJson.getString(TrackConfigHolder.getAreaCode().value)
            }
            logger.logDebug("SDKConfigService", "parseUploadHost success = [$host]")
            // On JSONException this assignment is skipped and the previous host is kept.
            uploadHost = host
        } catch (e: JSONException) {
            logger.logError("SDKConfigService",
                "parseUploadHost error: ${stackMsg(e)}")
        }
    }

    /**
     * 获取远端配置，[subscribeOnce] 是否是订阅一次
     */
    private fun requestSDKConfig(subscribeOnce: Boolean = true, callback: (SDKConfig) -> Unit) {
        val observable = configDao.getGlobalConfigs(globalConfigs).m(Scheduler.e.b())
        logger.logDebug("SDKConfigService",
            "requestSDKConfig start, isSubscribeOnce=[$subscribeOnce]")
        if (subscribeOnce) {
            observable.n { dealSDKConfig(it, subscribeOnce, callback) }
        } else {
            observable.j { dealSDKConfig(it, subscribeOnce, callback) }
        }
    }

    /**
     * Builds the SDKConfig from the whole accumulated configMap rather than only this delivery's
     * records.
     */
    private fun dealSDKConfig(config: List<GlobalConfig>, subscribeOnce: Boolean, callback: (SDKConfig) -> Unit) {

        logger.logDebug("SDKConfigService",
            "isSubscribeOnce=[$subscribeOnce], requestSDKConfig result=[$config]")
        config.forEach { c ->
            configMap.put(c.key, c.value)
        }
        val sdkConfig = MapConverter.toObject(configMap, SDKConfig::class.java)
        logger.logDebug("SDKConfigService", "dealSDKConfig is =[$sdkConfig],")
        callback.invoke(sdkConfig)
    }

    override fun getTroubleConfig(level: HealthLevel, callback: TimeoutObserver<TroubleConfig>) {
        checkUpdate()
        troubleConfigs?.let {
            // SparseArray.get returns defaultTroubleConfig for levels with no stored entry.
            callback.sendData(it.get(level.value(), defaultTroubleConfig))
        } ?: run {
            // If the fetched trouble message is blank, parsing returns early, troubleConfigs stays
            // null and the default is sent.
            requestSDKConfig {
                parseTroubleConfig(it.troubleMsg)
                troubleConfigs?.let { list ->
                    callback.sendData(
                        list[level.value()] ?: defaultTroubleConfig)
                } ?: callback.sendData(defaultTroubleConfig)
            }
        }
    }

    override fun fetchUploadHost(callback: TimeoutObserver<String>) {
        checkUpdate()
        sdkConfig?.let {
            // Reparses on every call, so a change in region or area code is picked up from the
            // cached config.
            parseUploadHost(it.uploadHost)
            callback.sendData(uploadHost)
        } ?: requestSDKConfig {
            sdkConfig = it
            parseUploadHost(it.uploadHost)
            callback.sendData(uploadHost)
        }
    }

    /**
     * Zero or negative configured values fall back too, e.g. an uploadIntervalCount of 0 yields
     * 100.
     */
    override fun getUploadIntervalCount() =
        sdkConfig?.uploadIntervalCount?.valueOrDefaultInt(100)
            ?: 100

    override fun getUploadIntervalTime() =
        sdkConfig?.uploadIntervalTime?.valueOrDefaultLong(1000 * 60 * 5) ?: 1000 * 60 * 5L

    override fun getAccountIntervalTime(): Long =
        sdkConfig?.accountIntervalTime?.valueOrDefaultLong(1000 * 60 * 60 * 2) ?: (1000 * 60 * 60 * 2).toLong()

    override fun getAccumulateIntervalCount() =
        sdkConfig?.accumulateIntervalCount?.valueOrDefaultInt(10) ?: 10

    override fun getAccumulateIntervalTime() = sdkConfig?.accumulateIntervalTime?.valueOrDefaultLong(1000 * 60 * 5)
        ?: (1000 * 60 * 5).toLong()

    override fun getCwrTimeout() = sdkConfig?.cwrTimeout?.valueOrDefaultLong(1000 * 10) ?: (1000 * 10).toLong()

    /**
     * The value is a count of days converted to milliseconds, e.g. the default 7 gives 7 ×
     * 86,400,000 = 604,800,000.
     */
    override fun getClearNotCoreTimeoutMillis() =
        (sdkConfig?.clearNotCoreTimeout?.valueOrDefaultInt(7) ?: 7) * (1000 * 60 * 60 * 24L)

    override fun getExpirationDate() = sdkConfig?.expirationDate?.valueOrDefaultInt(30) ?: 30


    override fun getSecretKey() = sdkConfig?.secretKey ?: ""

    override fun getSecretKeyID() = sdkConfig?.secretKeyID ?: -1L

    /**
     * Zero and negative values are both treated as unset.
     */
    private fun Int.valueOrDefaultInt(default: Int): Int {
        return if (this <= 0) default else this
    }

    private fun Long.valueOrDefaultLong(default: Long): Long {
        return if (this <= 0) default else this
    }

    /**
     * @Description 健康度的策略实体类
     *
     */
    @Keep
    data class TroubleConfig(
        var retryTimeInterval: Long = (1000 * 60 * 5).toLong(),
        var allowRequestCountEach5Minute: Long = 5,
        var allowUploadCountEach5Minute: Long = 100,
        var expireTime: Long = (1000 * 60 * 20).toLong())
}
