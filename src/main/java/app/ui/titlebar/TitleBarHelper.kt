/*
 * Applies the title bar settings an activity declares through TitleBarHost. Type 2 makes the
 * status bar translucent at construction, and status bar text style goes through StatusBarUtil. It
 * also sets the ActionBar up button and the shortened title, and finishes the activity on home or
 * cancel.
 */
package app.ui.titlebar

import android.app.Activity
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import com.heytap.msp.account.R

/**
 * 将标题栏相关代码收敛到一个薄层 Helper：
 *  - 状态栏统一应用
 *  - ActionBar 与标题文字更新
 *  - home 返回键处理
 *
 * 使用方：在 Activity 的生命周期回调中调用，避免在子类中重复写样板代码。
 */
class TitleBarHelper(private val activity: Activity) {

    /**
     * The cast throws ClassCastException if the activity does not implement TitleBarHost, so
     * construction fails at once.
     */
    private val host: TitleBarHost = activity as TitleBarHost

    init {
        // 状态栏模式 2：半透明状态栏
        if (host.statusType == 2) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /** 应用状态栏样式。 */
    fun applyStatusBar() {
        // Only STATUS_MODE_MAIN_COLOR (1) changes anything there; type 2 was already handled in
        // init.
        StatusBarUtil.setStatusBarMode(activity, host.statusType)
    }

    /** 应用 ActionBar 与标题。 */
    fun updateActionBar(delegate: AppCompatDelegate) {
        val actionBar = delegate.supportActionBar
        // With no support ActionBar this step is skipped, but the title may still be shortened.
        actionBar?.setDisplayHomeAsUpEnabled(host.isHomeAsUpEnabled)
        if (host.isTitleNeedUpdate) {
            TitleDelegate.setShortTitle(activity)
        }
    }

    /**
     * 处理 home / cancel 返回键：关闭当前 Activity。
     */
    fun handleMenuItem(item: MenuItem) {
        when (item.itemId) {
            // Other item ids are ignored, and nothing is returned, so the caller decides what the
            // menu callback reports.
            android.R.id.home, R.id.action_cancel -> {
                activity.finish()
            }
        }
    }
}
