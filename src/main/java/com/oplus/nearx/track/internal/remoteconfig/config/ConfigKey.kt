/*
 * Identifies one remote config by app id, product id and config code.
 */
package com.oplus.nearx.track.internal.remoteconfig.config

internal class ConfigKey(val appId: Long, val productId: String, val configCode: String)
