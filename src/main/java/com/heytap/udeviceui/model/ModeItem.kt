package com.heytap.udeviceui.model

/**
 * One button of a UDeviceModeAction: icon and label, and its selected/loading state. A single-press
 * item reports each tap without staying selected; a needLoading item shows progress after a tap
 * until the host reports the result.
 */
data class ModeItem(
    var icon: Int? = null,
    var name: String? = null,
    var selected: Boolean = false,
    var isLoading: Boolean = false,
    var needLoading: Boolean = false,
    var singlePress: Boolean = false
)
