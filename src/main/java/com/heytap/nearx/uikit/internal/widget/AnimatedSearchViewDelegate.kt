/*
 * Builds and animates a search bar made of a hint label, a search icon, an inner search view, and
 * a cancel button with a divider. initView inflates the layout, looks up the child views and
 * applies the styled attributes; it has to run before any other method, since the lateinit view
 * fields are assigned only there. State requests arrive through changeStateWithAnimation, which
 * runs expand or collapse, or through changeStateImmediately, which cancels running animations and
 * writes the final alpha and visibility directly. Both paths share searchState with the base
 * controller, and the animated path is also gated by its animating flag. Only the cancel button's
 * animation fires the base class's show and hide runnables, so the other views animate without
 * callbacks.
 */
package com.heytap.nearx.uikit.internal.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.utils.FontScaleUtils
import com.heytap.nearx.uikit.utils.DrawableUtils
import com.heytap.nearx.uikit.utils.ViewUtils
import com.heytap.nearx.uikit.widget.NearSearchView

/**
 * Drives the search bar between two states kept in searchState: 1 is expanded (search field and
 * cancel button shown), 0 is collapsed (hint and icon shown). changeStateWithAnimation animates the
 * change and changeStateImmediately jumps to it.
 */
internal class AnimatedSearchViewDelegate : SearchViewController() {
    private lateinit var hintTextView: TextView
    private lateinit var cancelButton: Button
    private lateinit var mCancelDivider: ImageView
    private lateinit var mSearchView: InnerSearchView
    private lateinit var searchIcon: ImageView
    /**
     * Cached pivot for the icon's Y rotation, in the icon's own coordinates. Zero means it has not
     * been computed yet, so it is measured on the first rotation, after layout has given the views
     * their sizes, and then reused.
     */
    private var pivotX: Int = 0
    /**
     * Picks between the rotateIcon and fadeIcon paths in expand and collapse; setIconCanAnimate
     * changes it.
     */
    private var useRotateAnimation: Boolean = true

    /**
     * Starts the hint fully transparent and fades it in. setListener(null) is needed because a
     * ViewPropertyAnimator keeps its listener between runs, and the one left by hideHint would
     * otherwise set the hint to GONE when this fade ends.
     */
    private fun showHint() {
        hintTextView.alpha = 0f
        hintTextView.visibility = View.VISIBLE
        hintTextView
                .animate()
                .alpha(1f)
                .setDuration(animDuration.toLong())
                .setListener(null)
                .start()
    }

