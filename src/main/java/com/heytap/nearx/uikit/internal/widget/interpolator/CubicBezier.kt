package com.heytap.nearx.uikit.internal.widget.interpolator

import kotlin.math.absoluteValue

/**
 * description : 三次贝塞尔曲线，由两个控制点([x1], [y1])、([x2], [y2])生成{[CubicBezier]}，起点为(0, 0)，终点为(1, 1).
 * 与CSS的贝塞尔曲线的控制点相对应.
 *
 * <p>
 * 其表达式为Y-Ycontrol = (1 - T)^3 * Y0 + 3 * (1 - T)^2 * T * Y1 + 3 * T^2 * (1 - T) *
 * Y2 + T^3 * Y3, (t ∈ [0,1])，且Y-Ycontrol = 0.
 *
 * <p>
 * 展开有：Y = [3 * (Y1 - Y2) + 1] * T^3 + [-6 * Y1 + 3 * Y2] * T^2 + [3 * Y1] *
 * T + Y0,其中：
 * <ul>
 * <li>Y0 = 0</li>
 * <li>Y1 = y1,即：[y1]控制点y坐标值</li>
 * <li>Y2 = y2,即：[y2]控制点y坐标值</li>
 * <li>Y3 = 1</li>
 * </ul>
 * <p>
 * 可得：Y = [3 * (y1 - y2) + 1] * T^3 + [-6 * y1 + 3 * y2] * T^2 + [3 * y1] * T
 *
 * <p>
 * 其表达式为X-Xcontrol = (1 - T)^3 * X0 + 3 * (1 - T)^2 * T * X1 + 3 * T^2 * (1 - T) *
 * X2 + T^3 * X3, (t ∈ [0,1])，且X-Xcontrol = 0.
 *
 * <p>
 * 展开有：X = [3 * (X1 - X2) + 1] * T^3 + [-6 * X1 + 3 * X2] * T^2 + [3 * X1] *T +
 * X0,其中：
 * <ul>
 * <li>X0 = 0</li>
 * <li>X1 = x1,即：[x1]控制点x坐标值</li>
 * <li>X2 = x2,即：[x2]控制点x坐标值</li>
 * <li>X3 = 1</li>
 * </ul>
 * <p>
 * 可得：X = [3 * (x1 - x2) + 1] * T^3 + [-6 * x1 + 3 * x2] * T^2 + [3 * x1] * T
 */
class CubicBezier(x1: Double, y1: Double, x2: Double, y2: Double) {

    private val cx: Double = 3 * x1

    private val bx: Double = 3 * (x2 - x1) - cx

    /**
     * ax + bx + cx = 1, so sampleCurveX(1) is 1. For example, x1 = 0.133 and x2 = 0.3 give cx =
     * 0.399, bx = 0.102 and ax = 0.499.
     */
    private val ax: Double = 1 - cx - bx

    private val cy: Double = 3 * y1

    private val by: Double = 3 * (y2 - y1) - cy

    /**
     * Likewise ay + by + cy = 1, so sampleCurveY(1) is 1.
     */
    private val ay: Double = 1 - cy - by

    /**
     *
     * Calculate the slope of the curve derivative x.
     *
     * @param t t
     * @return 0 ~ +infinity
     */
    fun sampleCurveDerivativeX(t: Double): Double {
        // `3 ax t^2 + 2 bx t + cx' expanded using Horner's rule.
        return (3.0 * ax * t + 2.0 * bx) * t + cx
    }

    /**
     * Calculate the coordinate point x on the curve.
     *
     * @param t t
     * @return x
     */
    fun sampleCurveX(t: Double): Double {
        // `ax t^3 + bx t^2 + cx t' expanded using Horner's rule.
        return ((ax * t + bx) * t + cx) * t
    }

    /**
     * Calculate the coordinate point y on the curve.
     *
     * @param t t
     * @return y
     */
    fun sampleCurveY(t: Double): Double {
        return ((ay * t + by) * t + cy) * t
    }

    /**
     * Find the change value y according to the change value x.
     *
     * @param x       x
     * @param epsilon Precision
     * @return y
     */
    fun getYForX(x: Double, epsilon: Double): Double {
        return sampleCurveY(getTForX(x, epsilon))
    }

    /**
     * Find the variable t based on the variable x.
     *
     * @param x       x
     * @param epsilon Precision
     * @return t
     */
    fun getTForX(x: Double, epsilon: Double): Double {
        // Fast path -- use Newton-Raphson's method.
        var t = x
        // Newton's method gets at most 8 steps from t = x and returns once x(t) is within epsilon
        // of x.
        for (i in 0..7) {
            val diff = sampleCurveX(t) - x
            if (diff.absoluteValue < epsilon) {
                return t
            }
            val derivative = sampleCurveDerivativeX(t)
            // A near-flat slope would make the Newton step huge, so bisection takes over.
            if (derivative.absoluteValue < 1e-6) {
                break
            }
            t -= diff / derivative
        }

        // Slow path -- use bisection.
        var minT = 0.0
        var maxT = 1.0
        // The clamping comes only after Newton, so an x outside 0..1 can still return a t outside
        // 0..1 if Newton converges.
        if (x < 0.0) {
            return 0.0
        }
        if (x > 1.0) {
            return 1.0
        }
        t = x
        // Bisection relies on sampleCurveX rising with t, so x > currentX means the answer lies
        // above t.
        while (minT < maxT) {
            val currentX = sampleCurveX(t)
            if ((currentX - x).absoluteValue < epsilon) {
                return t
            }
            if (x > currentX) {
                minT = t
            } else {
                maxT = t
            }
            t = (maxT - minT) * 0.5 + minT
        }

        return t
    }
}
