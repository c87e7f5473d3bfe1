/*
 * Extends the AppCompat seek bar so that tick-mark drawing, state and tinting go through one
 * helper bound to this view. Each lifecycle hook calls the superclass first and then forwards to
 * the helper, and the three public setters pass their arguments straight to it.
 */
package com.heytap.nearx.uikit.widget.seekbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.heytap.nearx.uikit.internal.widget.seekbar.SeekBarTickMarkHelper

open class NearAppCompatSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Created once per view and bound to it, so every forwarded call below works on the same
     * helper state.
     */
    private val tickMarkHelper = SeekBarTickMarkHelper(this)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        tickMarkHelper.onDrawableStateChanged()
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        tickMarkHelper.jumpToCurrentState()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs after the superclass has drawn, so anything the helper draws lands on top of the
        // track and thumb.
        tickMarkHelper.drawTickMarks(canvas)
    }

    /**
     * Sets the Drawable used for the tick marks.
     */
    fun setTickMarkCompat(drawable: Drawable) {
        tickMarkHelper.setTickMarkDrawable(drawable)
    }

    /**
     * Applies a [ColorStateList] to the tick marks.
     */
    fun setTickMarkTintListCompat(tint: ColorStateList) {
        tickMarkHelper.setTickMarkTintList(tint)
    }

    /**
     * Applies a tint blending mode to the tick marks.
     */
    fun setTickMarkTintModeCompat(tintMode: PorterDuff.Mode) {
        tickMarkHelper.setTickMarkTintMode(tintMode)
    }
}
