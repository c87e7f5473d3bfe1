package com.heytap.udeviceui.model

/**
 * One connection shown by UDeviceLinkAction when several are listed.
 */
data class LinkInfo(
    var icon: Int? = null,
    var title: String? = null,
    var content: String? = null
)
