/*
 * Provides a PreferenceItemStyle that applies nothing: applyStyle returns at once, so the holder's
 * views keep their current padding and colors.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import androidx.preference.PreferenceViewHolder

/**
 * 空的PreferenceItemStyle
 */
class EmptyPreferenceItemStyle : PreferenceItemStyle() {
    override fun applyStyle(
        holder: PreferenceViewHolder,
        horizontalPadding: Int,
        topPadding: Int,
        rightPadding: Int,
        bottomPadding: Int
    ) {
    }
}
