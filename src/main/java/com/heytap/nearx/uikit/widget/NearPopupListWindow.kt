/*
 * Shows a list of items in a popup window next to an anchor view, sized to fit its content and
 * kept inside the area of the screen that is visible. show() picks the adapter and reads the
 * anchor, root view and visible-frame bounds in screen coordinates. It then runs
 * computeWindowOffset, measureContent, computePosition and computePivot in that order, and only
 * then scales and fades the container in. dismiss() fades the container out and removes the window
 * when the fade ends. If the anchor's root view is laid out with different bounds while the popup
 * is showing, the popup closes at once without animation.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.popupwindow.PopupItem
import com.heytap.nearx.uikit.internal.widget.popupwindow.PopupListAdapter
import com.heytap.nearx.uikit.internal.widget.popupwindow.PopupListAdapter2
import com.heytap.nearx.uikit.internal.widget.popupwindow.RedDotAdapter

/**
 * Listens for layout changes on the anchor's root view, registered in show() and removed in
 * dismissNow().
 */
class NearPopupListWindow(private val mContext: Context) :
    PopupWindow(mContext), View.OnLayoutChangeListener {
    /**
     * Both flags are reset to true by computePosition and cleared when space runs out; show()
     * stops before displaying if either is false.
     */
    private var hasVerticalRoom = false
    private var hasHorizontalRoom = false
    private var anchorView: View?=null
    /**
     * Filled from the background drawable in inflateContainer; measureContent and
     * computeContentWidth dereference it with !!, so init must run inflateContainer first.
     */
    private var padding: Rect? = null
    /**
     * These rects are replaced on every show() and hold screen coordinates once show() has offset
     * them.
     */
    private var visibleFrame = Rect()
    private var anchorRect = Rect()
    private var rootRect = Rect()
    /**
     * Final window position for showAtLocation, already corrected by windowOffset.
     */
    private val offset = Point()
    private val screenLocation = IntArray(2)
    private val windowOffset = IntArray(2)
    /**
     * Scale pivot as fractions of the container size, set by computePivot before each show
     * animation.
     */
    private var anchorOffsetX = 0f
    private var anchorOffsetY = 0f
    private val scaleDuration: Int
    private val alphaDuration: Int
    private val scaleInterpolator: Interpolator
    private val alphaInterpolator: Interpolator
    /**
     * Never set to true in this class, so computePosition tries below the anchor first.
     */
    private var preferAbove = false
    private var popupListView: ListView? = null
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * True while the fade-out runs; a second dismiss() in that time skips the animation.
     */
    private var isDismissing = false
    /**
     * Assigned only in show(), so calling measureContent before the first show() throws.
     */
    private lateinit var adapter: BaseAdapter
    private var listAdapter: BaseAdapter? = null
    private var customAdapter: BaseAdapter? = null
    private val minWidth: Int
    /**
     * 1 selects PopupListAdapter2, 2 selects RedDotAdapter, and any other value selects
     * PopupListAdapter.
     */
    private var listType = 0
    private var showListener: OnPopupListShowListener? = null
    /**
     * Given to a PopupListAdapter2 only when that adapter reports -1, meaning it has no selection.
     */
    private var selectedPosition = 0
    /**
     * Attached only to the dismiss fade; the window is removed when the fade ends, not when it
     * starts.
     */
    private val animationCallback = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            dismissNow()
            isDismissing = false
        }

        override fun onAnimationStart(animation: Animation) {
            isDismissing = true
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    }
    /**
     * Never shown; it is only passed as the parent to getView during measurement, so item views
     * are created for a list parent.
     */
    private val measureListView: ListView
    /**
     * Inflated once in init and set as the content view on each show; dismissNow clears it from
     * the window.
     */
    private val container: ViewGroup
    /**
     * Extra space around the anchor in left, top, right, bottom order; all zero here.
     */
    private val anchorMargins = intArrayOf(0, 0, 0, 0)
    /**
     * Scales from 0.9 to 1.0 around the pivot from computePivot while fading from 0 to 1.
     * AnimationSet(false) lets each animation keep its own interpolator.
     */
    private fun startShowAnimation() {
        val scale: ScaleAnimation = ScaleAnimation(
            POPUP_ITEM_ANIM_SCALE_START,
            POPUP_ITEM_ANIM_SCALE_END,
            POPUP_ITEM_ANIM_SCALE_START,
            POPUP_ITEM_ANIM_SCALE_END,
            Animation.RELATIVE_TO_SELF,
            anchorOffsetX,
            Animation.RELATIVE_TO_SELF,
            anchorOffsetY
        )
        val alpha: AlphaAnimation = AlphaAnimation(POPUP_ITEM_ANIM_ALPHA_START, POPUP_ITEM_ANIM_ALPHA_END)
        scale.duration = scaleDuration.toLong()
        scale.interpolator = scaleInterpolator
        alpha.duration = alphaDuration.toLong()
        alpha.interpolator = alphaInterpolator
        val set: AnimationSet = AnimationSet(false)
        set.addAnimation(scale)
        set.addAnimation(alpha)
        container.startAnimation(set)
    }

    private fun startDismissAnimation() {
        val alpha: AlphaAnimation = AlphaAnimation(POPUP_ITEM_ANIM_ALPHA_END, POPUP_ITEM_ANIM_ALPHA_START)
        alpha.duration = alphaDuration.toLong()
        alpha.interpolator = alphaInterpolator
        alpha.setAnimationListener(animationCallback)
        container.startAnimation(alpha)
    }

    /**
     * Example: a visible frame from 0 to 1080, width 400 and an anchor centred at 900 give x =
     * max(0, min(700, 680)) = 680, so the popup is pushed left to stay on screen. For y, the
     * preferred side is used if the popup fits there, then above, then the other side. Otherwise
     * the larger side is used and the height shrinks to fit it: with 300 px above, 200 px below
     * and height 500, y becomes visibleFrame.top and height becomes 300.
     */
    private fun computePosition() {
        hasHorizontalRoom = true
        hasVerticalRoom = true
        if (visibleFrame.right - visibleFrame.left < width) {
            hasHorizontalRoom = false
            return
        }
        var x: Int = Math.min(
            anchorRect.centerX() - width / 2,
            visibleFrame.right - width
        )
        // Clamped to the left edge, then moved from screen coordinates into the coordinates
        // showAtLocation uses.
        x = Math.max(visibleFrame.left, x) - windowOffset[0]
        val spaceAbove: Int = anchorRect.top - visibleFrame.top
        val spaceBelow: Int = visibleFrame.bottom - anchorRect.bottom
        val hFit: Int = height
        val fitAbove = spaceAbove >= hFit
        val fitBelow = spaceBelow >= hFit
        val topPos: Int = anchorRect.top - hFit
        val bottomPos: Int = anchorRect.bottom
        var y = 0
        // The anchor fills or lies outside the visible frame on both sides, so there is nowhere to
        // place the popup.
        if (spaceBelow <= 0 && spaceAbove <= 0) {
            hasVerticalRoom = false
            return
        }
        if (if (preferAbove) fitAbove else fitBelow) {
            y = if (preferAbove) topPos else bottomPos
        } else if (spaceAbove >= hFit) {
            y = anchorRect.top - anchorMargins[1] - hFit
        } else if (if (preferAbove) fitBelow else fitAbove) {
            y = if (preferAbove) bottomPos else topPos
        } else if (spaceAbove > spaceBelow) {
            y = visibleFrame.top
            height = spaceAbove
        } else {
            y = anchorRect.bottom
            height = spaceBelow
        }
        // y goes through the same window-offset correction as x.
        offset.set(x, y - windowOffset[1])
    }

    /**
     * Example: anchor centre 900, offset.x 680, no window offset and width 400 give anchorOffsetX
     * = 220 / 400 = 0.55. The vertical pivot is the bottom edge (1.0) when the popup sits above
     * the anchor and the top edge (0.0) otherwise, so it grows out of the anchor.
     */
    private fun computePivot() {
        anchorOffsetX =
            if (anchorRect.centerX() - windowOffset[0] - offset.x >= width) 1.0f else (anchorRect.centerX() -
                    windowOffset[0] - offset.x).toFloat() / width
        anchorOffsetY =
            if (offset.y < anchorRect.top - windowOffset[1]) 1.0f else 0.0f
    }

    /**
     * Both readings share the screenLocation buffer, so the screen position is copied into locals
     * before the in-window reading overwrites it. If there is no anchor, the buffer keeps its old
     * values and the offset comes out as 0.
     */
    private fun computeWindowOffset() {
        if (anchorView != null && anchorView!!.rootView != null) {
            anchorView!!.rootView.getLocationOnScreen(screenLocation)
        }
        val screenX: Int = screenLocation[0]
        val screenY: Int = screenLocation[1]
        if (anchorView != null && anchorView!!.rootView != null) {
            anchorView!!.rootView.getLocationInWindow(screenLocation)
        }
        val windowX: Int = screenLocation[0]
        val windowY: Int = screenLocation[1]
        windowOffset[0] = screenX - windowX
        windowOffset[1] = screenY - windowY
    }

    /**
     * Uses the theme attribute nxPopupListWindowBackground for the background and falls back to a
     * bundled drawable. The drawable's padding is recorded so that measured sizes include it.
     */
    private fun inflateContainer(context: Context): ViewGroup {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.nx_popup_list_window_layout, null) as FrameLayout
        popupListView = layout.findViewById(R.id.popup_list_view) as ListView
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(R.attr.nxPopupListWindowBackground))
        var drawable: Drawable? = typedArray.getDrawable(0)
        if (drawable == null) {
            drawable = context.resources.getDrawable(R.drawable.nx_popup_list_window_bg)
        }
        padding = Rect()
        drawable?.getPadding(padding!!)
        layout.background = drawable
        typedArray.recycle()
        return layout
    }

    /**
     * Removes the window at once, with no animation. contentView is cleared here, which is why
     * show() sets it again each time.
     */
    private fun dismissNow() {
        super.dismiss()
        isDismissing = false
        if (anchorView != null && anchorView!!.rootView != null) {
            anchorView!!.rootView.removeOnLayoutChangeListener(this)
        }
        contentView = null
    }

    /**
     * The choice depends on listType as it is at the moment setItems is called, not at show time.
     */
    private fun createAdapter(items: List<PopupItem>): PopupListAdapter {
        var adapter: PopupListAdapter? = null
        when (listType) {
            1 -> adapter = PopupListAdapter2(mContext, items)
            2 -> adapter = RedDotAdapter(mContext, items)
            else -> adapter = PopupListAdapter(mContext, items)
        }
        return adapter
    }

    /**
     * The first call only starts the fade; onAnimationStart sets isDismissing, so a call while the
     * fade runs removes the window directly.
     */
    override fun dismiss() {
        if (!isDismissing) {
            startDismissAnimation()
        } else {
            dismissNow()
        }
    }

    fun getListView(): ListView? {
        return popupListView
    }

    /**
     * Width of the visible frame minus the background padding; used as the upper bound for item
     * widths.
     */
    private fun computeContentWidth(): Int {
        return visibleFrame.right - visibleFrame.left - padding!!.left - padding!!.right
    }


