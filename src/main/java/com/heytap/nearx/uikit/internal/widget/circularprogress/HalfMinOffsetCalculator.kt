/*
 * Returns half the smaller of width and height, rounded down: 7 by 9 gives 3.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

/**
 * 偏移取宽高较小值的一半。
 */
class HalfMinOffsetCalculator : OffsetCalculator {
    override fun calculate(width: Int, height: Int): Int {
        return if (width >= height)
            height / 2
        else
            width / 2
    }
}
