/*
 * Renders a spinning loading drawable in the switch circle and runs show and hide transitions
 * through two AnimatorSets bound to the view's float properties. prepareAnimators fills both sets,
 * and showLoading or hideLoading cancels whichever set is running before starting its own. The
 * animated values reach drawing through the LoadingSwitchBean, which draw uses for scale, rotation
 * and alpha.
 */
package com.heytap.nearx.uikit.internal.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.animation.PathInterpolatorCompat
import com.heytap.nearx.uikit.R

class LoadingSwitchAnimatorOne : SwitchLoadingAnimator {
    /**
     * Never finishes by itself, because the rotation animator repeats infinitely; hideLoading is
     * what stops it.
     */
    private val showSet = AnimatorSet()
    /**
     * Lasts 250 ms in total: a 100 ms fade out, overlapped by the circle growing back from 50 ms
     * to 250 ms.
     */
    private val hideSet = AnimatorSet()

    /**
     * draw loading frame
     * @param canvas Canvas
     * @param bean LoadingSwitchBean
     * @param circleRectF RectF
     */
    private fun drawLoadingFrame(
        canvas: Canvas,
        bean: LoadingSwitchBean,
        circleRectF: RectF
    )
    {
        // Scaling and rotating about the circle's centre inside save and restore keeps these
        // transforms off anything drawn afterwards.
        canvas.save()
        canvas.scale(
            bean.loadingScale,
            bean.loadingScale,
            circleRectF.centerX(),
            circleRectF.centerY()
        )
        canvas.rotate(bean.loadingRotation, circleRectF.centerX(), circleRectF.centerY())
        val drawable = bean.loadingDrawable
        drawable?.setBounds(
            circleRectF.left.toInt(),
            circleRectF.top.toInt(),
            circleRectF.right.toInt(),
            circleRectF.bottom.toInt()
        )
        // The float alpha is scaled to 0..255 and truncated; for example, 0.8 becomes 204.
        drawable?.alpha = (bean.loadingAlpha * 255).toInt()
        drawable?.draw(canvas)
        canvas.restore()
    }

    private fun <T : View> buildShowAnimator(view: T) {
        val interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f)
        // The property names resolve to setters such as setCircleScale on the view, so the view
        // passed in must provide them.
        val circleAnimator = ObjectAnimator.ofFloat(view, "circleScale", 1f, 0f).apply {
            this.interpolator = interpolator
            duration = 433L
        }
        val scaleAnimator = ObjectAnimator.ofFloat(view, "loadingScale", 0.5f, 1f).apply {
            this.interpolator = interpolator
            duration = 550L
        }

        val alphaAnimator = ObjectAnimator.ofFloat(view, "loadingAlpha", 0.0f, 1f).apply {
            this.interpolator = interpolator
            duration = 550L

        }

        val rotateAnimator = ObjectAnimator.ofFloat(view, "loadingRotation", 0.0f, 360f).apply {
            this.repeatCount = ObjectAnimator.INFINITE
            this.duration = 800L
            this.interpolator = LinearInterpolator()
        }
        // The set plays its four animators together, with the circle gone at 433 ms and the
        // drawable fully grown and opaque at 550 ms.
        showSet.play(circleAnimator)
            .with(alphaAnimator)
            .with(scaleAnimator)
            .with(rotateAnimator)
    }

    private fun <T : View> buildHideAnimator(view: T) {
        val interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f)
        val alphaAnimator = ObjectAnimator.ofFloat(view, "loadingAlpha", 1f, 0f).apply {
            this.interpolator = interpolator
            duration = 100L
        }
        val circleAnimator = ObjectAnimator.ofFloat(view, "circleScale", 0f, 1f).apply {
            this.interpolator = interpolator
            startDelay = 50L
            duration = 200L
        }
        hideSet.play(alphaAnimator).with(circleAnimator)
    }

    override fun draw(canvas: Canvas, bean: LoadingSwitchBean, circleRectF: RectF) {
        drawLoadingFrame(canvas, bean, circleRectF)
    }

    /**
     * The sets are empty until this is called, so this must come before any show or hide call.
     */
    override fun <T : View> prepareAnimators(view:T) {
        buildShowAnimator(view)
        buildHideAnimator(view)
    }

    /**
     * start show loading animation
     * @param bean LoadingSwitchBean
     */
    override fun showLoading(bean: LoadingSwitchBean) {
        // A hide cut off mid-way leaves partial values; the show animators then restart from their
        // start values, such as alpha 0 and scale 0.5.
        if (hideSet.isRunning) {
            hideSet.cancel()
        }
        showSet.start()
    }

    /**
     * hide loading animation
     * @param bean LoadingSwitchBean
     */
    override fun hideLoading(bean: LoadingSwitchBean) {
        if (showSet.isRunning) {
            showSet.cancel()
        }
        hideSet.start()
    }

    override fun getStyleRes() : Int{
        return R.style.NearLoadingSwitchStyleTheme1
    }
}
