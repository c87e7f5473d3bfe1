/*
 * Declares the styling contract for a preference row: each subclass receives the bound view holder
 * plus four padding values.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import androidx.preference.PreferenceViewHolder

abstract class PreferenceItemStyle {
    abstract fun applyStyle(
        holder: PreferenceViewHolder,
        horizontalPadding: Int,
        topPadding: Int,
        rightPadding: Int,
        bottomPadding: Int
    )
}
