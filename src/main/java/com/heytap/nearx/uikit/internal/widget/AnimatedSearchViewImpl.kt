/*
 * Switches a search bar between a collapsed state, with a hint text and a search icon, and a
 * search state, with the inner search view, a cancel button and its divider. The state can change
 * with animations or at once. applySearchState passes values 1 and 0 to enterSearchMode and
 * exitSearchMode. Each of those claims the inherited animating flag, writes searchState and starts
 * four parallel animations that all use the inherited duration. The cancel button's animation
 * listener is the only one that fires the inherited start and end runnables.
 * changeStateImmediately instead cancels every running animation and writes the final view values
 * directly, and initView must run before any other member because every view field is lateinit.
 */
package com.heytap.nearx.uikit.internal.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.utils.FontScaleUtils
import com.heytap.nearx.uikit.utils.DrawableUtils
import com.heytap.nearx.uikit.utils.isRTL
import com.heytap.nearx.uikit.widget.NearSearchView

import java.util.ArrayList

/**
 * In searchState, 1 means search mode and 0 means the collapsed hint state. Each view field is
 * filled from the inflated layout in initView, and touching one before that throws
 * UninitializedPropertyAccessException.
 */
internal class AnimatedSearchViewImpl : SearchViewController<InnerSearchView>() {

    private lateinit var mSearchView: InnerSearchView
    private lateinit var cancelButton: Button
    private lateinit var hintTextView: TextView
    private lateinit var searchIcon: ImageView
    private lateinit var mCancelDivider: ImageView
    /**
     * Pivot for the icon's Y rotation, in the icon's own coordinates. Zero means it has not been
     * computed yet, so it is worked out once on first use and then kept even if the layout
     * changes.
     */
    private var pivotX: Int = 0
    /**
     * True selects the rotating icon transition, false selects the plain fade.
     */
    private var iconAnimation = true

    override val searchView: InnerSearchView
        get() = mSearchView

    override fun setHintColor(searchHintTextColor: Int) {
        //do nothing
    }

    override fun setIconCanAnimate(noAnim: Boolean) {
        // Stored exactly as passed: true picks expand/collapse rotation, false picks fade in/out,
        // in enterSearchMode and exitSearchMode.
        this.iconAnimation = noAnim
    }

    private fun showHintText() {
        // Alpha is zeroed before the view becomes visible, so the hint never flashes at full
        // opacity before the fade starts.
        hintTextView.alpha = 0f
        hintTextView.visibility = View.VISIBLE
        // A view's ViewPropertyAnimator is reused and keeps its last listener. Clearing it stops
        // hideHintText's GONE listener from hiding the hint again when this fade ends.
        hintTextView.animate().alpha(1f).setDuration(duration).setListener(null).start()
    }

