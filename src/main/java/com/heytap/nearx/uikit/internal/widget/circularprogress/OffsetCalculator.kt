package com.heytap.nearx.uikit.internal.widget.circularprogress

/**
 * 偏移计算者。
 */
interface OffsetCalculator {
    /**
     * 偏移距离。
     */
    fun calculate(width: Int, height: Int): Int
}
