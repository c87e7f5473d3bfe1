/*
 * Installs the activity's COUIToolbar as the support action bar with an up button. After layout,
 * it reports the app bar's measured height plus a top padding chosen by list type through an
 * optional callback. The callback runs from a posted runnable, so it fires after setupToolbar
 * returns. For ColorOSBaseActivity, a status-bar view is also inserted as the app bar's first
 * child.
 */
package com.ixlalor.optvassistant.utils

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.coui.appcompat.widget.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.ixlalor.optvassistant.base.ColorOSBaseActivity
import com.ixlalor.optvassistant.R

object ToolbarHelper {

    interface HeightCallback {
        fun onHeightMeasured(height: Int)
    }

    fun setupToolbar(activity: AppCompatActivity, listType: Int, callback: HeightCallback?) {
        val toolbar = activity.findViewById<COUIToolbar>(com.heytap.msp.account.R.id.toolbar)
        // Throws if the layout has no appbar_layout view.
        val appBarLayout = activity.findViewById<AppBarLayout>(R.id.appbar_layout)!!
        activity.setSupportActionBar(toolbar)
        val actionBar: ActionBar? = activity.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        // Posted so that measuredHeight is read later, once the view has been measured, rather
        // than during setup.
        appBarLayout.post {
            applyTopPadding(appBarLayout, listType, activity, callback)
        }

        if (activity is ColorOSBaseActivity) {
            val statusBarView = activity.createStatusBarView()
            appBarLayout.addView(statusBarView, 0, statusBarView.layoutParams)
        }
    }

    private fun applyTopPadding(appBarLayout: AppBarLayout, listType: Int, activity: AppCompatActivity, callback: HeightCallback?) {
        var paddingTop = 0
        var extraHeight = appBarLayout.measuredHeight
        // Types 2 and 3 both use list_to_ex_top_padding and type 1 uses category_top_padding. Any
        // other type adds 0, so type 5 reports only the measured height.
        if (listType != 2) {
            if (listType != 3) {
                if (listType == 1) {
                    paddingTop = activity.resources.getDimensionPixelSize(R.dimen.category_top_padding)
                }
            } else {
                paddingTop = activity.resources.getDimensionPixelSize(R.dimen.list_to_ex_top_padding)
            }
        } else {
            paddingTop = activity.resources.getDimensionPixelSize(R.dimen.list_to_ex_top_padding)
        }

        extraHeight += paddingTop
        callback?.onHeightMeasured(extraHeight)
    }
}
