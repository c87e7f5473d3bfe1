/*
 * Contract for drawing text labels on a Canvas. It covers reading styled attributes, measuring a
 * text's width, offset and spacing for a given size and letter spacing, and painting the text, a
 * filled and stroked background, and centered text within RectF bounds.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet

interface TextDrawer {
    fun initAttributes(context: Context?, attrs: AttributeSet?, attr: IntArray, defStyleAttr: Int, defStyle: Int)
    fun getTextWidth(textSize: Int, text: String): Int
    fun getTextOffset(textSize: Int, letterSpace: Int): Int
    fun getTextSpacing(textSize: Int, letterSpace: Int): Int
    fun measureText(textSize: Int, text: String): Int
    fun drawText(can: Canvas, textColor: Int, text: String, backRectF: RectF, textSize: Int, textOffset: Int)
    fun drawBackground(can: Canvas, fillColor: Int, strokeColor: Int, strokeWidth: Int, padding: Int, backRectF: RectF)
    fun drawCenteredText(can: Canvas, textColor: Int, text: String, rectF: RectF)
}