    /**
     * Fades the hint out and only then sets it GONE, so it stays visible for the whole fade and
     * frees its layout space afterwards.
     */
    private fun hideHint() {
        hintTextView.animate()
                .alpha(0f)
                .setDuration(animDuration.toLong())
                .setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                hintTextView.visibility =
                                        View.GONE
                            }
                        }).start()
    }

    /**
     * The divider appears at once without a fade, while the button fades from 0 to 1.
     * onShowStartRunnable runs when the fade begins and onShowEndRunnable when it finishes.
     */
    private fun showCancelButton() {
        cancelButton.alpha = 0f
        cancelButton.visibility = View.VISIBLE
        mCancelDivider.visibility = View.VISIBLE
        cancelButton
                .animate()
                .alpha(1f)
                .setDuration(animDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onShowEndRunnable.run()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        onShowStartRunnable.run()
                    }
                })
                .start()
    }

    /**
     * Resets the button to opaque and visible first, so the fade always starts from 1 whatever the
     * previous step left. The button and divider become GONE, and onHideEndRunnable runs, only
     * when the fade ends.
     */
    private fun hideCancelButton() {
        cancelButton.alpha = 1f
        cancelButton.visibility = View.VISIBLE
        mCancelDivider.visibility = View.VISIBLE
        cancelButton
                .animate()
                .alpha(0f)
                .setDuration(animDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        cancelButton.visibility = View.GONE
                        mCancelDivider.visibility = View.GONE
                        onHideEndRunnable.run()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        onHideStartRunnable.run()
                    }
                })
                .start()
    }

    private fun rotateIconIn() {
        // Pivot on the icon's leading edge, mirrored for right-to-left layouts
        if (pivotX == 0) {
            // Worked example for a right-to-left layout: a search view 1000 wide with an icon
            // whose right is 984 and width is 24 gives 1000 - 984 + 24 = 40. In a left-to-right
            // layout, an icon with left 16 gives -16.
            pivotX = if (ViewUtils.isLayoutRtl(mSearchView))
                mSearchView.width - searchIcon.right + searchIcon.width
            else -searchIcon.left
        }

        searchIcon.visibility = View.VISIBLE
        searchIcon.pivotX = pivotX.toFloat()
        // The icon starts turned 80 degrees about its Y axis, and the animation brings it back to
        // face-on.
        searchIcon.rotationY = 80f
        searchIcon.animate()
                .setDuration(animDuration.toLong())
                .rotationY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Pins the angle at exactly 0 once the animation ends.
                        searchIcon.rotationY = 0f
                    }
                })
                .start()
    }

    /**
     * Turns the icon from its current angle to 80 degrees, using the same cached pivot as
     * rotateIconIn, and then removes it from layout with GONE.
     */
    private fun rotateIconOut() {
        if (pivotX == 0) {
            pivotX = if (ViewUtils.isLayoutRtl(mSearchView))
                mSearchView.width - searchIcon.right + searchIcon.width
            else
                -searchIcon.left
        }

        searchIcon.pivotX = pivotX.toFloat()
        searchIcon.animate()
                .setDuration(animDuration.toLong())
                .rotationY(80f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        searchIcon.visibility = View.GONE
                    }
                })
                .start()
    }

    /**
     * Clears any pivot and rotation left by the rotate path, so this path changes only alpha.
     */
    private fun fadeIconIn() {
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.visibility = View.VISIBLE
        searchIcon.animate()
                .setDuration(animDuration.toLong())
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        searchIcon.visibility = View.VISIBLE
                    }
                })
                .start()
    }

    /**
     * Ends at INVISIBLE rather than GONE, so the icon keeps its layout slot, whereas rotateIconOut
     * ends at GONE.
     */
    private fun fadeIconOut() {
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.animate()
                .setDuration(animDuration.toLong())
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        searchIcon.visibility = View.INVISIBLE
                    }
                })
                .start()
    }

    /**
     * Fades the inner search view in from fully transparent; the null listener drops the GONE
     * callback that hideSearchView may have left on the animator.
     */
    private fun showSearchView() {
        mSearchView.alpha = 0f
        mSearchView.visibility = View.VISIBLE
        mSearchView.animate().alpha(1f).setDuration(animDuration.toLong()).setListener(null).start()
    }

    private fun hideSearchView() {
        mSearchView.alpha = 1f
        mSearchView.visibility = View.VISIBLE
        // GONE only after the fade, so the transparent search view takes no touches or focus.
        mSearchView.animate().alpha(0f).setDuration(animDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mSearchView.visibility = View.GONE
                    }
                }).start()
    }

    /**
     * compareAndSet lets only one expand or collapse start; a call made while the flag is already
     * true does nothing. The four animations below start in the same frame with the same duration,
     * so they run side by side.
     */
    private fun expand() {
        if (!animating.compareAndSet(false, true)) {
            return
        }

        // The new state is recorded before the animations finish, so a repeated request for state
        // 1 during the expand returns early in changeStateWithAnimation.
        searchState.set(1)
        if (useRotateAnimation) rotateIconOut() else fadeIconOut()
        hideHint()
        showSearchView()
        showCancelButton()
    }

    /**
     * Records state 0, then starts the icon, hint, search view and cancel-button animations
     * together, under the same animating guard as expand.
     */
    private fun collapse() {
        if (!animating.compareAndSet(false, true)) {
            return
        }

        searchState.set(0)
        cancelButton.visibility = View.INVISIBLE
        mCancelDivider.visibility = View.INVISIBLE
        if (useRotateAnimation) rotateIconIn() else fadeIconIn()
        showHint()
        hideSearchView()
        hideCancelButton()
    }

    /**
     * Colors the text of the collapsed-state hint label only, not the inner search view.
     */
    override fun setTextHintColor(color: Int) {
        hintTextView.setTextColor(color)
    }

    /**
     * Keeps a single listener, so each call replaces the one stored before.
     */
    override fun addOnAnimationListener(listener: NearSearchView.OnAnimationListener) {
        this.onAnimationListener = listener
    }

    /**
     * Creates the listener list on first use. Listeners are appended in call order, and the same
     * listener can be added more than once.
     */
    override fun addOnStateChangeListener(onStateChangeListener: NearSearchView.OnStateChangeListener) {
        val listeners = onStateChangeListeners
        if (listeners != null) {
            listeners.add(onStateChangeListener)
        } else {
            val newListeners = ArrayList<NearSearchView.OnStateChangeListener>()
            onStateChangeListeners = newListeners
            newListeners.add(onStateChangeListener)
        }

    }

    /**
     * Does nothing when the state is already the requested one. Any state other than 1 is laid out
     * as collapsed.
     */
    override fun changeStateImmediately(state: Int) {
        if (searchState.get() == state) {
            return
        }
        searchState.set(state)
        // Clearing each listener before cancel keeps the cancelled animations' end callbacks, such
        // as setting views GONE or running the hide runnables, from undoing the layout set
        // directly below.
        hintTextView.animate().setListener(null).cancel()
        searchIcon.animate().setListener(null).cancel()
        cancelButton.animate().setListener(null).cancel()
        mSearchView.animate().setListener(null).cancel()
        if (state == 1) {
            mSearchView.alpha = 1f
            cancelButton.alpha = 1f
            mSearchView.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            mCancelDivider.visibility = View.VISIBLE
            hintTextView.visibility = View.GONE
            searchIcon.visibility = View.INVISIBLE
            // With no animation to report start and end, both show runnables run back to back
            // here.
            onShowStartRunnable.run()
            onShowEndRunnable.run()
        } else {
            mSearchView.alpha = 1f
            searchIcon.rotationY = 0f
            searchIcon.alpha = 1f
            hintTextView.alpha = 1f
            // Clears the typed query without submitting it, so the bar comes back empty the next
            // time it expands.
            mSearchView.setQuery("", false)
            mSearchView.visibility = View.GONE
            cancelButton.visibility = View.GONE
            mCancelDivider.visibility = View.GONE
            hintTextView.visibility = View.VISIBLE
            searchIcon.visibility = View.VISIBLE
            onHideStartRunnable.run()
            onHideEndRunnable.run()
        }
    }

    override fun getSearchView(): InnerSearchView {
        return mSearchView
    }

    /**
     * Inflating with root attaches the layout to root, so the lookups below search inside root.
     * Each styled attribute falls back to a library resource when the caller's theme leaves it
     * unset, and the TypedArray is recycled once at the end.
     */
    override fun <T : ViewGroup> initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, root: T) {
        val v = View.inflate(context, R.layout.nx_search_view_layout_theme3, root)
        mSearchView = v.findViewById(R.id.animated_search_view)
        searchIcon = v.findViewById(R.id.animated_search_icon)
        hintTextView = v.findViewById(R.id.animated_hint)
        cancelButton = v.findViewById(R.id.animated_cancel_button)
        mCancelDivider = v.findViewById(R.id.cancel_divider)
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.NearSearchView, defStyleAttr, 0)
        if (a.hasValue(R.styleable.NearSearchView_nxSearchBackground)) {
            mSearchView.background = DrawableUtils.getTypedArrayDrawable(context, a, R.styleable.NearSearchView_nxSearchBackground)
        } else {
            mSearchView.setBackgroundColor(context.resources.getColor(R.color.NXcolor_search_view_search_background))
        }
        val editText = mSearchView.searchAutoComplete
        // The resource-id overload of setTextCursorDrawable exists from Android Q on, so older
        // versions keep their default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && editText != null) {
            editText.setTextCursorDrawable(R.drawable.nx_cursor_default)
        }
        // The size is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        val inputTextSize = a.getDimensionPixelSize(R.styleable.NearSearchView_nxInputTextSize, context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_input_text_size))
        editText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                inputTextSize.toFloat()
        )
        val cancelMargin = context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_cancel_margin)
        // End padding keeps the typed text clear of the area set by the cancel margin dimension.
        editText?.setPaddingRelative(0, 0, cancelMargin, 0)
        // Despite its name, hintTextColor holds the input text color; the input's hint color is
        // read separately just below.
        val hintTextColor = a.getColor(R.styleable.NearSearchView_nxInputTextColor, context.resources.getColor(R.color.NXcolor_search_view_input_text_color))
        editText?.setTextColor(hintTextColor)
        val hintColor = a.getColor(R.styleable.NearSearchView_nxInputHintTextColor, context.resources.getColor(R.color.NXcolor_search_view_hint_color))
        editText?.setHintTextColor(hintColor)
        val hintTextColors: ColorStateList? = if (a.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
            a.getColorStateList(R.styleable.NearSearchView_nxNormalHintColor)
        } else {
            context.resources.getColorStateList(R.color.nx_color_search_view_hint_color_selector)
        }
        hintTextView.setHintTextColor(hintTextColors)
        hintTextView.setTextColor(hintTextColors)
        val hintTextSize = hintTextView.textSize
        // Rescales the layout's hint size with the device font scale through FontScaleUtils,
        // passing 2 as its last argument; the cancel button's size is treated the same way below.
        hintTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                FontScaleUtils.getScaledTextSize(hintTextSize, context.resources.configuration.fontScale, 2)
        )
        if (a.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            hintTextView.setBackgroundDrawable(DrawableUtils.getTypedArrayDrawable(context, a, R.styleable.NearSearchView_nxNormalBackground))
        }
        val hint = a.getString(R.styleable.NearSearchView_nxSearchHint)
        // setQueryHint gives both the hint label and the inner search view the same hint text.
        if (a.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            setQueryHint(hint)
        }
        if (a.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            searchIcon.setImageDrawable(DrawableUtils.getTypedArrayDrawable(context, a, R.styleable.NearSearchView_nxColorSearchIcon))
        } else {
            searchIcon.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.nx_ic_search))
        }
        if (a.hasValue(R.styleable.NearSearchView_nxCancelTextColor)) {
            // The 0 fallback is never used, because hasValue has already confirmed the attribute
            // is set.
            val clearTextColor = a.getColor(R.styleable.NearSearchView_nxCancelTextColor, 0)
            cancelButton.setTextColor(clearTextColor)
        }
        if (a.hasValue(R.styleable.NearSearchView_nxCancelText)) {
            val cancelText = a.getString(R.styleable.NearSearchView_nxCancelText)
            cancelButton.text = cancelText
        } else {
            cancelButton.setText(R.string.NXcolor_search_view_text)
        }
        val cancelTextSize = cancelButton.textSize
        cancelButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                FontScaleUtils.getScaledTextSize(cancelTextSize, context.resources.configuration.fontScale, 2)
        )
        if (a.hasValue(R.styleable.NearSearchView_nxCancelDivider)) {
            val cancelDividerDrawable = DrawableUtils.getTypedArrayDrawable(context, a, R.styleable.NearSearchView_nxCancelDivider)
            if (cancelDividerDrawable != null) {
                mCancelDivider.setImageDrawable(cancelDividerDrawable)
            }
        }
        val deleteBtn = mSearchView.findViewById<ImageView>(R.id.search_close_btn)
        // The delete button is looked up inside the inner search view and restyled only if the
        // layout provides it.
        if (deleteBtn != null) {
            deleteBtn.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.nx_color_edit_text_delete_icon_normal))
        }
        a.recycle()
    }

    /**
     * Ignores the color argument and only clears focus from the search field.
     */
    override fun setTextColor(color: Int) {
        this.clearSearchFocus()
    }

    /**
     * The parameter named color carries the target state. Only 0 and 1 start a change; other
     * values, or the current state, return without any effect.
     */
    override fun changeStateWithAnimation(color: Int) {
        if (searchState.get() == color) {
            return
        }
        if (color == 1) {
            expand()
        } else if (color == 0) {
            collapse()
        }
    }

    /**
     * One listener serves the hint label, the cancel button and the navigation button, so the
     * callback has to tell them apart by the view it receives. Both the hint label and the
     * navigation button are made clickable here.
     */
    override fun setOnclickListener(onClickListener: View.OnClickListener) {
        hintTextView.isClickable = true
        hintTextView.setOnClickListener(onClickListener)
        cancelButton.setOnClickListener(onClickListener)
        val navButton = mSearchView.navButton
        navButton.isClickable = true
        navButton.setOnClickListener(onClickListener)
    }

    override fun setHintColor(color: Int) {
    }

    override fun setCancelButtonColor(color: Int) {
        cancelButton.setTextColor(color)
    }

    override fun setEditHintColor(color: Int) {
        mSearchView.searchAutoComplete.setHintTextColor(color)
    }

    /**
     * Enables or disables the icon, hint label and cancel button; the inner search view and the
     * divider are left as they are.
     */
    override fun setSearchEnabled(enable: Boolean) {
        searchIcon.isEnabled = enable
        hintTextView.isEnabled = enable
        cancelButton.isEnabled = enable
    }

    /**
     * Takes effect on the next expand or collapse and does not alter an animation already running.
     */
    override fun setIconCanAnimate(enable: Boolean) {
        this.useRotateAnimation = enable
    }

    /**
     * Sets the same text on the collapsed hint label and on the inner search view, so both states
     * show one hint.
     */
    override fun setQueryHint(text: CharSequence?) {
        hintTextView.text = text
        mSearchView.setQueryHint(text)
    }
}
