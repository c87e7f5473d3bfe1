/*
 * Keeps a view and converts dp sizes to whole pixels from its display density; both shadow colors
 * use alpha 16 of 255.
 */
package com.heytap.nearx.uikit.internal.utils

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.view.View

class ShadowHelper constructor(mView: View) {

	companion object {
		private val SHADOW_DARK_COLOR: Int = Color.argb(16, 0x00, 0x00, 0x00)
		private val SHADOW_LIGHT_COLOR: Int = Color.argb(16, 0xFF, 0xFF, 0xFF)
	}

	private val view: View

	private var shadowRadius: Int = 0

	init {
		this.view = mView
		val density = mView.context.resources.displayMetrics.density
		// Math.round gives the nearest pixel, e.g. density 2.75 makes 3 dp 8.25, so 8 px.
		shadowRadius = Math.round(3f * density)
		val offset = Math.round(1f * density)
		val size = Math.round(24f * density)

		val paintBorder = Paint()

		val ltShadowStart = Point()
		val rtShadowStart = Point()

	}
}
