package com.heytap.udeviceui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.udeviceui.adapter.ModeInfoAdapter
import com.heytap.udeviceui.listener.ModeActionListener
import com.heytap.udeviceui.model.ModeItem

/**
 * Row of mode buttons of the device panel (one ModeItem each). Taps go to the ModeActionListener
 * with the item's position; the host reports a loading item's result with updateItemSelection.
 */
class UDeviceModeAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val recyclerView = RecyclerView(context)
    private val modeAdapter = ModeInfoAdapter(context, mutableListOf())
    private var disabled = false

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = modeAdapter
        recyclerView.itemAnimator = null
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        modeAdapter.updateItemWidth(measuredWidth, modeAdapter.itemCount)
    }

    fun getModeList(): List<ModeItem> = modeAdapter.getModeItems()

    fun setModeList(modeList: List<ModeItem>) {
        modeAdapter.updateItemWidth(measuredWidth, modeList.size)
        modeAdapter.updateModeList(modeList)
    }

    fun setOnModeActionClickListener(listener: ModeActionListener) {
        modeAdapter.setOnModeActionClickListener(listener)
    }

    /**
     * Sets the result of the item at position: clears its loading state and shows selected.
     */
    fun updateItemSelection(position: Int, selected: Boolean) {
        if (position < 0 || position >= modeAdapter.itemCount) {
            return
        }
        modeAdapter.updateItemSelection(position, selected)
        modeAdapter.notifyItemChanged(position, modeAdapter.getModeItems())
    }

    fun isDisabled(): Boolean = disabled

    /**
     * A disabled row is dimmed and ignores taps.
     */
    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
        alpha = if (disabled) 0.3f else 1f
        isEnabled = !disabled
    }

    override fun onInterceptTouchEvent(ev: android.view.MotionEvent?): Boolean {
        return disabled || super.onInterceptTouchEvent(ev)
    }
}
