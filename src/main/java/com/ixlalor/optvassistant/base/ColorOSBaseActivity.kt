/*
 * Base activity that hands title-bar work to a TitleBarController. The controller is built in
 * onCreate, asked to apply the status bar whenever the content changes, and given each
 * options-menu selection before the default handling runs. Subclasses get title-bar settings
 * through the TitleBarAccess properties, lazy view lookups, and a background view sized to the
 * status bar.
 */
package com.ixlalor.optvassistant.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.heytap.udeviceui.util.ThemeHelper
import com.ixlalor.optvassistant.ui.activity.OPMyDeviceActivity
import com.ixlalor.optvassistant.utils.ScreenUtils
import com.ixlalor.optvassistant.R
import lib.activity.stack.manager.ActivityStackManager
import lib.support.app.base.titlebar.TitleBarAccess
import lib.support.app.base.titlebar.TitleBarController

abstract class ColorOSBaseActivity : AppCompatActivity(), TitleBarAccess {
    /**
     * ActionBar related
     */
    private lateinit var mActivityDelegate: TitleBarController
    override val isHomeAsUpEnabled: Boolean
        get() = true
    override val isTitleNeedUpdate: Boolean
        get() = true
    override val statusType: Int
        get() = 1

    override fun onContentChanged() {
        super.onContentChanged()
        mActivityDelegate.applyStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivityDelegate = TitleBarController(this)
        mActivityDelegate.updateActionBar(delegate)
        // Only OPMyDeviceActivity instances are pushed onto the shared activity stack.
        if (this is OPMyDeviceActivity) {
            ActivityStackManager.getInstance().addActivity(this)
        }
        if (ThemeHelper.useOpsBlueTheme()) {
            setTheme(R.style.CommonThemeOpsBlue)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The controller sees the item first, but the value returned is always the superclass
        // result.
        mActivityDelegate.handleMenuItem(item)
        return super.onOptionsItemSelected(item)
    }

    // Looks the view up only when the returned function is invoked
    protected fun bindView(idRes: Int): () -> View = { findViewById<View>(idRes)!! }

    /**
     * Returns a new ImageView that is not attached to any layout on each call; its background is
     * the color_statusbar_bg drawable, stretched with FIT_XY.
     */
    fun createStatusBarView(): View {
        val contextView = this@ColorOSBaseActivity
        val height = ScreenUtils.getStatusBarHeight(contextView.getBaseContext())
        val imageView = ImageView(contextView.getBaseContext())
        val drawable = contextView.getDrawable(R.drawable.color_statusbar_bg)
        imageView.setBackground(drawable)
        imageView.setScaleType(ImageView.ScaleType.FIT_XY)
        // Full width, status-bar height.
        imageView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        return imageView
    }
}
