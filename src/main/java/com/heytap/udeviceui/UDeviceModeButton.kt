package com.heytap.udeviceui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * Round mode button of UDeviceModeAction. A tap toggles the selected state (a single-press button
 * stays unselected); a button with progress shows a spinner after the tap until the host sets the
 * result with setButtonSelected. Each tap is reported with the new selected and loading states.
 */
class UDeviceModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val iconView = ImageView(context)
    private val progressView = ProgressBar(context)
    private var buttonSelected = false
    private var loading = false
    private var withProgress = false
    private var singlePress = false
    private var singleChoose = false
    private var listener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onButtonClick(isSelected: Boolean, isLoading: Boolean)
    }

    init {
        isClickable = true
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progressView.isIndeterminate = true
        progressView.visibility = GONE
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { onTap() }
    }

    private fun onTap() {
        if (loading || !isEnabled) {
            return
        }
        if (singlePress) {
            if (withProgress) {
                startLoading()
            }
        } else if (withProgress) {
            startLoading()
        } else if (!(singleChoose && buttonSelected)) {
            setButtonSelected(!buttonSelected)
        }
        listener?.onButtonClick(buttonSelected, loading)
    }

    fun setIcon(resId: Int) {
        iconView.setImageResource(resId)
    }

    fun isButtonSelected(): Boolean = buttonSelected

    fun isLoading(): Boolean = loading

    fun setButtonSelected(selected: Boolean) {
        stopLoading()
        buttonSelected = selected && !singlePress
        isSelected = buttonSelected
        iconView.isSelected = buttonSelected
    }

    fun setButtonSelectedWithAnimation(selected: Boolean) {
        setButtonSelected(selected)
        iconView.alpha = 0f
        iconView.animate().alpha(1f).setDuration(200).start()
    }

    fun startLoading() {
        loading = true
        progressView.visibility = VISIBLE
        iconView.visibility = INVISIBLE
    }

    fun stopLoading() {
        loading = false
        progressView.visibility = GONE
        iconView.visibility = VISIBLE
    }

    fun setWithProgress(withProgress: Boolean) {
        this.withProgress = withProgress
    }

    fun setSinglePress(singlePress: Boolean) {
        this.singlePress = singlePress
    }

    fun setSingleChoose(singleChoose: Boolean) {
        this.singleChoose = singleChoose
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        this.listener = listener
    }
}