/**
 * Measure the intrinsic dimensions of the current popup content using the
 * given size constraints. [.setWidth] and [.setHeight] will
 * be updated with the measured dimensions.
 */
    fun measureContent() {
        val adapter: BaseAdapter = this.adapter
        var maxWidth: Int = 0
        var totalHeight: Int = 0
        // AT_MOST lets items be narrower than the frame, and UNSPECIFIED places no limit on
        // height.
        val windowWidthSpec: Int = View.MeasureSpec.makeMeasureSpec(computeContentWidth(), View.MeasureSpec.AT_MOST)
        val windowHeightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var heightSpec: Int = windowHeightSpec
        val count: Int = adapter.count
        for (i in 0 until count) {
            var view: View = adapter.getView(i, null, measureListView)
            val layoutParams = view.layoutParams
            // The cast needs every item view to carry AbsListView.LayoutParams; a null or
            // different type throws here.
            var itemHeight = (layoutParams as AbsListView.LayoutParams).height
            heightSpec = windowHeightSpec
            if (itemHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Items with a fixed height are measured at exactly that height.
                heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY)
            }
            view.measure(windowWidthSpec, heightSpec)
            val itemWidth: Int = view.measuredWidth
            itemHeight = view.measuredHeight
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
            totalHeight += itemHeight
        }
        // Example: items 150 and 220 px wide with a minWidth of 280 and padding of 16 on each side
        // give a window width of 280 + 32 = 312.
        maxWidth = Math.max(maxWidth, minWidth)
        setWidth(maxWidth + padding!!.left + padding!!.right)
        setHeight(totalHeight + padding!!.top + padding!!.bottom)
    }

    /**
     * Set whether this window is touch modal or if outside touches will be sent
     * to other windows behind it.
     *
     * @param touchable Whether the window is focusable and touchable.
     */
    fun setInteractive(touchable: Boolean) {
        // Passing false leaves isTouchable unchanged; update() applies the new flags to a window
        // that is already showing.
        if (touchable) {
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
        } else {
            isFocusable = false
            isOutsideTouchable = false
        }
        update()
    }

    /**
     * A null list keeps the previous adapter; a new adapter only takes effect at the next show().
     */
    fun setItems(items: List<PopupItem>?) {
        if (items != null) {
            listAdapter = createAdapter(items)
        }
    }

    /**
     * Any change to the root view's bounds makes the stored position stale, so a showing popup
     * closes immediately.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val rect: Rect = Rect(left, top, right, bottom)
        val oldRect: Rect = Rect(oldLeft, oldTop, oldRight, oldBottom)
        if (isShowing && rect != oldRect) {
            dismissNow()
        }
    }

    /**
     * Returns silently if there is no anchor, no adapter, the popup is already showing, or the
     * anchor is not attached to a window.
     */
    fun show(anchor: View?) {
        if (anchor == null || listAdapter == null && customAdapter == null || isShowing || anchor.windowToken == null) {
            return
        }
        anchorView = anchor
        // Removing before adding keeps repeated show() calls from registering the listener twice.
        anchor.rootView?.removeOnLayoutChangeListener(this)
        anchorView?.rootView?.addOnLayoutChangeListener(this)
        (customAdapter ?: listAdapter)?.let { adapter = it }
        if (adapter is PopupListAdapter2) {
            if ((adapter as PopupListAdapter2).getSelectedPosition() == -1) {
                (adapter as PopupListAdapter2).setSelectedPosition(selectedPosition)
            }
        }
        popupListView?.adapter = adapter
        if (itemClickListener != null) {
            popupListView?.setOnItemClickListener(itemClickListener)
        }
        visibleFrame = Rect()
        anchorRect = Rect()
        rootRect = Rect()
        anchor.getWindowVisibleDisplayFrame(visibleFrame)
        anchor.getGlobalVisibleRect(anchorRect)
        anchor.rootView?.getGlobalVisibleRect(rootRect)
        // Widens the anchor by its margins so the popup keeps that distance from it.
        anchorRect.left = anchorRect.left - anchorMargins[0]
        anchorRect.top = anchorRect.top - anchorMargins[1]
        anchorRect.right = anchorRect.right + anchorMargins[2]
        anchorRect.bottom = anchorRect.bottom + anchorMargins[3]
        // The global visible rects are relative to the root view; adding the root's screen
        // position turns them into screen coordinates.
        anchor.rootView?.getLocationOnScreen(screenLocation)
        anchorRect.offset(screenLocation[0], screenLocation[1])
        rootRect.offset(screenLocation[0], screenLocation[1])
        // Limits the usable area to the part of the visible frame that lies inside the root view.
        visibleFrame.left = Math.max(visibleFrame.left, rootRect.left)
        visibleFrame.top = Math.max(visibleFrame.top, rootRect.top)
        visibleFrame.right = Math.min(visibleFrame.right, rootRect.right)
        visibleFrame.bottom = Math.min(visibleFrame.bottom, rootRect.bottom)
        // Order matters: computePosition reads the width and height set by measureContent, and
        // computePivot reads the offset set by computePosition.
        computeWindowOffset()
        measureContent()
        computePosition()
        // When there is no room, the popup is not shown and the show listener is not called.
        if (!hasVerticalRoom || !hasHorizontalRoom) {
            return
        }
        contentView = container
        computePivot()
        startShowAnimation()
        // Gravity 0 makes showAtLocation treat offset as a plain position in the anchor's window.
        showAtLocation(anchorView, 0, offset.x, offset.y)
        if (showListener != null) {
            showListener!!.onShow()
        }
    }

    /**
     * Set the listener that will be called when the user clicks on a selected
     * item in the container view.
     *
     * @param listener The listener whose [OnItemClickListener.onItemClick]
     * method will be called when the user selects an item.
     */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Set the listener that will be called when the user click selects an item
     * in the adapter view.
     *
     * @param listener The listener that will be notified when the user changes
     * the selection in the popup container.
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedCallback?) {
        // Applies only to an adapter that setItems has already created, so this must be called
        // after setItems; a null listener is ignored.
        if (listener != null) {
            if (listAdapter is PopupListAdapter) {
                (listAdapter as PopupListAdapter).setItemSelectedListener(
                    listener
                )
            }
        }
    }

    fun setOnPopupListShowListener(listener: OnPopupListShowListener?) {
        // A null listener is ignored, so an existing listener cannot be cleared this way.
        if (listener != null) {
            showListener = listener
        }
    }

    interface OnItemSelectedCallback {
        fun onItemSelected(adapter: PopupListAdapter?, position: Int)
    }

    interface OnPopupListShowListener {
        fun onShow()
    }

    companion object {
        private const val POPUP_ITEM_ANIM_ALPHA_END = 1.0f
        private const val POPUP_ITEM_ANIM_ALPHA_START = 0f
        private const val POPUP_ITEM_ANIM_SCALE_START: Float = 0.9f
        private const val POPUP_ITEM_ANIM_SCALE_END: Float = 1.0f
    }

    /**
     * The transparent window background leaves only the container's own background visible.
     * Clipping is disabled so the window can be placed using the computed screen offsets. On M and
     * later, window transitions are removed so only the view animations run; before Lollipop a
     * linear interpolator replaces the themed curve.
     */
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isClippingEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            exitTransition = null
            enterTransition = null
        }
        scaleDuration = mContext.resources.getInteger(R.integer.NXtheme1_animation_time_move_veryfast)
        alphaDuration = mContext.resources.getInteger(R.integer.NXtheme1_animation_time_move_veryfast)
        scaleInterpolator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) AnimationUtils.loadInterpolator(
                mContext,
                R.anim.nx_curve_opacity_inout
            ) else LinearInterpolator()
        alphaInterpolator = scaleInterpolator
        minWidth = mContext.resources.getDimensionPixelSize(R.dimen.nx_popup_list_window_min_width)
        measureListView = ListView(mContext).apply {
            divider = null
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Inflated last; this also sets padding, which measureContent needs.
        container = inflateContainer(mContext) as FrameLayout
    }
}
