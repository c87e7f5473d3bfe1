/*
 * Builds one cloud-config controller per product id and exposes it to subclasses. The init block
 * configures it with the app id, an environment picked from the track env, the shared log adapter,
 * the product id, a region, the subclass's ParserConfig, and any bundled track_default assets
 * whose path contains the product id without its "compass_" prefix. Subclasses fetch typed
 * services with getService and gate refreshes with checkUpdate. The companion keeps a concurrent
 * registry of instances keyed by product id.
 */
package com.heytap.nearx.track.internal.cloudctrl

import android.app.Application
import com.heytap.common.LogLevel
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.Env
import com.heytap.nearx.track.TrackConfigHolder
import com.heytap.nearx.track.extension.TrackExt
import com.heytap.nearx.track.internal.common.TrackEnv
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import java.io.File
import java.util.concurrent.ConcurrentHashMap

internal abstract class BaseControlService(
    protected val productId: String,
    parser: ParserConfig
) {

    private val application: Application = GlobalConfigHelper.getApplication()
    private val cloudConfigCtrl: CloudConfigCtrl

    /**
     * Starts at 0, so the first checkUpdate always passes the time test; it moves only when an
     * update is accepted.
     */
    private var lastUpdateTime = 0L

    init {
        cloudConfigCtrl = CloudConfigCtrl.a_2()
            .apply {
                c(TrackConfigHolder.appId)
                a(env)
                l(LogLevel.LEVEL_VERBOSE)
                k(logAdapter)
                o(productId)
                p(com.heytap.nearx.cloudconfig.device.a_2(region = PhoneMsgUtil.getRegion()))
                g(parser.parser, *parser.service)
                i()
                // bundled default configs whose file name carries this product's id
                localAssets?.filter { it.contains(productId.removePrefix("compass_")) }?.toTypedArray()?.run {
                    // Skips the log and the j call when no asset matched, and the safe calls skip
                    // the whole block when localAssets is null; for product id compass_7 any path
                    // containing 7 is kept.
                    if (!(null == this || 0 == size)) {
                        TrackExt.logger.log("BaseControlService", "productId of [$productId], localAssets is [${contentToString()}]!")
                        j(*this)
                    }
                }
                n(NetworkChecker())
            }
            .d(application)
    }

    protected fun checkUpdate(): Boolean {
        val currentTime = System.currentTimeMillis()
        // at most once every 30 minutes
        if (Math.abs(currentTime - lastUpdateTime) > 1800000L && cloudConfigCtrl.q()) {
            lastUpdateTime = currentTime
            TrackExt.logger.log("BaseControlService", "productId of [$productId], checkUpdate success!")
            return true
        }
        return false
    }

    protected fun <T> getService(clazz: Class<T>) = cloudConfigCtrl.u(clazz)

    /**
     * Reports the network as available exactly when the CTA switch is open.
     */
    class NetworkChecker : com.heytap.nearx.net.a_2 {
        override fun isNetworkAvailable(): Boolean = TrackExt.isCtaSwitchOpen()
    }

    fun getConfigVersion() = cloudConfigCtrl.Z()

    fun notifyUpdate(newVersion: Int) {
        TrackExt.logger.log("BaseControlService", "productId of [$productId], notifyUpdate version=[$newVersion]")
        cloudConfigCtrl.T(newVersion)
    }

    companion object {

        val instances = ConcurrentHashMap<String, BaseControlService>()

        /**
         * A second service with the same product id replaces the first.
         */
        fun register(service: BaseControlService) {
            instances[service.productId] = service
        }

        private val logAdapter = LogAdapter()

        private val env = when (GlobalConfigHelper.getEnv()) {
            TrackEnv.TEST -> Env.TEST
            else -> Env.RELEASE
        }

        /**
         * Read once when the companion initializes; each name gets the track_default prefix and
         * the platform separator, and the value is null if the asset listing returns null.
         */
        private val localAssets =
                GlobalConfigHelper.getApplication().assets
                        .list("track_default")
                        ?.map { "track_default${File.separator}$it" }
                        ?.toTypedArray()

    }

}
