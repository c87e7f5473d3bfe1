/*
 * Maps animation progress to the y of a cubic Bezier from (0,0) to (1,1) at the matching x. With
 * snap set, the instance keeps a latch across calls: once output passes 1, it stays at 1.
 */
package com.heytap.nearx.uikit.internal.widget.interpolator

import android.view.animation.Interpolator

/**
 * description : 基于三次贝塞尔曲线[CubicBezier]的[Interpolator]
 */
class BezierInterpolator(x1: Double, y1: Double, x2: Double, y2: Double, private var snap: Boolean) : Interpolator {

    private val epsilon = 6.25e-5

    private val maxValue = 1f

    private val upperEdge = 0.9999f

    private val lowerEdge = 0.0001f

    private var curve: CubicBezier

    private var snapped = false

    init {
        curve = CubicBezier(x1, y1, x2, y2)
    }

    override fun getInterpolation(t: Float): Float {
        var result = curve.getYForX(t.toDouble(), epsilon)
        if (snap) {
            // Progress below 0.0001 or above 0.9999 clears the latch, so a restarted run can
            // overshoot again.
            if (t < lowerEdge || t > upperEdge) {
                snapped = false
            }
            if (result > maxValue && !snapped) {
                snapped = true
                result = 1.0
            }
            if (snapped) {
                result = 1.0
            }
        }
        return result.toFloat()
    }
}
