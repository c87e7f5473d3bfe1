/*
 * Defines another no-op PreferenceItemStyle whose applyStyle body is empty, so the holder, its
 * views and all padding values stay unchanged.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import androidx.preference.PreferenceViewHolder

/**
 * PreferenceItem什么都不做
 */
class NonePreferenceItemStyle : PreferenceItemStyle() {
    override fun applyStyle(
        holder: PreferenceViewHolder,
        horizontalPadding: Int,
        topPadding: Int,
        rightPadding: Int,
        bottomPadding: Int
    ) {
    }
}
