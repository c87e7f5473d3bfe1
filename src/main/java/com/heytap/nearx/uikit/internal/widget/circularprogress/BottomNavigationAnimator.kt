/*
 * Declares how a bottom navigation menu view is attached and detached, and how an indicator height
 * is reported for a context.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

import android.content.Context
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView

interface BottomNavigationAnimator {
    fun attachMenu(menu: BottomNavigationMenuView)
    fun detachMenu(menu: BottomNavigationMenuView)
    fun getIndicatorHeight(context: Context): Float
}
