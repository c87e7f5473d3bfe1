/*
 * Adds a HeyCenter extension that registers a fixed user-agent string as the UserAgentKey
 * component.
 */
package com.heytap.common.callback

import com.heytap.nearx.taphttp.core.HeyCenter

fun HeyCenter.setDefaultUserAgent(userAgent: String) {
    registerComponent(UserAgentKey::class.java, object : UserAgentKey { override val userAgent = userAgent })
}
