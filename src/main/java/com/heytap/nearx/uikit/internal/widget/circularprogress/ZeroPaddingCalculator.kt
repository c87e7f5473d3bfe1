/*
 * Gives 0 for any width and height passed in.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

/**
 * 偏移为0。
 */
class ZeroPaddingCalculator : OffsetCalculator {
    override fun calculate(width: Int, height: Int): Int {
        return 0
    }
}
