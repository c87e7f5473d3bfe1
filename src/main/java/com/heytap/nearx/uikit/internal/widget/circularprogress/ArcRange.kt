/*
 * Holds a start and an end value, both zero until assigned.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

class ArcRange {

    var startValue: Float = 0f

    var endValue: Float = 0f

}
