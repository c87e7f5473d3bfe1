/*
 * A frame layout that inflates the link-action layout and switches between a "linking" cell and a
 * horizontal list of link items. Both constructors inflate the layout. The list is wired up in the
 * code-only constructor or, when built from XML, in onFinishInflate. onMeasure centres the list
 * and passes its width to the adapter when the item count changes. Child views are fetched through
 * findCachedView, which remembers each lookup by id.
 */
package com.heytap.udeviceui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.udeviceui.adapter.LinkInfoAdapter
import com.heytap.udeviceui.decoration.RecyclerViewDivider
import com.heytap.udeviceui.model.LinkInfo

class UDeviceLinkAction : FrameLayout {

    /**
     * The adapter is built over this same list instance, so both see the same items.
     */
    private val linkItems = mutableListOf<LinkInfo>()
    private var linkAdapter: LinkInfoAdapter? = null
    /**
     * The width from the most recent measure pass, used to compute the list padding.
     */
    private var linkWidth: Int = 0
    private var viewCache: HashMap<Int, View>? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.link_action, this)
        // Created in code, so onFinishInflate does not run; set up the list now.
        initRecyclerView()
    }

    /**
     * Built from XML; list setup waits until onFinishInflate, after the children exist.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.link_action, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initRecyclerView()
    }

    /**
     * 初始化列表
     */
    @Suppress("DEPRECATION")
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        (findCachedView(R.id.mListMultiInfo) as RecyclerView).layoutManager = layoutManager
        linkAdapter = LinkInfoAdapter(context, linkItems)
        (findCachedView(R.id.mListMultiInfo) as RecyclerView).adapter = linkAdapter
        (findCachedView(R.id.mListMultiInfo) as RecyclerView).addItemDecoration(RecyclerViewDivider())
    }

    /**
     * 显示间距设置，单元格间距为30
     */
    private var linkCount: Int = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.d(UDeviceLinkAction::class.java.simpleName, "onMeasure 1.2.7 09:39 mWidth = " + measuredWidth + " " + (findCachedView(R.id.mListMultiInfo) as RecyclerView).width)
        linkWidth = measuredWidth
        // linkCount remembers the last count laid out, so padding is only recomputed when the
        // count changes. Zero or one item never enters this branch.
        if (linkItems.size > 1 && linkCount != linkItems.size) {
            linkCount = linkItems.size
            val resources = context.resources
            val defaultCellWidth = resources.getDimensionPixelSize(R.dimen.link_action_cell_width)
            // For example, with 3 items and a 100px cell: 3*100 + 2*30 = 360.
            val defaultWidth = linkCount * defaultCellWidth + (linkCount - 1) * 30
            // Centres the content when it fits. With a 600px width: (600-360)/2 = 120 on each
            // side. If the content is wider than the view, or the width is still 0, the padding is
            // 0.
            val padding = if (linkWidth > 0) if (defaultWidth <= linkWidth) (linkWidth - defaultWidth) / 2 else 0 else 0
            if (linkWidth > 0) {
                (findCachedView(R.id.mListMultiInfo) as RecyclerView).setPadding(padding, 0, padding, 0)
            }
            linkAdapter?.updateItemWidth(linkWidth, linkItems.size)
            linkAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 显示连接中
     */
    fun showLinking(linkTitle: String, linkContent: String) {
        (findCachedView(R.id.mContainerLinking) as UDeviceLinkingCell).setLinkInfo(linkTitle, linkContent)
        (findCachedView(R.id.mContainerLinking) as UDeviceLinkingCell).visibility = View.VISIBLE
        (findCachedView(R.id.mContainerLinked) as UDeviceLinkedCell).visibility = View.GONE
        (findCachedView(R.id.mListMultiInfo) as RecyclerView).visibility = View.GONE
    }

    /**
     * Passes the listener on to the linking cell.
     */
    fun setReconnectListener(listener: OnClickListener) {
        (findCachedView(R.id.mContainerLinking) as UDeviceLinkingCell).setReconnectListener(listener)
    }

    fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // Only views that are found get stored, so a missing id is looked up again with
        // findViewById on the next call.
        return viewCache!![id] ?: findViewById<View>(id)?.also { viewCache!![id] = it }
    }
}
