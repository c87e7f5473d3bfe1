/*
 * Shows and hides a rotating loading drawable inside the switch circle by running AnimatorSets
 * that set float properties on the view. prepareAnimators builds the show and hide sets, and
 * showLoading or hideLoading cancels the running opposite set before starting. draw takes the
 * current scale, rotation and alpha from the LoadingSwitchBean and applies them to the drawable.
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

class LoadingSwitchAnimatorTwo : SwitchLoadingAnimator {

    /**
     * Has no natural end, because the rotation animator repeats infinitely; the cancel in
     * hideLoading stops it.
     */
    private val showSet = AnimatorSet()
    /**
     * Takes 250 ms: the fade out ends at 100 ms, and the circle animation runs from 50 ms to 250
     * ms.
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
        // Both transforms use the circle's centre as pivot, and restore keeps them from affecting
        // later drawing.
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
        // Converts the 0..1 alpha to 0..255 by truncation; for example, 0.25 gives 63.
        drawable?.alpha = (bean.loadingAlpha * 255).toInt()
        drawable?.draw(canvas)
        canvas.restore()
    }

    private fun <T : View> buildShowAnimator(view: T) {
        val interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f)
        // The view must expose setters such as setCircleScale, because ObjectAnimator resolves
        // these property names to them by name.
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
        // Starting together, the circle is gone after 433 ms, and the drawable reaches full size
        // and opacity at 550 ms.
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
     * Until this runs, both sets are empty, so call it before showLoading or hideLoading.
     */
    override fun <T : View> prepareAnimators(view: T) {
        buildShowAnimator(view)
        buildHideAnimator(view)
    }

    override fun draw(
        canvas: Canvas,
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
        // Values left by a cancelled hide are overwritten, because the show animators restart from
        // their start values, such as alpha 0.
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
