package com.heytap.udeviceui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.udeviceui.UDeviceLinkedCell
import com.heytap.udeviceui.model.LinkInfo

/**
 * Cells of the connections listed by UDeviceLinkAction, each as wide as updateItemWidth decided.
 */
class LinkInfoAdapter(private val context: Context, private val linkItems: List<LinkInfo>) :
    RecyclerView.Adapter<LinkInfoAdapter.ViewHolder>() {
    private var itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    fun updateItemWidth(parentWidth: Int, itemCount: Int) {
        if (itemCount > 0 && parentWidth > 0) {
            itemWidth = parentWidth / itemCount
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cell = UDeviceLinkedCell(context)
        cell.layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(cell)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = linkItems[position]
        holder.cell.layoutParams.width = itemWidth
        holder.cell.setLinkInfo(info.title ?: "", info.content ?: "")
        info.icon?.let { holder.cell.setIcon(it) }
    }

    override fun getItemCount(): Int = linkItems.size

    class ViewHolder(val cell: UDeviceLinkedCell) : RecyclerView.ViewHolder(cell)
}
