/*
 * Holds three string codes as shared constants on the companion object.
 */
package com.heytap.httpdns.env

internal class CodeConstants {
    companion object {
        val hostNotInWhiteListCode = "CODE_HOST_NOT_IN_WHITE_LIST"
        val forceLocalCode = "CODE_FORCE_LOCAL"
        val domainUnitSetCode = "DOMAIN_UNIT_SET"
    }
}
