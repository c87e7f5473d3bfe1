/*
 * Shows a list of ModeItem objects as a row of mode buttons with labels in a RecyclerView. A full
 * bind sets every button property and attaches a click handler that writes the button's new state
 * back into the item, then informs the single-choose and mode-action listeners. A bind with a
 * payload only refreshes loading state, selection and label. updateModeList either swaps in a new
 * list or copies fields into the current items and chooses a full or partial refresh for each row.
 * itemWidth stays 0 until updateItemWidth runs, and bound rows take that width.
 */
package com.heytap.udeviceui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.udeviceui.R
import com.heytap.udeviceui.UDeviceModeButton
import com.heytap.udeviceui.listener.ModeActionListener
import com.heytap.udeviceui.util.ModeListCopier
import com.heytap.udeviceui.model.ModeItem

class ModeInfoAdapter(private val context: Context, modeList: List<ModeItem>) :
    RecyclerView.Adapter<ModeInfoAdapter.ViewHolder>() {
    /**
     * Holds either a copy or the caller's own list, and updateModeList later changes these items
     * in place.
     */
    private var modeItems: List<ModeItem> = modeList
    private var modeActionListener: ModeActionListener? = null
    private var singleChooseListener: SingleChooseListener? = null
    private var itemWidth = 0
    /**
     * While true, every partial bind starts the loading animation and ignores the item's own
     * state.
     */
    private var bulkLoading = false

    fun getModeItems(): List<ModeItem> {
        return modeItems
    }

    /**
     * Changes model state only and notifies nothing, so the caller must request a redraw.
     */
    fun updateItemSelection(position: Int, selected: Boolean) {
        modeItems[position].isLoading = false
        modeItems[position].selected = selected
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        // Writes the width computed by updateItemWidth straight into the existing layout params,
        // so recycled views are resized on each bind.
        itemView.getLayoutParams().width = itemWidth
        val modeItem = modeItems[position]
        val icon = modeItem.icon
        if (icon != null) {
            itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!
                .setIcon(icon)
        }
        val name = modeItem.name
        if (name != null) {
            itemView.findViewById<TextView>(R.id.mTextMode)!!.setText(name)
        }
        // Reads the label after it has been set, so a null name leaves whatever text the recycled
        // view already shows.
        itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!
            .setContentDescription(itemView.findViewById<TextView>(R.id.mTextMode)!!.getText())
        itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!
            .setButtonSelected(modeItem.selected)
        if (modeItem.isLoading) {
            itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!.startLoading()
        }
        itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!.setWithProgress(modeItem.needLoading)
        itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!.setSinglePress(modeItem.singlePress)
        // Single-choose styling is on exactly when a SingleChooseListener is registered.
        itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!
            .setSingleChoose(singleChooseListener != null)

        itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!.setOnButtonClickListener(object :
            UDeviceModeButton.OnButtonClickListener {
            override fun onButtonClick(isSelected: Boolean, isLoading: Boolean) {
                if (singleChooseListener != null) {
                    // This runs before the item's fields are updated below, so the listener still
                    // sees the clicked item's old selected and loading values.
                    singleChooseListener!!.onSingleChoose(getModeItems(), position)
                }
                modeItems[position].selected = isSelected
                modeItems[position].isLoading = isLoading
                if (modeActionListener != null) {
                    modeActionListener!!.onModeAction(position, isSelected, isLoading)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Partial update: only refresh loading/selection state and the label
            if (bulkLoading) {
                // Rows whose item is not loading also start loading here, and their labels are not
                // refreshed.
                holder.itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!.startLoading()
            } else {
                val modeItem = modeItems[position]
                val itemView = holder.itemView
                if (modeItem.isLoading) {
                    itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!.startLoading()
                } else {
                    // The animated setter is used only in partial binds, while a full bind sets
                    // selection without animation.
                    itemView.findViewById<UDeviceModeButton>(R.id.mButtonMode)!!
                        .setButtonSelectedWithAnimation(modeItem.selected)
                }
                val name = modeItem.name
                if (name != null) {
                    itemView.findViewById<TextView>(R.id.mTextMode)!!.setText(name)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.mode_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return modeItems.size
    }

    fun updateModeList(modeList: List<ModeItem>) {
        // A different size replaces the whole list; otherwise changed items are updated in place
        if (modeItems.size != modeList.size) {
            try {
                // If copying throws, the fallback below keeps a reference to the caller's list, so
                // later in-place edits also change that list.
                modeItems = ModeListCopier.copy(modeList)
            } catch (e: Exception) {
                modeItems = modeList
            }
            notifyDataSetChanged()
        } else {
            // Same-size lists are compared by index, so moved items count as changed fields rather
            // than moves.
            for (i in modeItems.indices) {
                // Same-size updates copy fields into the existing items. The non-empty payload
                // routes these rows to the partial bind unless a field it skips has changed.
                if (modeItems[i] != modeList[i]) {
                    val fullBind = modeItems[i].icon != modeList[i].icon ||
                        modeItems[i].singlePress != modeList[i].singlePress ||
                        modeItems[i].needLoading != modeList[i].needLoading
                    modeItems[i].icon = modeList[i].icon
                    modeItems[i].name = modeList[i].name
                    modeItems[i].selected = modeList[i].selected
                    modeItems[i].singlePress = modeList[i].singlePress
                    modeItems[i].needLoading = modeList[i].needLoading
                    modeItems[i].isLoading = modeList[i].isLoading
                    if (fullBind) {
                        notifyItemChanged(i)
                    } else {
                        // The payload is the item list itself, and the partial bind checks only
                        // that the payload list is not empty.
                        notifyItemChanged(i, modeItems)
                    }
                }
            }
        }
    }

    fun setBulkLoading(loading: Boolean) {
        bulkLoading = loading
    }

    /**
     * For example, with parentWidth 1000 px, a padding of 24 px and itemCount 4, the width is
     * (1000 - 48) / 4 = 238 px. A non-positive parentWidth instead divides the link_action_width
     * dimension. An itemCount of 0 leaves the old width unchanged.
     */
    fun updateItemWidth(parentWidth: Int, itemCount: Int) {
        if (itemCount > 0) {
            itemWidth = if (parentWidth <= 0) {
                context.getResources()
                    .getDimensionPixelSize(R.dimen.link_action_width) / itemCount
            } else {
                (parentWidth - context.getResources()
                    .getDimensionPixelSize(R.dimen.link_action_padding) * 2) / itemCount
            }
        }
    }

    fun setOnModeActionClickListener(listener: ModeActionListener) {
        modeActionListener = listener
    }

    /**
     * Passing null turns off single-choose styling on buttons bound from then on.
     */
    fun setOnSingleChooseListener(listener: SingleChooseListener?) {
        singleChooseListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Receives the full item list and the clicked position before the clicked item's state
     * changes.
     */
    interface SingleChooseListener {
        fun onSingleChoose(modeItems: List<ModeItem>, position: Int)
    }
}
