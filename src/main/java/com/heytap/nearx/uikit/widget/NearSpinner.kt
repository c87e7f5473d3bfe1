/*
 * Reports when the spinner opens and closes: a click marks it as open, and the next time the
 * window regains focus while that mark is set, it is reported as closed.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

open class NearSpinner : AppCompatSpinner {
    private var stateListener: StateChangedListener? = null
    /**
     * Set by performClick and cleared by dispatchClosed, so onClosed fires once for each open, and
     * focus gains that follow no click are ignored.
     */
    private var clickPending = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun dispatchClosed() {
        clickPending = false
        stateListener?.onClosed(this)
    }

    override fun onWindowFocusChanged(focused: Boolean) {
        // Only a focus gain counts, and only while a click is pending. This override does not call
        // super.
        if (clickPending && focused) {
            dispatchClosed()
        }
    }

    override fun performClick(): Boolean {
        clickPending = true
        // The listener hears onOpened before the base spinner handles the click.
        stateListener?.onOpened(this)
        return super.performClick()
    }

    fun setStateChangedListener(listener: StateChangedListener) {
        stateListener = listener
    }

    interface StateChangedListener {
        fun onClosed(view: AdapterView<*>)
        fun onOpened(view: AdapterView<*>)
    }
}
