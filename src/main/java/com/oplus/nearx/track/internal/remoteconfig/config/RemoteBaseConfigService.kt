/*
 * Builds CloudConfigCtrl instances from one shared setup held in the companion. That setup is a
 * single RemoteConfigGateway, an environment chosen from the app's TrackEnv, a network check that
 * defers to AppContextHolder, and the list of bundled files under the track_default asset folder.
 * createConfigCtrl combines this setup with a productId and an optional bizId. It adds only the
 * bundled files that belong to that product. For a positive bizId, it also adds a
 * TableNameResolver that maps each entity class to a bizId-specific table name.
 */
package com.oplus.nearx.track.internal.remoteconfig.config

import android.content.Context
import com.heytap.common.LogLevel
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.Env
import com.heytap.nearx.cloudconfig.api.e_2
import com.oplus.nearx.track.internal.common.TrackEnv
import com.oplus.nearx.track.internal.common.content.AppContextHolder
import com.oplus.nearx.track.internal.remoteconfig.BusinessInterceptor
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigGateway
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.AppConfigEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity
import com.oplus.nearx.track.internal.utils.LogConfig
import java.io.File
import java.util.Arrays

internal abstract class RemoteBaseConfigService {

    companion object CloudConfigFactory {

        /**
         * One gateway instance is shared by every CloudConfigCtrl built here.
         */
        private val remoteConfigGateway = RemoteConfigGateway()

        /**
         * Read once, when the companion is first used. TrackEnv.TEST gives Env.TEST and every
         * other value gives Env.RELEASE, so a later env change does not reach new ctrls.
         */
        private val env: Env =
                when (AppContextHolder.getEnv()) {
                    TrackEnv.TEST -> {
                        Env.TEST
                    }
                    else -> {
                        Env.RELEASE
                    }
                }

        private val networkChecker = object : com.heytap.nearx.net.a_2 {
            override fun isNetworkAvailable(): Boolean {
                return AppContextHolder.isNetworkAvailable()
            }
        }

        /**
         * Listed once, at first use. Each name becomes a path "track_default/<name>" using the
         * platform separator. The whole value is null when listing returns null.
         */
        private val assetFiles = run {
            val list = AppContextHolder.getContext().assets.list("track_default")
            list?.map {
                "track_default${File.separator}$it"

            }?.toTypedArray()
        }

        fun createConfigCtrl(context: Context = AppContextHolder.getContext(), productId: String, bizId: Long = -1): CloudConfigCtrl {

            return CloudConfigCtrl.a_2().apply {
                a(env)
                l(LogLevel.LEVEL_VERBOSE)

                k(remoteConfigGateway)
                o(productId)
                c(com.heytap.nearx.cloudconfig.d())

                // Only a positive bizId installs the resolver for the three entity classes. The
                // default of -1, or 0, skips it.
                if (bizId > 0) {
                    val nameResolver = TableNameResolver(bizId)
                    g(nameResolver, EventRuleEntity::class.java, EventBlackEntity::class.java, AppConfigEntity::class.java)
                }

                p(
                        com.heytap.nearx.cloudconfig.device.a_2(region = AppContextHolder.getRegion())
                )
                // Keeps files by prefix on the product. For productId 12,
                // "track_default/compass_12.json" is kept and files for other products are
                // dropped.
                val localAssets = assetFiles?.filter {
                    it.startsWith("track_default${File.separator}compass_$productId")
                }?.toTypedArray()

                // The matched files are passed on and logged only when at least one bundled file
                // matched.
                if (!localAssets.isNullOrEmpty()) {
                    LogConfig.getLogger().info("RemoteBaseConfigService", "productId of [$productId], localAssets is [${Arrays.toString(localAssets)}]!")
                    j(*localAssets)
                }
                r(com.heytap.nearx.cloudconfig.j.a_2(3, 30))
                n(networkChecker)
                // bizId is handed over as given, including the default -1.
                q(BusinessInterceptor(bizId))
            }.d(context)
        }
    }

    /**
     * For bizId 42, EventRuleEntity maps to "BUSINESS_42_EventRule_V3", EventBlackEntity to
     * "BUSINESS_42_BanList_V3" and AppConfigEntity to "BUSINESS_42_CONFIG". Any other class maps
     * to "BUSINESS_42_DOMAIN". Every result is paired with 1.
     */
    internal class TableNameResolver(private val bizId: Long) : e_2 {
        override fun a(service: Class<*>): Pair<String, Int> {
            val tableName = when (service) {
                EventRuleEntity::class.java -> {
                    "BUSINESS_%s_EventRule_V3".format(bizId)
                }

                EventBlackEntity::class.java -> {
                    "BUSINESS_%s_BanList_V3".format(bizId)
                }

                AppConfigEntity::class.java -> {
                    "BUSINESS_%s_CONFIG".format(bizId)
                }
                else -> {
                    "BUSINESS_%s_DOMAIN".format(bizId)
                }
            }

            return tableName to 1
        }
    }

}
