/*
 * Holds one shared array of four list-item background drawable ids, in head, middle, tail, full
 * order; @JvmField exposes it as a static field.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import com.heytap.nearx.uikit.R

object PreferenceBackgroundRes {

    @JvmField
    val backgroundDrawables = intArrayOf(
        R.drawable.nx_listitem_backgroud_head,
        R.drawable.nx_listitem_backgroud_middle,
        R.drawable.nx_listitem_backgroud_tail,
        R.drawable.nx_listitem_backgroud_full
    )
}
