/*
 * Animates a loading drawable in and out of the switch circle with a show set and a hide set of
 * ObjectAnimators on the view. prepareAnimators builds both sets, and showLoading or hideLoading
 * starts one after cancelling the other if it is running. Animated values come back through the
 * LoadingSwitchBean, which draw uses to scale, rotate and fade the drawable.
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

class LoadingSwitchAnimatorThree : SwitchLoadingAnimator {

    /**
     * Runs until cancelled, because its rotation repeats infinitely; hideLoading performs that
     * cancel.
     */
    private val showSet = AnimatorSet()
    /**
     * Ends after 250 ms: the fade out finishes at 100 ms, while the circle grows back between 50
     * ms and 250 ms.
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
    ) {
        // The transforms pivot on the circle's centre, and restore removes them; if the drawable
        // is null, only save and restore run.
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
        // A 0..1 alpha becomes 0..255 by truncation, so 0.5 gives 127.
        drawable?.alpha = (bean.loadingAlpha * 255).toInt()
        drawable?.draw(canvas)
        canvas.restore()
    }

    private fun <T : View> buildShowAnimator(view: T) {
        val interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f)
        // ObjectAnimator calls setCircleScale and the other setters on the view by name, so those
        // float setters must exist there.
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
        // Played together: the circle shrinks over 433 ms, while the drawable scales from 0.5 to 1
        // and fades in over 550 ms.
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

    /**
     * Both sets remain empty until this runs, so it has to precede showLoading and hideLoading.
     */
    override fun <T : View> prepareAnimators(view: T) {
        buildShowAnimator(view)
        buildHideAnimator(view)
    }

    override fun draw(canvas: Canvas,
                      bean: LoadingSwitchBean,
                      circleRectF: RectF
    ) {
        drawLoadingFrame(canvas, bean, circleRectF)
    }

    /**
     * start show loading animation
     * @param bean LoadingSwitchBean
     */
    override fun showLoading(bean: LoadingSwitchBean) {
        // Cancelling freezes the hide values; the show animators then start from their own start
        // values, so circleScale snaps back to 1.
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

    override fun getStyleRes(): Int {
        return R.style.NearLoadingSwitchStyleTheme1
    }

}
