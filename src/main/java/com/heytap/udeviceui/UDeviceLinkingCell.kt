package com.heytap.udeviceui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Connection state cell of UDeviceLinkAction: a title line and a detail line; a tap on it asks to
 * reconnect when a listener is set.
 */
class UDeviceLinkingCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val titleView: TextView = TextView(context)
    val contentView: TextView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        titleView.textSize = 16f
        contentView.textSize = 12f
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(contentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setLinkInfo(linkTitle: String, linkContent: String) {
        titleView.text = linkTitle
        contentView.text = linkContent
        contentView.visibility = if (linkContent.isEmpty()) GONE else VISIBLE
    }

    fun setReconnectListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }
}
