/*
 * Gives the cloud-config parser the config name and -1 for BlackEventRuleDao only, building the
 * name from moduleId (moduleId 5 gives "BUSINESS_5_BanList"). Any other service class throws
 * UnknownServiceException.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.cloudconfig.api.ConfigParser
import com.heytap.nearx.track.internal.cloudctrl.dao.BlackEventRuleDao
import java.net.UnknownServiceException

internal class BlackEventRuleParser(private val moduleId: Long) :
    ConfigParser {
    override fun configInfo(service: Class<*>): Pair<String, Int> {
        return if (service == BlackEventRuleDao::class.java) {
            Pair(
                String.format("BUSINESS_%s_BanList", moduleId),
                -1
            )
        } else {
            throw UnknownServiceException("Unknown service " + service.simpleName)
        }
    }
}
