package com.heytap.udeviceui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Preference-style row of the device panel ("more settings"): a title from android:text and an
 * arrow; a disabled row is dimmed and ignores taps.
 */
class UDevicePrefView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val titleView: TextView = TextView(context)
    private val arrowView: TextView = TextView(context)
    private var disabled = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = array.getText(0)
        array.recycle()
        titleView.isClickable = false
        titleView.isDuplicateParentStateEnabled = true
        arrowView.text = ">"
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun isDisabled(): Boolean = disabled

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
        isEnabled = !disabled
        alpha = if (disabled) 0.3f else 1f
    }
}
