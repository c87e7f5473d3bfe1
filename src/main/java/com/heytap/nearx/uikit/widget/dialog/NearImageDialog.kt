/*
 * An alert dialog whose controller is an ImageAlertController. createController installs it with
 * outside-touch cancelling off and the shared dialog animation, and onCreate finishes the
 * controller's view setup after the base creation step.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.os.Bundle
import com.heytap.nearx.uikit.R

open class NearImageDialog protected constructor() : AlertDialog(null, 0) {

    override fun updateController(layoutResId: Int) {
        createController(layoutResId)
    }

    open fun createController(layoutResId: Int) {
        val window = window
        // Throws IllegalArgumentException when the dialog has no window.
        requireNotNull(window) { " window must not be null " }
        alertController = ImageAlertController(context, this,
                window)
        setCanceledOnTouchOutside(false)
        window.setWindowAnimations(R.style.NXColorDialogAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = alertController as ImageAlertController
        controller.initViews()
        controller.setCloseButtonBackground()
        controller.setWhiteTitleColor()
    }
}
