/*
 * Shows a confirm/cancel dialog and reports the user's choice to an optional ActionCallback. The
 * dialog is built on the first showDialog call through the companion createDialog, and later calls
 * reuse it; dismissDialog only hides it. The confirm button dismisses the dialog and then calls
 * onConfirm. The cancel button or cancelling the dialog calls onCancel.
 */
package com.platform.usercenter.diff.logout

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import com.heytap.nearx.uikit.widget.dialog.AlertDialog
import com.platform.usercenter.diff.com.R
import com.platform.usercenter.support.dialog.CustomAlertDialog
import com.platform.usercenter.support.ui.BaseCommonActivity

/**
 * Description : 退出登录框
 *
 */
class LogoutDialog(private val activity: BaseCommonActivity, private val callback: ActionCallback?) {

    /**
     * One listener is handed both to the builder and to bindPositiveButton after show, so both
     * routes dismiss before onConfirm.
     */
    private val confirmListener = object :DialogInterface.OnClickListener{
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
            callback?.onConfirm()
        }
    }

    private var dialog: AlertDialog? = null
    fun dismissDialog() {
        val dialog = dialog
        // The field is null before the first showDialog, and the dialog is skipped when already
        // hidden, so repeated calls do nothing.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun showDialog() {
        // Nothing is built or shown while the activity is finishing.
        if (activity.isFinishing) {
            return
        }
        // Reuse path: the dialog and its listeners already exist, so it is only shown again, and
        // bindPositiveButton is not run again.
        if (dialog != null) {
            dialog!!.show()
            return
        }
        val msg = activity.resources.getString(R.string.logout_without_password)
        dialog = createDialog(
            activity,
            true,
            true,
            null,
            activity.getString(R.string.ac_diff_user_settings_user_logout_lable),
            msg,
            activity.resources.getString(R.string.ac_color_runtime_warning_dialog_cancel),
            confirmListener,
            activity.resources.getString(R.string.cancel),
            object :DialogInterface.OnClickListener {
                override  fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                    callback?.onCancel()
                }
            },
            object : DialogInterface.OnCancelListener {
                override fun onCancel(di: DialogInterface) {
                    callback?.onCancel()
                }
            }
        )
        // If the activity started finishing meanwhile, the dialog stays built but unshown, and a
        // later showDialog reuses it.
        if (!activity.isFinishing) {
            dialog!!.show()
            CustomAlertDialog.bindPositiveButton(dialog, confirmListener)
        }
    }

    interface ActionCallback {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        fun createDialog(
            context: Context?,
            cancelable: Boolean,
            adjustSoftInput: Boolean,
            customView: View?,
            title: String?,
            message: String?,
            orgPos: String?,
            listener: DialogInterface.OnClickListener?,
            orgNeg: String?,
            negListener: DialogInterface.OnClickListener?,
            cancelListener: DialogInterface.OnCancelListener?,
        ): AlertDialog? {
            // Returns null without a context; otherwise each text argument that is null or empty
            // is simply left off the builder.
            if (context == null) {
                return null
            }
            val builder = CustomAlertDialog.Builder(context)
            builder.setCancelable(cancelable)
            builder.setAdjustSoftInput(adjustSoftInput)
            // The cancel listener is attached only when cancelable is true.
            if (cancelable && cancelListener != null) {
                builder.setOnCancelListener(cancelListener)
            }
            // A title also turns on setMessageEnabled; an empty title skips both calls.
            if (!TextUtils.isEmpty(title)) {
                builder.setMessageEnabled(true)
                builder.setTitle(title)
            }
            if (!TextUtils.isEmpty(message)) {
                builder.setMessage(message)
            }
            if (customView != null) {
                builder.setView(customView)
            }
            // A button is added only with a non-empty label, e.g. orgNeg = "" gives a dialog with
            // no negative button.
            if (!TextUtils.isEmpty(orgPos)) {
                builder.setPositiveButton(
                    orgPos,
                    listener
                )
            }
            if (!TextUtils.isEmpty(orgNeg)) {
                builder.setNegativeButton(
                    orgNeg,
                    negListener
                )
            }
            return builder.create()
        }
    }
}
