/*
 * A base alert for progress dialogs, with outside-touch cancelling off, that buffers the max,
 * progress and message set before creation and replays them in onCreate. Subclasses override the
 * empty setMax and setProgress and call setPendingMax or setPendingProgress while their widgets
 * don't exist yet. isStarted is true between onStart and onStop.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.heytap.nearx.uikit.R

open class SpinnerDialog(context: Context?, themeResId: Int)
    : AlertDialog(context, themeResId) {

    private var contentView: View? = null
    private var messageView: TextView? = null

    private var maxValue = 0
    private var progressValue = 0

    private var message: CharSequence? = null
    protected var isStarted = false
        private set

    override fun updateController(layoutResId: Int) {
        createController(layoutResId)
    }

    open fun createController(layoutResId: Int) {
        // window!! throws NullPointerException if the dialog has no window.
        alertController = AlertController(context, this, window!!)
        setCanceledOnTouchOutside(false)
        window!!.setWindowAnimations(R.style.NXColorDialogAnimation)
    }

    open fun setMax(max: Int) {

    }

    open fun setProgress(progress: Int) {

    }

    protected fun setPendingMax(max: Int) {
        maxValue = max
    }

    protected fun setPendingProgress(progress: Int) {
        progressValue = progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only positive values are replayed, so a pending 0 leaves the subclass defaults. The
        // replay happens before super.onCreate.
        if (maxValue > 0) {
            setMax(maxValue)
        }
        if (progressValue > 0) {
            setProgress(progressValue)
        }
        // Copied to a local because message is a mutable property and can't be smart-cast.
        val message = this.message
        if (message != null) {
            setMessage(message)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    override fun setMessage(message: CharSequence) {
        // Without a content view, the text goes to the alert's own message line, and is kept and
        // passed to setMessage again in onCreate.
        if (contentView != null) {
            messageView?.text = message
        } else {
            this.message = message
            super.setMessage(message)
        }
    }
}
