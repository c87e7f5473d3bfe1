/*
 * Builds a bottom-anchored, full-width alert whose controller depends on a layout id. The
 * constructor and every updateController call go through createController, which replaces
 * alertController and sets whether a touch outside cancels. The nested builder creates the dialog,
 * hands its collected parameters to that controller, and then applies cancelability and listeners.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.content.Context
import android.view.Gravity

open class NearAlertDialog
@JvmOverloads
constructor(
        context: Context,
        themeResId:
                Int = 0,
        cancelable:
                Boolean = true,
        layoutResId:
                Int = 0
) : AlertDialog(context, themeResId, cancelable, layoutResId) {

    init {
        createController(layoutResId)
    }

    override fun updateController(layoutResId: Int) {
        createController(layoutResId)
    }

    open fun createController(layoutResId: Int) {
        // A positive id selects the custom-layout controller and lets a touch outside cancel the
        // dialog; 0 or a negative id keeps the default controller and turns that off.
        if (layoutResId > 0) {
            alertController = AlertController(context, this, window, layoutResId)
            setCanceledOnTouchOutside(true)
        } else {
            alertController = AlertController(context, this, window)
            setCanceledOnTouchOutside(false)
        }
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM + Gravity.FILL_HORIZONTAL
    }

    open class NearAlertDialogBuilder(context: Context) : AlertDialog.AlertDialogBuilder(context) {

        override fun create(): AlertDialog {
            val dialog = NearAlertDialog(P.mContext, mTheme, false, mLayoutResId)

            P.apply(dialog.alertController)
            // This is set after construction, so the builder's cancelable value overrides the
            // false passed to the constructor.
            dialog.setCancelable(P.mCancelable)

            dialog.setOnCancelListener(P.mOnCancelListener)
            dialog.setOnDismissListener(P.mOnDismissListener)

            P.mOnKeyListener?.let {
                dialog.setOnKeyListener(it)
            }

            return dialog
        }
    }
}
