/*
 * Builds press feedback for views: a size-based press scale, a value animator and scale animations
 * centred on the view, all sharing one easing curve. Each method that takes a view throws
 * IllegalArgumentException when the view is null.
 */
package com.ixlalor.optvassistant.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.PathInterpolator
import android.view.animation.ScaleAnimation

object PressAnimations {

    /**
     * Cubic Bezier easing shared by every animator and animation built here.
     */
    private val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)

    fun getPressScale(view: View?): Float {
        requireNotNull(view) { "The given view is empty. Please provide a valid view." }
        // Taller views shrink less: a 700px view gets 0.9895, a 200px view 0.9475, and anything
        // under 156px 0.985.
        return when {
            view.height >= 600 -> 0.9895f
            view.height >= 156 -> 0.9475f
            else -> 0.985f
        }
    }

    fun createPressAnimator(): ValueAnimator {
        val animator = ValueAnimator.ofFloat(1.0f, 0.85f)
        animator.duration = 200L
        animator.interpolator = interpolator
        return animator
    }

    fun createScaleAnimation(view: View?, fromScale: Float, toScale: Float): ScaleAnimation {
        requireNotNull(view) { "The given view is empty. Please provide a valid view." }
        // The pivot is the view's centre, read from its current size, so a view not yet laid out
        // (0 by 0) pivots at its top-left corner.
        val anim = ScaleAnimation(
            fromScale, toScale,
            fromScale, toScale,
            view.width / 2.0f, view.height / 2.0f
        )
        anim.duration = 355L
        anim.fillAfter = true
        anim.interpolator = interpolator
        return anim
    }

    fun createScaleDownAnimation(view: View?): ScaleAnimation {
        requireNotNull(view) { "The given view is empty. Please provide a valid view." }
        val anim = ScaleAnimation(
            1.0f, 0.85f,
            1.0f, 0.85f,
            view.width / 2.0f, view.height / 2.0f
        )
        anim.duration = 200L
        anim.fillAfter = true
        anim.interpolator = interpolator
        return anim
    }
}
