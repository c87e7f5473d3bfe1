/*
 * A ClickableSpan that colours its text from a colour state list resource and forwards taps to an
 * optional listener. The colour is picked from the paint's current drawable state, and a click
 * does nothing until setListener has been called.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.heytap.nearx.uikit.R

/**
 * A clickable hyperlink Span
 */
open class ClickableLinkSpan(context: Context) : ClickableSpan() {

    /**
     * Link color
     */
    private val linkColor: ColorStateList = context.resources.getColorStateList(
        R.color.nx_color_clickable_text_color
    )
    private var listener: OnLinkClickListener? = null

    /**
     * Set link click listener
     *
     * @param listener OnLinkClickListener Object
     */
    fun setListener(listener: OnLinkClickListener) {
        this.listener = listener
    }

    override fun onClick(widget: View) {
        listener?.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // ClickableSpan's own underline is not applied because super is not called; 0 is the
        // fallback colour when no state in the list matches.
        ds.color = linkColor.getColorForState(ds.drawableState, 0)
    }

    interface OnLinkClickListener {
        /**
         * Link click callback
         */
        fun onClick()
    }
}
