/*
 * Switches an activity's status bar to dark text when asked for STATUS_MODE_MAIN_COLOR, gated on
 * the platform version and on the value from RomVersionUtil.
 */
package app.ui.titlebar

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.ixlalor.optvassistant.utils.RomVersionUtil

/**
 * 状态栏工具：仅在满足 ROM 版本条件时适配深色状态栏文字，其余情况保持系统默认行为。
 */
object StatusBarUtil {
    fun setStatusBarMode(activity: Activity, statusBarMode: Int) {
        // On KitKat (API 19) and below nothing is changed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return
        }
        val version = RomVersionUtil.getRomVersionCode()
        // Proceeds for a version of 6 or more, or exactly 0; versions 1 to 5 are left alone.
        if (version >= 6 || version == 0) {
            if (statusBarMode == STATUS_MODE_MAIN_COLOR) {
                val decorView = activity.window.decorView
                // The light status bar flag only takes effect when the window draws its own system
                // bar background.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val option: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // 低于 Android 6.0 时追加的系统 UI 标志位
                    0x10
                }
                // ORs the option in so the other system UI visibility bits already set are kept.
                decorView.systemUiVisibility = decorView.systemUiVisibility or option
            }
        }
    }

    /** 修改状态栏文字为深色 */
    const val STATUS_MODE_MAIN_COLOR = 1
}
