package com.heytap.udeviceui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * Single full-width action of the device panel (e.g. disconnect). Its text comes from android:text;
 * a disabled action is dimmed and ignores taps.
 */
class UDeviceSingleAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {
    private var disabled = false

    init {
        gravity = Gravity.CENTER
        isClickable = true
        if (text.isNullOrEmpty()) {
            text = context.getString(android.R.string.cancel)
        }
    }

    fun isDisabled(): Boolean = disabled

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
        isEnabled = !disabled
        alpha = if (disabled) 0.3f else 1f
    }
}
