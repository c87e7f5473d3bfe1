/*
 * Contract for a reveal effect on a View. It keeps bounds; starts, draws and cancels enter or exit
 * reveals; captures a view; and reports completion through an AnimationEndListener that callers
 * may pass as null.
 */
package com.heytap.nearx.uikit.internal.widget

import android.graphics.Canvas
import android.graphics.RectF
import android.view.View

interface ViewRevealHelper {

    val bounds: RectF

    fun reset()
    fun startAnimation(enterReveal: Boolean, finalView: View, listener: AnimationEndListener?)
    fun setAnimating(revealAnimating: Boolean, listener: AnimationEndListener?)

    fun drawReveal(canvas: Canvas, enterReveal: Boolean, background: Boolean, animating: Boolean, listener: AnimationEndListener?)
    fun <T : View> capturedView(view: T)
    fun <T : View> showReveal(view: T, enterReveal: Boolean, animating: Boolean, listener: AnimationEndListener?)

    fun cancel()

}
