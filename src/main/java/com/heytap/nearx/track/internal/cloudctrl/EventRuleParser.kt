/*
 * Gives the cloud-config parser the config name and -1 for EventRuleDao only, built from moduleId
 * (moduleId 5 gives "BUSINESS_5_EventRule"). Any other class throws UnknownServiceException.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.cloudconfig.api.ConfigParser
import com.heytap.nearx.track.internal.cloudctrl.dao.EventRuleDao
import java.net.UnknownServiceException

internal class EventRuleParser(private val moduleId: Long) :
    ConfigParser {
    override fun configInfo(service: Class<*>): Pair<String, Int> {
        return if (service == EventRuleDao::class.java) {
            Pair(
                String.format("BUSINESS_%s_EventRule", moduleId),
                -1
            )
        } else {
            throw UnknownServiceException("Unknown service " + service.simpleName)
        }
    }
}
