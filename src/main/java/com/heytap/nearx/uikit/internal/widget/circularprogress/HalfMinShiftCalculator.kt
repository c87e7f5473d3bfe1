/*
 * Halves whichever of width and height is smaller, rounding down: 9 by 9 gives 4.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

/**
 * 偏移量为宽、高较小值的一半。
 */
class HalfMinShiftCalculator : OffsetCalculator {
    override fun calculate(width: Int, height: Int): Int {
        return if (width >= height)
            height / 2
        else
            width / 2
    }
}
