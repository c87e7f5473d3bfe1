/*
 * Drives an app bar's divider line from the scroll position of its content. Each nested scroll
 * start calls attachTo, which records the scroll container. On first use it also finds the toolbar
 * and divider, computes a reference Y and registers a scroll listener. Each scroll then runs
 * onListScroll, which measures how far the first visible child has moved above that reference and
 * passes the distance to updateDividerLayout. The first stretch of movement fades the divider in,
 * and the next stretch widens it by shrinking its side margins.
 */
package com.ixlalor.optvassistant.behavior

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.RecyclerView
import com.coui.appcompat.widget.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.heytap.msp.account.R

class SecondaryTitleBehavior(private val context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<AppBarLayout>(context, attrs), AbsListView.OnScrollListener {

    private val resources: Resources = context.resources
    private var mToolbar: COUIToolbar? = null
    private var mVisibleView: View? = null
    private var mDividerLayoutParams: AppBarLayout.LayoutParams? = null

    //记录偏移值
    private var mOffset = 0
    /**
     * Reused buffer for getLocationInWindow; when there is no view to measure it keeps its
     * previous values.
     */
    private val locations: IntArray = IntArray(2)

    /**
     * common margin
     */
    private var COMMON_MARGIN: Int = context.resources.getDimensionPixelOffset(R.dimen.common_margin)

    /**
     * line width range count offset
     */
    private var LINE_WIDTH_RANGE_COUNT_OFFSET: Int =
        resources.getDimensionPixelOffset(com.ixlalor.optvassistant.R.dimen.line_width_range_count_height)

    /**
     * line alpha range change offset
     */
    private var LINE_ALPHA_RANGE_CHANGE_COUNT_OFFSET: Int =
        resources.getDimensionPixelOffset(com.ixlalor.optvassistant.R.dimen.line_alpha_range_change_offset)

    /**
     * divider height
     */
    private var DIVIDER_HEIGHT: Int = resources.getDimensionPixelSize(com.ixlalor.optvassistant.R.dimen.divider_height)
    private var mDividerImage: View? = null
    /**
     * Window Y at which the offset is zero: the app bar height minus the divider height plus
     * category_top_padding.
     */
    private var mTopY = 0
    private var mScrollContainer: ViewGroup? = null
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        onListScroll()
    }

    /**
     * Maps the first LINE_ALPHA_RANGE_CHANGE_COUNT_OFFSET pixels of offset to the range 0..1 with
     * clamping; with a range of 40, offset 10 gives 0.25 and any negative offset gives 0.
     */
    private fun computeAlphaFraction(offset: Float): Float {
        var alphaFraction = offset / LINE_ALPHA_RANGE_CHANGE_COUNT_OFFSET
        if (alphaFraction > 1.0f) alphaFraction = 1.0f else if (alphaFraction < 0.0f) alphaFraction =
            0.0f
        return alphaFraction
    }

    /**
     * This only starts once the alpha range is used up; with an alpha range of 40 and a width
     * range of 60, offset 70 gives (70 - 40) / 60 = 0.5.
     */
    private fun computeWidthFraction(offset: Float): Float {
        var widthFraction =
            (offset - LINE_ALPHA_RANGE_CHANGE_COUNT_OFFSET) / LINE_WIDTH_RANGE_COUNT_OFFSET
        if (widthFraction > 1.0f) widthFraction = 1.0f else if (widthFraction < 0.0f) widthFraction =
            0.0f
        return widthFraction
    }

    private fun updateDividerLayout(offset: Float) {
        val alphaFraction = computeAlphaFraction(offset)
        val widthFraction = computeWidthFraction(offset)
        if (mDividerImage != null) {
            if (mDividerLayoutParams != null) {
                // Margins shrink as the width fraction grows: with COMMON_MARGIN 24 and
                // widthFraction 0.5, each side becomes 12.
                mDividerLayoutParams!!.setMargins(
                    (COMMON_MARGIN * (1 - widthFraction)).toInt(),
                    mDividerLayoutParams!!.topMargin,
                    (COMMON_MARGIN * (1 - widthFraction)).toInt(),
                    mDividerLayoutParams!!.bottomMargin
                )
            }
            mDividerImage!!.layoutParams = mDividerLayoutParams
            mDividerImage!!.alpha = alphaFraction
        }
    }

    private fun onListScroll() {
        // Cleared first so that a child found on an earlier scroll is not reused.
        mVisibleView = null
        if ((mScrollContainer?.childCount ?: 0) > 0)
            for (currentIndex in 0 until (mScrollContainer?.childCount ?: 0)) {
                val currentItemView = mScrollContainer?.getChildAt(currentIndex)
                if (currentItemView != null && currentItemView.visibility == View.VISIBLE) {
                    mVisibleView = currentItemView
                    break
                }
            }
        // Fall back to the container itself when no child is visible
        if (mVisibleView == null) {
            mVisibleView = mScrollContainer
        }
        mVisibleView?.getLocationInWindow(locations)
        // The offset becomes positive once the content moves above mTopY, and it grows as the list
        // scrolls up.
        mOffset = mTopY - locations[1]
        updateDividerLayout(mOffset.toFloat())
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Always returns false, so the behavior only observes the scroll and never consumes it.
        attachTo(appBarLayout, target)
        return false
    }

    fun attachTo(appBarLayout: AppBarLayout, target: View) {
        // The container is replaced on every call, but the lookups and listener registration below
        // run only while mToolbar is null.
        mScrollContainer = target as? ViewGroup
        if (mToolbar == null) {
            mToolbar = appBarLayout.findViewById<COUIToolbar>(R.id.toolbar)
            mDividerImage = appBarLayout.findViewById(R.id.divider_line)
            mDividerLayoutParams = mDividerImage?.layoutParams as? AppBarLayout.LayoutParams
            mTopY = appBarLayout.measuredHeight - DIVIDER_HEIGHT +
                    context.resources.getDimensionPixelOffset(com.ixlalor.optvassistant.R.dimen.category_top_padding)
            when {
                // From API 23 the View scroll-change listener covers every target, so the
                // list-specific branches apply only on older versions.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> target.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
                    onListScroll()
                }
                target is AbsListView -> target.setOnScrollListener(this)
                target is COUIRecyclerView -> target.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        onListScroll()
                    }
                })
            }
        }
    }
}
