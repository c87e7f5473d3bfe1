package com.heytap.udeviceui.util

import com.heytap.udeviceui.model.ModeItem

/**
 * Copies a mode list item by item, so later changes to the caller's items don't reach the adapter's.
 */
object ModeListCopier {
    @JvmStatic
    fun copy(modeList: List<ModeItem>): List<ModeItem> {
        return modeList.map { it.copy() }
    }
}
