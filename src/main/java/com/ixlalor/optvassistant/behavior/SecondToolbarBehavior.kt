/*
 * Fades and widens an app bar's divider line as the content beneath it scrolls.
 * onStartNestedScroll never claims the scroll. It caches the app bar height and divider
 * thresholds, then hooks a scroll listener on the target so that onListScroll runs on each scroll
 * change. onListScroll reads the screen Y of the target's first visible child and maps it onto two
 * ranges, one for the divider alpha and one for its side margins. When FeatureFlags.enabled is
 * true the behavior does nothing.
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
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.heytap.msp.account.R
import com.ixlalor.optvassistant.utils.FeatureFlags

class SecondToolbarBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<AppBarLayout>(context, attrs), AbsListView.OnScrollListener {

    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the Y value that onListScroll reads.
     */
    private val screenLocation: IntArray = IntArray(2)
    private val resources: Resources = context.resources
    /**
     * common margin
     */
    private var COMMON_MARGIN: Int = resources.getDimensionPixelOffset(R.dimen.common_margin)
    /**
     * line alpha range change offset
     */
    private var LINE_ALPHA_RANGE_CHANGE_COUNT_OFFSET: Int =
        resources.getDimensionPixelOffset(com.ixlalor.optvassistant.R.dimen.line_alpha_range_change_offset)
    /**
     * divider width change offset
     */
    private var DIVIDER_WIDTH_CHANGE_COUNT_OFFSET: Int =
        resources.getDimensionPixelOffset(com.ixlalor.optvassistant.R.dimen.divider_width_change_offset)
    /**
     * Below this Y the divider margins are fully removed; it equals mScrollYEnd minus
     * DIVIDER_WIDTH_CHANGE_COUNT_OFFSET.
     */
    private var widthChangeStartY = 0
    private var scrollOffset = 0
    private var mScrollTarget: View? = null
    private var mTargetView: View? = null
    private var mDividerImage: View? = null
    private var mDividerLayoutParams: AppBarLayout.LayoutParams? = null
    /**
     * Zero means the thresholds are not cached yet; it is set from the app bar's measured height
     * on an accepted nested scroll.
     */
    private var mTargetViewHeight = 0
    private var mScrollYEnd = 0
    private var mScrollYStart = 0
    private var mTitleAlpha = 0f
    private var mMarginProgress = 0f

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // The scrolling child must also fill at least the space left below the app bar.
        var result = (nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && coordinatorLayout.height - directTargetChild.height <= appBarLayout.height
        if (FeatureFlags.enabled) {
            result = false
        }
        if (!result) {
            return false
        }
        // While the app bar still measures zero height this block runs again on later calls, so
        // the thresholds come from the first nonzero measurement.
        if (mTargetViewHeight <= 0) {
            mTargetViewHeight = appBarLayout.measuredHeight
            mScrollTarget = target
            mDividerImage = appBarLayout.findViewById(com.heytap.msp.account.R.id.divider_line)
            mDividerLayoutParams = mDividerImage?.layoutParams as AppBarLayout.LayoutParams?
            mScrollYStart = mTargetViewHeight - LINE_ALPHA_RANGE_CHANGE_COUNT_OFFSET
            mScrollYEnd =
                mTargetViewHeight - resources.getDimensionPixelOffset(com.ixlalor.optvassistant.R.dimen.divider_width_start_count_offset)
            widthChangeStartY = mScrollYEnd - DIVIDER_WIDTH_CHANGE_COUNT_OFFSET
        }
        when {
            // From API 23 the generic View scroll-change listener is used for any target, so the
            // AbsListView and COUIRecyclerView branches only run on older versions, and other
            // target types get no listener there.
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
        // Returning false leaves the nested scroll unclaimed; this method serves only for setup.
        return false
    }

    private fun onListScroll() {
        // Measuring starts from the scroll target; if the target is a ViewGroup with a visible
        // child, the first such child is measured instead.
        mTargetView = mScrollTarget
        // Use the first visible child of the scroll target as the reference view
        if (mTargetView is ViewGroup
            && (mTargetView as ViewGroup?)!!.childCount > 0
        ) {
            var i = 0
            val childCount = (mTargetView as ViewGroup).childCount
            if (childCount > 0) {
                while (i < childCount) {
                    if ((mTargetView as ViewGroup).getChildAt(i).visibility == View.VISIBLE) {
                        mTargetView = (mTargetView as ViewGroup).getChildAt(i)
                        break
                    }
                    i++
                }
            }
        }
        mTargetView?.getLocationOnScreen(screenLocation)
        val scrollY = screenLocation[1]
        // Under mScrollYStart the offset is the full alpha range, past mTargetViewHeight it is 0,
        // and between them it is mTargetViewHeight minus scrollY. With height 200 and range 40,
        // the start is 160, so scrollY 180 gives 20.
        scrollOffset = when {
            scrollY < mScrollYStart -> {
                LINE_ALPHA_RANGE_CHANGE_COUNT_OFFSET
            }
            scrollY > mTargetViewHeight -> {
                0
            }
            else -> {
                mTargetViewHeight - scrollY
            }
        }
        // In that example scrollY 180 gives alpha 20/40 = 0.5; at or under mScrollYStart the
        // divider is fully opaque.
        if (scrollY > mScrollYStart) {
            mTitleAlpha = java.lang.Math.abs(scrollOffset) * 1.0f / LINE_ALPHA_RANGE_CHANGE_COUNT_OFFSET
            mDividerImage?.alpha = mTitleAlpha
        } else {
            mDividerImage?.alpha = 1.0f
        }
        // With end 180 and widthChangeStartY 150, scrollY 165 gives 15, so progress is 15/30 = 0.5.
        scrollOffset = when {
            scrollY < widthChangeStartY -> {
                DIVIDER_WIDTH_CHANGE_COUNT_OFFSET
            }
            scrollY > mScrollYEnd -> {
                0
            }
            else -> {
                mScrollYEnd - scrollY
            }
        }
        // Progress 1 removes both side margins so the divider spans the full width, and progress 0
        // keeps COMMON_MARGIN; for example, 24 px margins become 12 at progress 0.5.
        mMarginProgress = java.lang.Math.abs(scrollOffset) * 1.0f / DIVIDER_WIDTH_CHANGE_COUNT_OFFSET
        if (mDividerLayoutParams != null) {
            mDividerLayoutParams!!.setMargins(
                (COMMON_MARGIN * (1.0f - mMarginProgress)).toInt(),
                mDividerLayoutParams!!.topMargin,
                (COMMON_MARGIN * (1.0f - mMarginProgress)).toInt(),
                mDividerLayoutParams!!.bottomMargin
            )
        }
        // Reassigning the params makes the view pick up the changed margins and request a new
        // layout.
        mDividerImage?.layoutParams = mDividerLayoutParams
    }

    override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        onListScroll()
    }

    override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {}
}
