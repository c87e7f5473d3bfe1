package com.heytap.nearx.cloudconfig.device

/**
 * Build facts of the host app sent with each config request: channel, build number, region,
 * adg version and custom "C_" params.
 */
class ApkBuildInfo @JvmOverloads constructor(
    val channelId: String = "",
    val buildNo: String = "",
    val region: String = "",
    val adg: Int = 0,
    val customParams: Map<String, String> = emptyMap()
)
