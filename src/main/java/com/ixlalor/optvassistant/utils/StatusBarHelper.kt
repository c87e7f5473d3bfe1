/*
 * Styles the system bars of a dialog window or an activity window. The layout is made to extend
 * under the status bar and the bar colours are set. Then, on ROM version 6 or newer, or when the
 * version reads as 0, the light-bar visibility flags are adjusted for night or day mode. Both
 * methods follow the same order: colours first, then flags read back from the decor view, edited
 * and written back.
 */
package com.ixlalor.optvassistant.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.ixlalor.optvassistant.R
import ui.theme.darkmode.util.DarkModeUtil

object StatusBarHelper {

    fun applyDialogStyle(activity: Activity, dialog: Dialog, needFullScreen: Boolean) {
        // Without a window there is nothing to style, so the call does nothing.
        if (dialog.window == null) {
            return
        }
        val window: Window? = dialog.window
        val decorView = window?.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (needFullScreen && decorView != null) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // A colour of 0 is fully transparent, so dialog content shows through the status bar.
            window?.statusBarColor = 0
            window?.navigationBarColor = activity.resources.getColor(
                R.color.coui_dialog_fragment_navigation_bar_color
            )
        }

        // Read after the fullscreen flag is set above, so the edits below keep it.
        var uiVisibility = decorView?.systemUiVisibility

        val romVersion = RomVersionUtil.getRomVersionCode()
        val isStatusBarWhite = activity.resources.getBoolean(R.bool.is_status_white)
        if (romVersion >= 6 || romVersion == 0) { // 0 when the ROM version could not be read
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (DarkModeUtil.isNightMode(dialog.context)) {
                uiVisibility = (uiVisibility ?: 0) and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                uiVisibility = (uiVisibility ?: 0) and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // In day mode on M and above, the flag added depends on the is_status_white
                // resource. Below M, a different flag is added instead.
                uiVisibility = if (!isStatusBarWhite) {
                    (uiVisibility ?: 0) or 8192
                } else {
                    (uiVisibility ?: 0) or 256
                }
            } else {
                uiVisibility = (uiVisibility ?: 0) or 16
            }
            // decorView may be null, so the safe call skips the write in that case.
            uiVisibility?.let { decorView?.systemUiVisibility = it }
        }
    }

    fun applyActivityStyle(mActivity: Activity) {
        val window = mActivity.window
        val decorView = window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Plain assignment, so any flags already on the decor view are replaced by this one.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor =
                mActivity.resources.getColor(R.color.color_navigation_bar_color)
        }
        var systemUiVisibility = decorView.systemUiVisibility
        val romVersion = RomVersionUtil.getRomVersionCode()
        val isStatusBarWhite = mActivity.resources.getBoolean(R.bool.is_status_white)
        if (romVersion >= 6 || romVersion == 0) { // 0 when the ROM version could not be read
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Night mode clears both light-bar bits, so bar icons are drawn light on a dark
            // background.
            systemUiVisibility = if (DarkModeUtil.isNightMode(mActivity)) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!isStatusBarWhite) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }

            // The combined flags only take effect once written back to the decor view.
            decorView.systemUiVisibility = systemUiVisibility

        }
    }
}
