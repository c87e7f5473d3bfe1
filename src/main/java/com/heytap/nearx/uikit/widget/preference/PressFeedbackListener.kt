/*
 * A touch listener that shows a pressed state on a text view while a touch goes down inside its
 * current selection, such as a tapped link. The state is cleared on release or cancel. It always
 * returns false, so the text view still handles every event itself.
 */
package com.heytap.nearx.uikit.widget.preference

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal class PressFeedbackListener(private val textView: TextView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event!!.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Show the pressed state when touching inside the selected link
                val start = textView.selectionStart
                val end = textView.selectionEnd
                val offset = textView.getOffsetForPosition(event.x, event.y)
                // Offsets are checked with strict bounds. With selection 4..10, an offset of 4 or
                // 10 counts as outside; an empty selection never shows the pressed state.
                if (start == end || offset <= start || offset >= end) {
                    // Touch outside the selected link
                    return false
                }
                textView.isPressed = true
                textView.invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                textView.isPressed = false
                // The redraw is posted 70 ms later, so the pressed look stays visible briefly
                // after release.
                textView.postInvalidateDelayed(70)
            }
        }
        return false
    }
}
