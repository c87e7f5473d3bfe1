// Stands in for the vendor support library's title-bar controller (lib.support.app.base.titlebar.TitleBarController):
// applies the activity's TitleBarAccess choices to its action bar and status bar.
package lib.support.app.base.titlebar

import android.app.Activity
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate

class TitleBarController(private val activity: Activity) {
    private val access: TitleBarAccess? = activity as? TitleBarAccess

    fun updateActionBar(delegate: AppCompatDelegate) {
        val bar = delegate.supportActionBar ?: return
        val a = access ?: return
        bar.setDisplayHomeAsUpEnabled(a.isHomeAsUpEnabled)
        if (a.isTitleNeedUpdate) {
            bar.title = activity.title
        }
    }

    fun applyStatusBar() {
        if (access?.statusType == 1) {
            val window = activity.window
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** Up finishes the activity. */
    fun handleMenuItem(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && access?.isHomeAsUpEnabled == true) {
            activity.finish()
            return true
        }
        return false
    }
}
