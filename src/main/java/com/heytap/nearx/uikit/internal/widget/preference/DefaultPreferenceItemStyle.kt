/*
 * Supplies a PreferenceItemStyle whose applyStyle leaves the holder's views untouched and ignores
 * every padding argument.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import androidx.preference.PreferenceViewHolder

class DefaultPreferenceItemStyle : PreferenceItemStyle() {
    override fun applyStyle(
        holder: PreferenceViewHolder,
        horizontalPadding: Int,
        topPadding: Int,
        rightPadding: Int,
        bottomPadding: Int
    ) {
    }
}
