/*
 * Returns half of the smaller dimension with integer division, so 10 by 5 gives 2.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

/**
 * 偏移量为宽、高较小值的一半。
 */
class HalfMinPaddingCalculator : OffsetCalculator {
    override fun calculate(width: Int, height: Int): Int {
        return if (width >= height)
            height / 2
        else
            width / 2
    }
}
