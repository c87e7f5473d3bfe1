/*
 * Flat NearButton style. Its code matches the default style: applying it only enables the button's
 * style flag, drawing and clearing are empty, and each color setter stores the color on the button
 * and then invalidates it so the next draw picks the color up.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.heytap.nearx.uikit.widget.NearButton

/**
 * @ClassName NearButtonStyleFlat
 * @Desc [NearButton] flat style, and it is a type of [NearButtonStyle].
 */
class NearButtonStyleFlat : NearButtonStyle()  {

	override fun applyStyle(button: NearButton, context: Context, fillPaint: Paint, rippleEnabled: Boolean) {
		applyDefault(button, context = context)
	}

	override fun drawStyle(canvas: Canvas, paint: Paint, top: Int, bottom: Int, start: Int, end: Int, isTextColorSet: Boolean, textAlpha: Float) {
	}

	override fun applyDisabledColor(button: NearButton, context: Context, color: Int) {
		button.setDisabledColor(color)
		button.invalidate()
	}

	override fun applyDrawableColor(button: NearButton, context: Context, color: Int) {
		button.setDrawableColor(color)
		button.invalidate()
	}

	override fun clearStyle(button: NearButton, context: Context) {
	}

	/**
	 * Called by applyStyle. The context parameter is not used.
	 */
	fun applyDefault(button: NearButton, context: Context) {
		button.setStyleEnabled(true)
	}
}