    private fun hideHintText() {
        hintTextView.animate().alpha(0f).setDuration(duration).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The hint is made GONE only after it is fully transparent, so it stays in the
                // layout during the fade.
                hintTextView.visibility = View.GONE
            }
        }).start()
    }

    /**
     * At animation start this reports onHideStartRunnable and at the end onShowEndRunnable;
     * changeStateImmediately(1) runs the same pair.
     */
    private fun showCancelButton() {
        cancelButton.alpha = 0f
        cancelButton.visibility = View.VISIBLE
        // The divider has no fade of its own; its visibility simply follows the cancel button.
        mCancelDivider.visibility = View.VISIBLE
        cancelButton.animate().alpha(1f).setDuration(duration).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onShowEndRunnable.run()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onHideStartRunnable.run()
            }
        }).start()
    }

    /**
     * Mirrors showCancelButton: onShowStartRunnable fires at animation start and onHideEndRunnable
     * at the end, the same pair that changeStateImmediately(0) runs.
     */
    private fun hideCancelButton() {
        // Starts the fade from full opacity and VISIBLE, even if an immediate state change had
        // left the button GONE.
        cancelButton.alpha = 1f
        cancelButton.visibility = View.VISIBLE
        mCancelDivider.visibility = View.VISIBLE
        cancelButton.animate().alpha(0f).setDuration(duration).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                cancelButton.visibility = View.GONE
                mCancelDivider.visibility = View.GONE
                onHideEndRunnable.run()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onShowStartRunnable.run()
            }
        }).start()
    }

    private fun expandSearchIcon() {
        // Example for LTR with searchIcon.left = 24: pivotX = -24, a point 24 px left of the icon.
        // Example for RTL with searchView.width = 1080, searchIcon.right = 1040 and width 48:
        // pivotX = 1080 - 1040 + 48 = 88, which is 40 px past the icon's right edge. A computed
        // value of 0 counts as not cached and is computed again.
        if (pivotX == 0) {
            pivotX = if (!searchView.isRTL()) {
                -searchIcon.left
            } else {
                searchView.width - searchIcon.right + searchIcon.width
            }
        }
        searchIcon.visibility = View.VISIBLE
        searchIcon.pivotX = pivotX.toFloat()
        // The icon starts turned 80 degrees, edge-on, and swings flat around the far pivot, so it
        // appears to slide in.
        searchIcon.rotationY = 80f
        searchIcon.animate().setDuration(duration).rotationY(0f).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Snaps to exactly 0 in case the animation ended short of its target.
                searchIcon.rotationY = 0f
            }
        }).start()
    }

    private fun collapseSearchIcon() {
        // Shares the cached pivot with expandSearchIcon, so collapse and expand swing about the
        // same point.
        if (pivotX == 0) {
            pivotX = if (!searchView.isRTL()) {
                -searchIcon.left
            } else {
                searchView.width - searchIcon.right + searchIcon.width
            }
        }
        searchIcon.pivotX = pivotX.toFloat()
        searchIcon.animate().setDuration(duration).rotationY(80f).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // GONE here, while fadeOutSearchIcon uses INVISIBLE, so the two icon modes leave
                // different layout space in search mode.
                searchIcon.visibility = View.GONE
            }
        }).start()
    }

    private fun fadeInSearchIcon() {
        // Resets the pivot and rotation so any tilt left by collapseSearchIcon does not stay while
        // the icon fades in.
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.visibility = View.VISIBLE
        searchIcon.animate().setDuration(duration).alpha(1f).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                searchIcon.visibility = View.VISIBLE
            }
        }).start()
    }

    private fun fadeOutSearchIcon() {
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.animate().setDuration(duration).alpha(0f).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // INVISIBLE keeps the icon's layout space, unlike collapseSearchIcon's GONE.
                searchIcon.visibility = View.INVISIBLE
            }
        }).start()
    }

    private fun fadeInSearchView() {
        // Same zero-then-visible order as showHintText, and the cleared listener drops
        // fadeOutSearchView's GONE callback.
        searchView.alpha = 0f
        searchView.visibility = View.VISIBLE
        searchView.animate().alpha(1f).setDuration(duration).setListener(null).start()
    }

    private fun fadeOutSearchView() {
        searchView.alpha = 1f
        searchView.visibility = View.VISIBLE
        // GONE only after the fade, so the transparent search view takes no touches or focus.
        searchView.animate().alpha(0f).setDuration(duration).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                searchView.visibility = View.GONE
            }
        }).start()
    }

    override fun setSearchEnabled(enable: Boolean) {
        // Only the hint, icon and cancel button are toggled; the inner search view keeps its
        // enabled state.
        searchIcon.isEnabled = enable
        hintTextView.isEnabled = enable
        cancelButton.isEnabled = enable
    }

    override fun setOnclickListener(listener: View.OnClickListener) {
        // One listener serves the hint, the cancel button and the nav button, so it has to tell
        // them apart by the clicked view.
        hintTextView.isClickable = true
        hintTextView.setOnClickListener(listener)
        cancelButton.setOnClickListener(listener)
        val navButton = searchView.getNavButton()
        navButton.isClickable = true
        navButton.setOnClickListener(listener)
    }

    override fun setTextHintColor(color: Int) {
        hintTextView.setTextColor(color)
    }

    override fun addOnAnimationListener(listener: NearSearchView.OnAnimationListener) {
        setOnAnimationListener(listener)
    }

    override fun addOnStateChangeListener(onStateChangeListener: NearSearchView.OnStateChangeListener) {
        // The list is created on first add. Nothing checks for duplicates, so adding the same
        // listener twice stores it twice.
        val listeners = stateChangeListeners
        if (listeners != null) {
            listeners.add(onStateChangeListener)
        } else {
            val newListeners = ArrayList<NearSearchView.OnStateChangeListener>()
            stateChangeListeners = newListeners
            newListeners.add(onStateChangeListener)
        }
    }

    override fun changeStateImmediately(iconTint: Int) {
        // Asking for the current state does nothing, and none of the runnables fire.
        if (searchState.get() == iconTint) {
            return
        }
        searchState.set(iconTint)
        // Listeners are cleared before cancel because a cancelled animation still delivers
        // onAnimationEnd. Otherwise a pending GONE or INVISIBLE callback would undo the values set
        // below.
        hintTextView.animate().setListener(null).cancel()
        searchIcon.animate().setListener(null).cancel()
        cancelButton.animate().setListener(null).cancel()
        searchView.animate().setListener(null).cancel()
        // 1 shows search mode; any other value falls through to the collapsed state.
        if (iconTint == 1) {
            searchView.alpha = 1.0f
            cancelButton.alpha = 1.0f
            searchView.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            mCancelDivider.visibility = View.VISIBLE
            hintTextView.visibility = View.GONE
            searchIcon.visibility = View.INVISIBLE
            onHideStartRunnable.run()
            onShowEndRunnable.run()
        } else {
            searchView.alpha = 1.0f
            searchIcon.rotationY = 0.0f
            searchIcon.alpha = 1.0f
            hintTextView.alpha = 1.0f
            // Clears the typed text without submitting it, so the next search starts empty.
            searchView.setQuery("", false)
            searchView.visibility = View.GONE
            cancelButton.visibility = View.GONE
            mCancelDivider.visibility = View.GONE
            hintTextView.visibility = View.VISIBLE
            // The rotation and alpha were reset above, so the icon comes back upright and opaque
            // whichever transition was interrupted.
            searchIcon.visibility = View.VISIBLE
            onShowStartRunnable.run()
            onHideEndRunnable.run()
        }
    }

    /**
     * Only 1 and 0 start a transition; other values, or the value already in searchState, are
     * ignored.
     */
    override fun applySearchState(start: Int) {
        if (searchState.get() == start) {
            return
        }
        if (start == 1) {
            enterSearchMode()
        } else if (start == 0) {
            exitSearchMode()
        }
    }

    override fun setTextColor(suggestionColor: Int) {
        clearSearchFocus()
    }

    override fun setCancelButtonColor(cancelBackgroundColor: Int) {
        cancelButton.setTextColor(cancelBackgroundColor)
    }

    override fun setEditHintColor(searchHintTextColor: Int) {
        searchView.getSearchAutoComplete().setHintTextColor(searchHintTextColor)
    }

    override fun setQueryHint(query: CharSequence?) {
        hintTextView.text = query
        searchView.queryHint = query
    }

    override fun <T : ViewGroup> initView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        target: T
    ) {

        // Passing target as root attaches the layout to target, so every findViewById below
        // searches target's tree.
        val root = View.inflate(context, R.layout.nx_search_view_layout_theme1, target)

        mSearchView = root.findViewById(R.id.animated_search_view) as InnerSearchView
        searchIcon = root.findViewById(R.id.animated_search_icon) as ImageView
        hintTextView = root.findViewById(R.id.animated_hint) as TextView
        cancelButton = root.findViewById(R.id.animated_cancel_button) as Button
        mCancelDivider = root.findViewById(R.id.cancel_divider) as ImageView

        // Every attribute below is read from this TypedArray, which stays valid only until the
        // recycle call at the end of initView.
        val a = context.obtainStyledAttributes(
            attrs,
            com.heytap.nearx.uikit.R.styleable.NearSearchView,
            defStyleAttr,
            0
        )
        if (a.hasValue(com.heytap.nearx.uikit.R.styleable.NearSearchView_nxSearchBackground)) {
            searchView.background = DrawableUtils.b(
                context,
                a,
                R.styleable.NearSearchView_nxSearchBackground
            )
        } else {
            searchView.setBackgroundColor(context.resources.getColor(R.color.NXcolor_search_view_search_background))
        }
        val searchAutoComplete = searchView.getSearchAutoComplete()
        // The setTextCursorDrawable(int) overload exists only from API 29 (Q), so older devices
        // keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            searchAutoComplete?.setTextCursorDrawable(R.drawable.nx_cursor_default)
        }
        val inputTextSize = a.getDimensionPixelSize(
            R.styleable.NearSearchView_nxInputTextSize,
            context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_input_text_size)
        )
        searchAutoComplete?.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, inputTextSize.toFloat())
        // End padding equal to the cancel margin keeps the typed text clear of the trailing edge.
        val autoPadding = context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_cancel_margin)
        searchAutoComplete?.setPaddingRelative(0, 0, autoPadding, 0)

        val inputTextColor = a.getColor(
            R.styleable.NearSearchView_nxInputTextColor, context.resources.getColor(
                R.color.NXcolor_search_view_input_text_color
            )
        )
        searchAutoComplete?.setTextColor(inputTextColor)

        val hintTextColor = a.getColor(
            R.styleable.NearSearchView_nxInputHintTextColor, context.resources.getColor(
                R.color.NXcolor_search_view_hint_color
            )
        )
        searchAutoComplete?.setHintTextColor(hintTextColor)

        // A ColorStateList lets the collapsed hint change color with state, for example when
        // disabled through setSearchEnabled.
        val searchHintTextColor: ColorStateList? =
            if (a.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
                a.getColorStateList(R.styleable.NearSearchView_nxNormalHintColor)
            } else {
                context.resources.getColorStateList(R.color.nx_color_search_view_hint_color_selector)
            }
        hintTextView.setHintTextColor(searchHintTextColor)
        hintTextView.setTextColor(searchHintTextColor)
        // The layout size is passed through FontScaleUtils.d with the system fontScale and set
        // back in pixels, so no further sp scaling is added on top.
        val hintTextSize = FontScaleUtils.d(hintTextView.textSize, context.resources.configuration.fontScale, 2)
        hintTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, hintTextSize)

        if (a.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            hintTextView.setBackgroundDrawable(
                DrawableUtils.b(
                    context,
                    a,
                    R.styleable.NearSearchView_nxNormalBackground
                )
            )
        } else {
            hintTextView.setBackgroundResource(R.drawable.nx_color_searchview_ex_background)
        }

        if (a.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            // Goes through setQueryHint, so the collapsed hint text and the search view's query
            // hint get the same string.
            setQueryHint(a.getString(R.styleable.NearSearchView_nxSearchHint))
        }

        if (a.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            searchIcon.setImageDrawable(
                DrawableUtils.b(
                    context,
                    a,
                    R.styleable.NearSearchView_nxColorSearchIcon
                )
            )
        } else {
            searchIcon.setImageDrawable(DrawableUtils.a(context, R.drawable.nx_ic_search))
        }

        // The text color is only set when the attribute exists, so the 0 default is never applied.
        if (a.hasValue(R.styleable.NearSearchView_nxCancelTextColor)) {
            cancelButton.setTextColor(
                a.getColor(
                    R.styleable.NearSearchView_nxCancelTextColor,
                    0
                )
            )
        }
        if (a.hasValue(R.styleable.NearSearchView_nxCancelText)) {
            cancelButton.text = a.getString(R.styleable.NearSearchView_nxCancelText)
        } else {
            cancelButton.setText(R.string.NXcolor_search_view_text)
        }
        val buttonTextSize = FontScaleUtils.d(cancelButton.textSize, context.resources.configuration.fontScale, 2)
        cancelButton.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, buttonTextSize)

        if (a.hasValue(R.styleable.NearSearchView_nxCancelDivider)) {
            val divide = DrawableUtils.b(context, a, R.styleable.NearSearchView_nxCancelDivider)
            // A null drawable keeps the divider image from the layout.
            if (divide != null) {
                mCancelDivider.setImageDrawable(divide)
            }
        }

        // The close button is looked up by id and may be missing, in which case it is left as it
        // is.
        val searchCloseButton = searchView.findViewById(R.id.search_close_btn) as ImageView?
        searchCloseButton?.let {
            it.setImageDrawable(DrawableUtils.a(context, R.drawable.nx_search_clear_selector))
        }
        // Recycled last, after every read from the TypedArray above.
        a.recycle()

    }

    private fun enterSearchMode() {
        // The transition only starts if no other one is running, and the flag is claimed in the
        // same atomic step, so overlapping requests are dropped rather than queued.
        if (!animating.compareAndSet(false, true)) {
            return
        }
        // The state is written before any animation starts, so an applySearchState(1) that arrives
        // mid-transition returns early.
        searchState.set(1)

        if (iconAnimation) {
            collapseSearchIcon()
        } else {
            fadeOutSearchIcon()
        }

        hideHintText()
        fadeInSearchView()
        showCancelButton()
    }

    /**
     * The early return drops the request while another transition is running, so the searchState
     * value stays at the last state actually started.
     */
    private fun exitSearchMode() {
        if (!animating.compareAndSet(false, true)) {
            return
        }
        // As in enterSearchMode, the state changes as soon as the flag is won, not when the
        // animations finish.
        searchState.set(0)
        cancelButton.visibility = View.INVISIBLE
        mCancelDivider.visibility = View.INVISIBLE
        if (iconAnimation) {
            expandSearchIcon()
        } else {
            fadeInSearchIcon()
        }
        showHintText()
        fadeOutSearchView()
        hideCancelButton()
    }
}
