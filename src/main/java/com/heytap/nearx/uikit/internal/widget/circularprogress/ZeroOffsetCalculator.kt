/*
 * Always returns 0, whatever the width and height.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

/**
 * 偏移为0。
 */
class ZeroOffsetCalculator : OffsetCalculator {
    override fun calculate(width: Int, height: Int): Int {
        return 0
    }
}
