/*
 * Shows a two-button alert dialog whose title and button labels come from string resource ids
 * passed through fragment arguments, and reports which button was pressed to a listener.
 * newInstance packs the ids and the cancelable flag into a Bundle, and onCreateDialog reads them
 * back each time the dialog is built. The listener is kept only in a field, so a dialog the system
 * recreates starts without one and its button presses are ignored until setListener is called
 * again.
 */
package com.platform.usercenter.verify.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog
import com.platform.usercenter.verify.R

class VerifyEditOptionFragment : DialogFragment() {
    private var listener: OptionListener? = null

    companion object {
        val TAG = VerifyFragment::class.java.simpleName

        fun newInstance(
            @StringRes title: Int,
            @StringRes left: Int,
            @StringRes right: Int,
            cancelable: Boolean
        ): VerifyEditOptionFragment {
            val arg = Bundle()
            val fragment = VerifyEditOptionFragment()
            arg.putInt("title", title)
            // Argument keys must match the ones read back in onCreateDialog.
            arg.putInt("left_btn_text", left)
            arg.putInt("right_btn_text", right)
            arg.putBoolean("cancelable", cancelable)
            fragment.arguments = arg
            return fragment
        }
    }


    class CustomAlertDialog(context: Context) :
        NearAlertDialog(context, R.style.VerifyColorAlertDailogStyle)


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val title = requireArguments().getInt("title")
        val left = requireArguments().getInt("left_btn_text")
        val right = requireArguments().getInt("right_btn_text")
        val cancelable = requireArguments().getBoolean("cancelable")

        val builder = CustomAlertDialog(requireContext())
        builder.setTitle(title)
        builder.setCancelable(cancelable)
        /**
         * DialogFragment applies its own isCancelable to the dialog it shows, so setting only the
         * dialog's flag would be overridden.
         */
        isCancelable = cancelable
        /**
         * The left label is the negative button and the right label is the positive one, so
         * onLeftClick and onRightClick follow that mapping.
         */
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, getString(left)) { _, _ ->
            listener?.onLeftClick()
        }
        builder.setButton(DialogInterface.BUTTON_POSITIVE, getString(right)) { _, _ ->
            listener?.onRightClick()
        }
        return builder
    }

    fun setListener(listener: OptionListener?) {
        this.listener = listener
    }

    interface OptionListener {
        fun onLeftClick()
        fun onRightClick()
    }
}
