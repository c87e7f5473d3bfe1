/*
 * Shows a pressed state for as long as a touch that went down inside the text view's selection
 * lasts; every event still returns false, so the view's own touch handling runs.
 */
package com.heytap.nearx.uikit.widget.preference

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal class LinkTouchListener(
    private val textView: TextView
) : View.OnTouchListener {

    override fun onTouch(
        view: View?,
        event: MotionEvent
    ): Boolean {
        val action = event.actionMasked
        val start = textView.selectionStart
        val end = textView.selectionEnd

        // Whether the touch lands inside the current selection
        val offset = textView.getOffsetForPosition(event.x, event.y)
        // Both bounds are exclusive: for a selection of 5..12, offset 8 counts but 5 and 12 don't,
        // and an empty selection never counts.
        val isTouch = start != end && offset > start && offset < end

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isTouch) return false
                textView.isPressed = true
                textView.invalidate()
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                textView.isPressed = false
                textView.postInvalidateDelayed(70)
            }
        }

        return false
    }

}
