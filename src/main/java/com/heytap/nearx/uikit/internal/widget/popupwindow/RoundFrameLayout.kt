/*
 * Clips the children of a FrameLayout to a rounded rectangle that sits inside its padding.
 * onSizeChanged records the padded bounds, and each dispatchDraw rebuilds the shared path from the
 * bounds and radius. From API 24 the canvas is clipped to that path directly. Older releases draw
 * the children into an offscreen layer and then mask the layer with a DST_IN paint.
 */
package com.heytap.nearx.uikit.internal.widget.popupwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import com.heytap.nearx.uikit.R

class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var radius = 0f
    private val path = Path()
    /**
     * DST_IN keeps the layer's pixels only where the path is drawn, so everything outside the
     * rounded rectangle becomes transparent; anti-aliasing softens the corner edges.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private val bounds = RectF()

    init {
        // The radius is 0 when the attribute is absent, which gives square corners.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NXRoundFrameLayout)
        radius = typedArray.getDimension(R.styleable.NXRoundFrameLayout_NXrfRadius, 0f)
        typedArray.recycle()
    }

    private fun drawWithLayer(canvas: Canvas) {
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        canvas.drawPath(buildClipPath(), paint)
        canvas.restore()
    }

    private fun drawClipped(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(buildClipPath())
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /**
     * Reuses one Path object, so drawing allocates no new path on each frame.
     */
    private fun buildClipPath(): Path {
        path.reset()
        path.addRoundRect(
            bounds,
            radius,
            radius,
            Path.Direction.CW
        )
        return path
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            drawClipped(canvas)
        } else {
            drawWithLayer(canvas)
        }
    }

    /**
     * Bounds are set only here, from the padding in effect when the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (w - paddingRight).toFloat(),
            (h - paddingBottom).toFloat()
        )
    }

    /**
     * postInvalidate lets this be called from any thread; the next draw rebuilds the path with the
     * new radius.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
        postInvalidate()
    }

}
