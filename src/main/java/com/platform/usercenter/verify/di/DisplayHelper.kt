/*
 * Reads the screen size in pixels through the WindowManager of the application context.
 */
package com.platform.usercenter.verify.di

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class DisplayHelper(ctx: Context, needLog: Boolean) {

    val appContext: Context = ctx.applicationContext
    /**
     * Fills a new DisplayMetrics from the default display on each call; pass the result to
     * getHeightPixels or getWidthPixels.
     */
    fun getDisplayMetrics(): DisplayMetrics {
        val outMetrics = DisplayMetrics()
        (appContext.applicationContext
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getMetrics(outMetrics)
        return outMetrics;
    }

    fun getHeightPixels(metric: DisplayMetrics): Int {
        return metric.heightPixels
    }

    fun getWidthPixels(metric: DisplayMetrics): Int {
        return metric.widthPixels
    }
}
