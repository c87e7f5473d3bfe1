/*
 * Defines the style contract for NearButton: apply a style given a fill paint and a ripple flag,
 * draw within given bounds, set the disabled and drawable colors, and clear the style.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.heytap.nearx.uikit.widget.NearButton

/**
 * @ClassName NearButtonStyle
 * @Desc NearButton style base class.
 */
abstract class NearButtonStyle {

	abstract fun applyStyle(button: NearButton, context: Context, fillPaint: Paint, rippleEnabled: Boolean)
	abstract fun drawStyle(canvas: Canvas, paint: Paint, top: Int, bottom: Int, start: Int, end: Int, isTextColorSet: Boolean, textAlpha: Float)
	abstract fun applyDisabledColor(button: NearButton, context: Context, color: Int)
	abstract fun applyDrawableColor(button: NearButton, context: Context, color: Int)
	abstract fun clearStyle(button: NearButton, context: Context)
}
