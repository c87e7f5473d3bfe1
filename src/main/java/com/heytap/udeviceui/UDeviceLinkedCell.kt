package com.heytap.udeviceui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One established connection: optional icon, title and detail.
 */
class UDeviceLinkedCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val iconView: ImageView = ImageView(context)
    val titleView: TextView = TextView(context)
    val contentView: TextView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        iconView.visibility = GONE
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(contentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setIcon(resId: Int) {
        iconView.setImageResource(resId)
        iconView.visibility = VISIBLE
    }

    fun setLinkInfo(linkTitle: String, linkContent: String) {
        titleView.text = linkTitle
        contentView.text = linkContent
    }
}
