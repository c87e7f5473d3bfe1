/*
 * Shows a horizontal progress bar inside a spinner dialog, optionally with a Cancel button. Until
 * onCreate inflates the bar, setMax and setProgress pass their values to SpinnerDialog's pending
 * store. onCreate assigns the bar before calling super.onCreate, which replays those values
 * through the same overrides, so they now reach the bar. Titles are remembered so they can be
 * applied again after creation.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.widget.progress.NearHorizontalProgressBar

open class NearProgressSpinnerDialog protected constructor() : SpinnerDialog(null,0) {

    private var progressBar: NearHorizontalProgressBar? = null
    private lateinit var mBody: LinearLayout
    private var title: CharSequence? = null
    private var titleResId:Int = 0

    /** Whether the dialog shows a cancel button. */
    private var cancelable: Boolean = false
    private var cancelListener: DialogInterface.OnCancelListener? = null

    /**
     * True if the dialog is dismissed when the user cancels the progress.
     */
    private var dismissOnCancel: Boolean = false

    /**
     * A value of -1 means no color is applied and the bar keeps its own.
     */
    @ColorInt
    private var barColor: Int = -1

    @ColorInt
    private var progressColor: Int = -1

    /**
     * Text takes precedence over a resource id. If both setTitle("Saving") and
     * setTitle(R.string.x) are called, the text is shown whatever the call order. With id 0 and no
     * text, the title is left unchanged.
     */
    private fun updateTitle() {
        if (title != null) {
            super.setTitle(title)
        } else {
            if (titleResId != 0) {
                super.setTitle(titleResId)
            }
        }
    }

    /**
     * For example, setMax(100) before show stores 100 as pending. In onCreate the replay calls
     * this method again with the bar present, so the bar's max becomes 100.
     */
    override fun setMax(max: Int) {
        if (progressBar != null) {
            progressBar?.max = max
        } else {
            setPendingMax(max)
        }
    }

    /**
     * Before onCreate the value is only stored as pending; once the bar exists it is applied.
     */
    override fun setProgress(progress: Int) {
        if (progressBar != null) {
            progressBar?.progress = progress
        } else {
            setPendingProgress(progress)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.nx_progress_dialog_horizatal, null)
        progressBar = view.findViewById(R.id.progress)
        if (barColor != -1) {
            progressBar?.setBarColor(barColor)
        }
        if (progressColor != -1) {
            progressBar?.setProgressColor(progressColor)
        }
        mBody = view.findViewById(R.id.body)
        val systemRes = context.resources
        // With a Cancel button, the bottom padding uses the cancelable dimension instead.
        if (cancelable) {
            mBody.setPadding(0, systemRes.getDimensionPixelSize(
                    R.dimen.nx_loading_dialog_padding_top),
                    0, systemRes.getDimensionPixelSize(
                    R.dimen.nx_loading_cancelable_dialog_padding_bottom))
        } else {
            mBody.setPadding(0, systemRes.getDimensionPixelSize(
                    R.dimen.nx_loading_dialog_padding_top), 0,
                    systemRes.getDimensionPixelSize(
                            R.dimen.nx_loading_dialog_padding_bottom))
        }
        // The view and the Cancel button are set before super.onCreate, so they are in place when
        // the base dialog is created.
        super.setView(view)
        if (cancelable) {
            setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(android.R.string.cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, i: Int) {
                            // The listener gets the dialog, the progress drops to 0 once the bar
                            // exists, and the dialog closes only if dismissOnCancel is
                            // set.
                            cancelListener?.onCancel(di)
                            setProgress(0)
                            if (dismissOnCancel) {
                                dismiss()
                            }
                        }
                    })
        }
        super.onCreate(savedInstanceState)
        // Re-applied after super.onCreate so the remembered title is shown after the base creation
        // step.
        updateTitle()
    }

    override fun setTitle(title: CharSequence?) {
        this.title = title
        super.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        titleResId = titleId
        super.setTitle(titleId)
    }
}
