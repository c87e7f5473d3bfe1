/*
 * Draws a loading drawable inside the switch's circle and animates it in and out with two
 * AnimatorSets that drive float properties on the view. prepareAnimators builds both sets against
 * the view, and showLoading or hideLoading then starts one set after cancelling the other if it is
 * running. draw reads the animated values back from the LoadingSwitchBean to scale, rotate and
 * fade the drawable.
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

class LoadingSwitchAnimatorFour : SwitchLoadingAnimator {

    /**
     * Keeps running while loading is shown, because its rotation repeats forever; only the cancel
     * in hideLoading stops it.
     */
    private val showSet = AnimatorSet()
    /**
     * Finite set lasting 250 ms: the fade ends at 100 ms, and the circle animation runs from 50 ms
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
    ) {
        // Scale and rotation both pivot on the circle's centre, and restore undoes them for later
        // drawing; with a null drawable, nothing is drawn.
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
        // Maps the 0..1 alpha to 0..255 by truncation, so 0.5 gives 127.
        drawable?.alpha = (bean.loadingAlpha * 255).toInt()
        drawable?.draw(canvas)
        canvas.restore()
    }

    private fun <T : View> buildShowAnimator(view: T) {
        val interpolator = PathInterpolatorCompat.create(0.3f, 0.0f, 0.1f, 1.0f)
        // ObjectAnimator looks up setCircleScale and the other setters by name on the view, so the
        // view must expose them as float setters.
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
        // All four start together: the circle shrinks over 433 ms, while the drawable grows from
        // half size and fades in over 550 ms.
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
     * Both sets stay empty until this runs, so it must be called before showLoading or
     * hideLoading.
     */
    override fun <T : View> prepareAnimators(view:T) {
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
        // Cancel leaves the properties where they stopped, and the show animators restart from
        // their own start values, so circleScale jumps back to 1.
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
