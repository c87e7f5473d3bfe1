/*
 * Fixed version string, returned on each read and set by the factory as the default user agent.
 */
package com.heytap.httpdns.bridge

internal object SdkVersion {
    val version: String
        get() = "dns/3.12.12.221"
}
