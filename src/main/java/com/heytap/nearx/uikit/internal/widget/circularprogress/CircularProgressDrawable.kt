/*
 * Draws a circular progress ring, either as a determinate arc sized by the drawable level or as an
 * indeterminate arc driven by an endless ValueAnimator. Each animator frame calls updateFrame,
 * which moves the inner ProgressRenderer's trim and rotation values (in turns) from a stored base
 * and sets a canvas rotation. draw then rotates the canvas and lets the renderer paint. At each
 * cycle repeat the end state is stored as the next base, and start must run before anything
 * animates.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.min

class CircularProgressDrawable(context: Context?, private val indeterminate: Boolean) : Drawable(), Animatable, CircularProgressStyle {
    /**
     * Built only for indeterminate drawables and null otherwise, so start and stop skip it and
     * isRunning returns false.
     */
    private var mAnimator: Animator? = null
    /**
     * Canvas rotation in degrees, applied around the bounds centre when drawing in indeterminate
     * mode.
     */
    private var mRotation: Float = 0f

    /**
     * Count of finished cycles since the animator last started; each one adds 216 degrees to the
     * canvas rotation.
     */
    private var mGroupRotation: Float = 0f
    private var mLevelAngle: Float = 0f
    private val mRenderer: ProgressRenderer
    /**
     * True while the shrink pass set up by start runs in place of a normal cycle.
     */
    private var mRestarting: Boolean = false

    init {
        mRenderer = ProgressRenderer()
        // A null context throws here; nothing else reads it.
        context!!
        if (indeterminate) {
            startAnimator()
        }
    }

    /**
     * Shrink pass: as mStep goes from 0 to 1, trimStart slides from the stored start to 0.01 turns
     * before the stored end. trimEnd stays put, and rotation moves from the stored value to
     * maxRingAngle.
     */
    private fun stepRestartRing(mStep: Float, renderer: ProgressRenderer) {
        val mStepBase = mStep
        // Example: a stored rotation of 0.5 gives 1 + floor(0.625) = 1, and 0.9 gives 1 +
        // floor(1.125) = 2.
        val maxRingAngle = (1 + Math.floor((renderer.getStoredRotation() / 0.8f).toDouble())).toFloat()
        val newTrimStart = renderer.getStoredTrimStart() + (renderer.getStoredTrimEnd() - 0.01f - renderer.getStoredTrimStart()) * mStepBase
        renderer.setTrimStart(newTrimStart)
        renderer.setTrimEnd(renderer.getStoredTrimEnd())
        renderer.setRotation(renderer.getStoredRotation() + (maxRingAngle - renderer.getStoredRotation()) * mStepBase)
    }

    /**
     * Sets the renderer's trim and rotation for the fraction time of the current pass.
     * applyRotation forces the update at exactly 1.0, which the repeat listener needs so it can
     * write the final state before storing it.
     */
    private fun updateFrame(time: Float, renderer: ProgressRenderer, applyRotation: Boolean) {
        var currentTime = time
        if (this.mRestarting) {
            stepRestartRing(currentTime, renderer)
        } else {
            if (currentTime != 1.0f || applyRotation) {
                val currentTrimStart: Float
                val currentTrimEnd: Float
                val temp: Float
                val maxRingAngle = renderer.getStoredRotation()
                // The first half holds the start and eases the end out from 0.01 to 0.8 turns past
                // it.
                if (currentTime < 0.5f) {
                    currentTrimStart = renderer.getStoredTrimStart()
                    temp = sFastOutSlowInInterpolator.getInterpolation(currentTime / 0.5f)
                    currentTrimEnd = currentTrimStart + (0.01f + 0.79f * temp)
                } else {
                    // The second half holds the end 0.79 turns past the stored start and eases the
                    // start up behind it; a stored start of 0 at time 1 gives start 0.78 and end
                    // 0.79.
                    currentTrimEnd = renderer.getStoredTrimStart() + 0.79f
                    temp = sFastOutSlowInInterpolator.getInterpolation((currentTime - 0.5f) / 0.5f)
                    currentTrimStart = currentTrimEnd - (0.01f + 0.79f * (1.0f - temp))
                }

                // Over one cycle the arc rotation grows by about 0.21 turns and the canvas
                // rotation by 216 degrees; adding mGroupRotation keeps the canvas angle rising
                // across cycles instead of jumping back.
                val rotationTime = 0.20999998f * currentTime
                val groupRotationValue = (216.0f * (currentTime + mGroupRotation))
                renderer.setTrimStart(currentTrimStart)
                renderer.setTrimEnd(currentTrimEnd)
                renderer.setRotation(maxRingAngle + rotationTime)
                this.setRotationAngle(groupRotationValue)
            }
        }
    }

    private fun setRotationAngle(angle: Float) {
        this.mRotation = angle
    }

    /**
     * Builds the animator without starting it; start sets the duration and runs it.
     */
    private fun startAnimator() {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        // With a linear interpolator, animatedValue is the plain elapsed fraction of the pass.
        animator.addUpdateListener { animation ->
            val t = animation.animatedValue as Float
            updateFrame(t, mRenderer, false)
            invalidateSelf()
        }
        // -1 repeats forever, and mode 1 restarts each pass from 0.
        animator.setRepeatCount(-1)
        animator.setRepeatMode(1)
        animator.setInterpolator(sLinearInterpolator)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Also fires when the repeat listener restarts the animator after a shrink pass.
                mGroupRotation = 0.0f
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // Writes the end-of-pass state and stores it as the next base, so a stored start of 0
            // becomes 0.78 for the following cycle.
            override fun onAnimationRepeat(animation: Animator) {
                updateFrame(1.0f, mRenderer, true)
                mRenderer.storeCurrent()
                // After the shrink pass the animator is cancelled and restarted as a 1332 ms
                // normal cycle; the restart fires onAnimationStart, which clears mGroupRotation.
                if (mRestarting) {
                    mRestarting = false
                    animation.cancel()
                    animation.setDuration(1332)
                    animation.start()
                } else {
                    mGroupRotation += 1
                }

            }
        })
        this.mAnimator = animator
    }

    override fun setBackgroundColor(color: Int) {
        this.mRenderer.setBackgroundColor(color)
        this.invalidateSelf()
    }

    override fun setStrokeWidth(w: Float) {
        this.mRenderer.setStrokeWidth(w)
        this.invalidateSelf()
    }

    override fun setPrimaryColor(color: Int) {
        this.mRenderer.setPrimaryColor(color)
        this.invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = this.getBounds()
        canvas.save()
        if (this.indeterminate) {
            // Spins the whole canvas by the group angle; the renderer adds its own arc rotation on
            // top.
            canvas.rotate(this.mRotation, bounds.exactCenterX(), bounds.exactCenterY())
            this.mRenderer.drawIndeterminate(canvas, bounds)
        } else {
            // -90 moves the arc origin from three o'clock to twelve o'clock.
            canvas.rotate(-90.0f, bounds.exactCenterX(), bounds.exactCenterY())
            this.mRenderer.drawDeterminate(canvas, bounds, this.mLevelAngle)
        }
        canvas.restore()
    }

    override fun getAlpha(): Int {
        return this.mRenderer.getAlpha2()
    }

    override fun isRunning(): Boolean {
        return mAnimator?.isRunning ?: false
    }

    override fun onLevelChange(level: Int): Boolean {
        if (indeterminate) {
            return super.onLevelChange(level)
        } else {
            // Drawable levels run from 0 to 10000, so level 2500 gives 90 degrees.
            this.mLevelAngle = 360.0f * level.toFloat() / 10000.0f
            this.invalidateSelf()
            return true
        }
    }

    override fun setAlpha(value: Int) {
        this.mRenderer.setAlpha2(value)
        this.invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.mRenderer.setColorFilter2(colorFilter)
        this.invalidateSelf()
    }

    override fun start() {
        mAnimator?.cancel()

        // The current arc becomes the base that the shrink pass starts from.
        this.mRenderer.storeCurrent()
        // A visible arc is shrunk first in a 666 ms pass, while an empty one is reset and gets a
        // full 1332 ms cycle. A new drawable has both trims at 0, so it takes the second path.
        if (this.mRenderer.getTrimEnd() != this.mRenderer.getTrimStart()) {
            this.mRestarting = true
            this.mAnimator?.setDuration(666)
            this.mAnimator?.start()
        } else {
            this.mRenderer.reset()
            this.mAnimator?.setDuration(1332)
            this.mAnimator?.start()
        }
    }

    /**
     * Leaves an empty ring, with rotation and all trim values back at 0.
     */
    override fun stop() {
        this.mAnimator?.cancel()

        this.setRotationAngle(0.0f)
        this.mRenderer.reset()
        this.invalidateSelf()
    }

    override fun getOpacity(): Int {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3
    }

    /**
     * Holds the arc geometry in turns together with the paints, and draws either mode into given
     * bounds.
     */
    private class ProgressRenderer {
        private val arcBounds: RectF
        private val arcPaint: Paint
        private val backgroundPaint: Paint
        private val fillPaint: Paint
        private var strokeWidth = 3.0f
        private var primaryColor = -65536
        private var backgroundColor = -3355444
        private var alpha = 255

        /**
         * 半径偏移，不大于0时按边界大小计算半径。
         */
        private var radiusOffset = 0f
        /**
         * 弧的起始位置，以圈数计。
         */
        private var trimStart = 0f
        /**
         * 弧的结束位置，以圈数计。
         */
        private var trimEnd = 0f

        /**
         * 弧的整体旋转，以圈数计。
         */
        private var rotation = 0f

        /**
         * 保存的起始位置，用作动画的基准。
         */
        private var storedTrimStart = 0.0f
        /**
         * 保存的结束位置，用作动画的基准。
         */
        private var storedTrimEnd = 0.0f

        /**
         * 保存的旋转，用作动画的基准。
         */
        private var storedRotation = 0f

        fun getAlpha2(): Int {
            return alpha
        }

        init {
            this.arcBounds = RectF()
            this.arcPaint = Paint()
            this.backgroundPaint = Paint()
            this.fillPaint = Paint()
            this.arcPaint.setStrokeCap(Paint.Cap.SQUARE)
            this.arcPaint.setAntiAlias(true)
            this.arcPaint.setStyle(Paint.Style.STROKE)
            this.backgroundPaint.setStyle(Paint.Style.STROKE)
            this.backgroundPaint.setAntiAlias(true)
            this.fillPaint.setColor(Color.TRANSPARENT)
        }

        fun drawIndeterminate(canvas: Canvas, indeterminateBounds: Rect) {
            // With no offset the radius is half the shorter side minus half the stroke, which
            // keeps the stroke inside the bounds: 100 by 80 bounds with stroke 4 give 38.
            val arcRadius = if (radiusOffset <= 0) min(indeterminateBounds.width(), indeterminateBounds.height()) / 2.0f - strokeWidth / 2.0f else radiusOffset + strokeWidth
            arcBounds.set(indeterminateBounds.centerX() - arcRadius, indeterminateBounds.centerY() - arcRadius, indeterminateBounds.centerX() + arcRadius, indeterminateBounds.centerY() + arcRadius)
            // Turns convert to degrees: trimStart 0.1, trimEnd 0.5 and rotation 0.25 give start
            // 126 and sweep 144.
            val startAngle = (trimStart + rotation) * 360
            val endAngle = (trimEnd + rotation) * 360
            val sweepAngle = endAngle - startAngle

            arcPaint.color = primaryColor
            // Alpha is set after color because setting the color replaces the paint's alpha.
            arcPaint.alpha = alpha

            // Shrinks the bounds by half a stroke to draw the fill circle inside the ring, then
            // restores them so the arc sits on the stroke centre line.
            arcBounds.inset(strokeWidth / 2.0f, strokeWidth / 2.0f)
            val arcScale = arcBounds.width() / 2.0f
            canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcScale, fillPaint)
            arcBounds.inset(-strokeWidth / 2.0f, -strokeWidth / 2.0f)
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint)
        }

        fun drawDeterminate(canvas: Canvas, determinateBounds: Rect, levelAngle: Float) {
            val arcRadius = if (radiusOffset <= 0) min(determinateBounds.width(), determinateBounds.height()) / 2.0f - strokeWidth / 2.0f else radiusOffset + strokeWidth
            arcBounds.set(determinateBounds.centerX() - arcRadius, determinateBounds.centerY() - arcRadius, (determinateBounds.centerX() + arcRadius), determinateBounds.centerY() + arcRadius)
            canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcRadius, backgroundPaint)
            this.arcPaint.color = primaryColor
            arcPaint.alpha = alpha
            // The arc starts at angle 0, which the -90 canvas rotation in draw puts at the top.
            canvas.drawArc(arcBounds, 0.0f, levelAngle, false, arcPaint)
        }

        fun getStoredTrimEnd(): Float {
            return storedTrimEnd
        }

        fun getStoredRotation(): Float {
            return storedRotation
        }

        fun getStoredTrimStart(): Float {
            return storedTrimStart
        }

        fun reset() {
            storedTrimStart = 0.0f
            storedTrimEnd = 0.0f
            storedRotation = 0.0f

            trimStart = 0.0f
            trimEnd = 0.0f
            rotation = 0.0f
        }

        fun setAlpha2(alpha: Int) {
            this.alpha = alpha
        }

        fun setRotation(rotation: Float) {
            this.rotation = rotation
        }

        fun setBackgroundColor(color: Int) {
            backgroundColor = color
            backgroundPaint.color = color
        }

        fun setPrimaryColor(color: Int) {
            primaryColor = color
        }

        fun setStrokeWidth(width: Float) {
            strokeWidth = width
            this.arcPaint.setStrokeWidth(width)
            backgroundPaint.strokeWidth = width
        }

        fun setTrimEnd(trimEnd: Float) {
            this.trimEnd = trimEnd
        }

        fun setColorFilter2(colorFilter: ColorFilter?) {
            // Only the arc paint gets the filter; the background circle paint is left unchanged.
            this.arcPaint.setColorFilter(colorFilter)
        }

        fun setTrimStart(trimStart: Float) {
            this.trimStart = trimStart
        }

        fun getTrimEnd(): Float {
            return trimEnd
        }

        fun getTrimStart(): Float {
            return trimStart
        }

        /**
         * Saves the snapshot that animation passes use as their base; reset clears it as well.
         */
        fun storeCurrent() {
            storedTrimStart = trimStart
            storedTrimEnd = trimEnd
            storedRotation = rotation
        }
    }

    companion object {
        private val sLinearInterpolator = LinearInterpolator()
        private val sFastOutSlowInInterpolator = FastOutSlowInInterpolator()
    }

}
