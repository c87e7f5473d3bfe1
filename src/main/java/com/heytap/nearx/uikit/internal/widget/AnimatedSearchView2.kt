/*
 * Drives a search bar that switches between a collapsed state, showing a search icon and a hint
 * label, and an expanded state, showing the input field with a cancel button and divider. initView
 * inflates the layout, keeps references to its child views and styles them from the NearSearchView
 * attributes, falling back to library resources. searchState holds the current state, 1 for
 * expanded and 0 for collapsed. changeStateWithAnimation runs expand or collapse, which fade the
 * views with ViewPropertyAnimator and either rotate or fade the icon depending on animationMode.
 * setIconTintFixed jumps straight to the target layout after cancelling running animations. The
 * show and hide start/end runnables fire around the cancel button's fade, or back to back on an
 * instant switch.
 */
package com.heytap.nearx.uikit.internal.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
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
import com.heytap.nearx.uikit.utils.LayoutUtils
import com.heytap.nearx.uikit.widget.NearSearchView

internal class AnimatedSearchView2 : ISearchViewController() {

    companion object {
        /**
         * Y-axis angle in degrees at which the icon sits when hidden by rotation; it is turned
         * back to 0 when shown.
         */
        private const val ROTATION = 80f
    }

    // Pivot of the search icon rotation, computed on first use
    private var pivotX: Int = 0

    /**
     * Label shown only in the collapsed state; it carries the same hint text as the search view.
     */
    private lateinit var hintTextView: TextView

    private lateinit var mSearchView: InnerSearchView

    private lateinit var searchIcon: ImageView

    private lateinit var cancelButton: Button

    /**
     * Follows the cancel button's visibility in every state change.
     */
    private lateinit var mCancelDivider: ImageView

    // 是否设置动画模式
    private var animationMode: Boolean = true

    /**
     * Backed by a lateinit field, so calling this before initView throws
     * UninitializedPropertyAccessException.
     */
    override fun getSearchView() = mSearchView

    override fun <T : ViewGroup> initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, parent: T) {
        // With a non-null parent, View.inflate attaches the layout and returns the parent, so the
        // lookups below search the parent's whole tree.
        val view = View.inflate(context, R.layout.nx_search_view_layout_theme1, parent)
        mSearchView = view.findViewById(R.id.animated_search_view)
        searchIcon = view.findViewById(R.id.animated_search_icon)
        hintTextView = view.findViewById(R.id.animated_hint)
        cancelButton = view.findViewById(R.id.animated_cancel_button)
        mCancelDivider = view.findViewById(R.id.cancel_divider)

        // No default style resource is passed; the array is recycled at the end of this method, so
        // every attribute read must stay above that call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NearSearchView, defStyleAttr, 0)


        if (typedArray.hasValue(R.styleable.NearSearchView_nxSearchBackground)) {
            getSearchView().background = DrawableUtils.getTypedArrayDrawable(context, typedArray, R.styleable.NearSearchView_nxSearchBackground)
        } else {
            getSearchView().setBackgroundColor(context.resources.getColor(R.color.NXcolor_search_view_search_background))
        }

        val searchEditText = getSearchView().searchAutoComplete
        // setTextCursorDrawable(Int) exists only from API 29; older versions keep the platform
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            searchEditText?.setTextCursorDrawable(R.drawable.nx_cursor_default)
        }

        // Dimension attributes resolve to pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.NearSearchView_nxInputTextSize, context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_input_text_size))

        searchEditText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        val searchEditTextPadding = context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_cancel_margin)

        // Only the end padding is set, and relative padding moves it to the left side in RTL
        // layouts.
        searchEditText?.setPaddingRelative(0, 0, searchEditTextPadding, 0)

        val textColor = typedArray.getColor(R.styleable.NearSearchView_nxInputTextColor, context.resources.getColor(R.color.NXcolor_search_view_input_text_color))
        searchEditText?.setTextColor(textColor)

        val hintColor = typedArray.getColor(R.styleable.NearSearchView_nxInputHintTextColor, context.resources.getColor(R.color.NXcolor_search_view_hint_color))
        searchEditText?.setHintTextColor(hintColor)


        // The same color state list serves as text and hint color, since the label shows the hint
        // as its own text.
        val hintTextColor = when (typedArray.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
            true -> typedArray.getColorStateList(R.styleable.NearSearchView_nxNormalHintColor)
            false -> context.resources
                    .getColorStateList(R.color.nx_color_search_view_hint_color_selector)
        }
        hintTextView.setHintTextColor(hintTextColor)
        hintTextView.setTextColor(hintTextColor)

        //update text size in animated hint textview
        val textSize1 = hintTextView.textSize
        // The size from the layout is passed with the current font scale to FontScaleUtils, and
        // the returned value is applied in pixels.
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontScaleUtils.getSuitableFontSize(textSize1, context.resources.configuration.fontScale, 2).toFloat())
        if (typedArray.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            hintTextView.setBackgroundDrawable(DrawableUtils.getTypedArrayDrawable(context, typedArray, R.styleable.NearSearchView_nxNormalBackground))
        } else {
            hintTextView.setBackgroundResource(R.drawable.nx_color_searchview_ex_background)
        }

        if (typedArray.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            // Goes through setQueryHint so the label and the search view get the same hint.
            setQueryHint(typedArray.getString(R.styleable.NearSearchView_nxSearchHint))
        }

        val searchIconBg = if (typedArray.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            DrawableUtils.getTypedArrayDrawable(context, typedArray, R.styleable.NearSearchView_nxColorSearchIcon)
        } else {
            DrawableUtils.getDrawable(context, R.drawable.nx_ic_search)
        }
        searchIcon.setImageDrawable(searchIconBg)

        if (typedArray.hasValue(R.styleable.NearSearchView_nxCancelTextColor)) {
            // Without this attribute the button keeps the text color from the layout.
            cancelButton.setTextColor(typedArray.getColor(R.styleable.NearSearchView_nxCancelTextColor, 0))
        }

        if (typedArray.hasValue(R.styleable.NearSearchView_nxCancelText)) {
            cancelButton.text = typedArray.getString(R.styleable.NearSearchView_nxCancelText)
        } else {
            cancelButton.setText(R.string.NXcolor_search_view_text)
        }

        //update text size in cancel button
        val textSize2 = cancelButton.textSize
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontScaleUtils.getSuitableFontSize(textSize2, context.resources.configuration.fontScale, 2).toFloat())

        if (typedArray.hasValue(R.styleable.NearSearchView_nxCancelDivider)) {
            var cancelDividerBg = DrawableUtils.getTypedArrayDrawable(context, typedArray, R.styleable.NearSearchView_nxCancelDivider)

            // The divider keeps its layout drawable when the attribute resolves to no drawable.
            cancelDividerBg?.let { mCancelDivider.setImageDrawable(it) }
        }

        val searchCloseBtn = getSearchView().findViewById<ImageView>(R.id.search_close_btn)
        // Null-safe because findViewById returns null if the search view has no view with this id.
        searchCloseBtn?.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.nx_search_clear_selector))

        typedArray.recycle()
    }

    override fun setQueryHint(hint: CharSequence?) {
        hintTextView.text = hint
        // Both are set so the collapsed label and the expanded field show the same text.
        getSearchView().queryHint = hint
    }

    override fun setTextColor(color: Int) {
        clearSearchFocus()
    }

    override fun setHintColor(color: Int) {
        hintTextView.setTextColor(color)
    }

    override fun setCancelButtonColor(color: Int) {
        cancelButton.setTextColor(color)
    }

    override fun setEditHintColor(color: Int) {
        getSearchView().searchAutoComplete.setHintTextColor(color)
    }

    override fun setIconColor(color: Int) {}

    override fun addOnAnimationListener(listener: NearSearchView.OnAnimationListener) {
        setOnAnimationListener(listener)
    }

    /**
     * Creates the list on the first add; listeners are appended without checking for duplicates.
     */
    override fun addOnStateChangeListener(onStateChangeListener: NearSearchView.OnStateChangeListener) {
        if (onStateChangeListeners != null) {
            onStateChangeListeners!!.add(onStateChangeListener)
            return
        }

        onStateChangeListeners = ArrayList()
        onStateChangeListeners!!.add(onStateChangeListener)
    }

    /**
     * One listener receives clicks from the hint label, the cancel button and the navigation
     * button, so it must tell them apart by the view it gets.
     */
    override fun setOnclickListener(listener: View.OnClickListener) {
        hintTextView.isClickable = true
        hintTextView.setOnClickListener(listener)

        cancelButton.setOnClickListener(listener)

        val navButtonView = getSearchView().getNavButton()
        navButtonView.isClickable = true
        navButtonView.setOnClickListener(listener)
    }

    private fun showHint() {
        // Alpha is zeroed before the view becomes visible so it fades in without a one-frame
        // flash.
        hintTextView.alpha = 0f
        hintTextView.visibility = View.VISIBLE
        hintTextView.animate().alpha(1f)
                .setDuration(duration)
                .setListener(null).start()
    }

    private fun hideHint() {
        hintTextView
                .animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // GONE rather than INVISIBLE, so the label stops taking space and
                                // clicks once it has faded out.
                                hintTextView.visibility = View.GONE
                            }
                        })
                .start()
    }

    private fun showCancelButton() {
        cancelButton.alpha = 0f

        cancelButton.visibility = View.VISIBLE

        mCancelDivider.visibility = View.VISIBLE

        cancelButton.animate().alpha(1f).setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The show runnables are tied to the cancel button's fade, marking the
                        // start and end of the expand transition.
                        onShowEndRunnable.run()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        onShowStartRunnable.run()
                    }
                }).start()
    }

    private fun hideCancelButton() {
        cancelButton.alpha = 1f

        // collapse has just made the button and divider INVISIBLE; they are made visible again
        // here so the fade-out can be seen.
        cancelButton.visibility = View.VISIBLE

        mCancelDivider.visibility = View.VISIBLE

        cancelButton.animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(
                        object : AnimatorListenerAdapter() {

                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                cancelButton.visibility = View.GONE
                                mCancelDivider.visibility = View.GONE
                                // The views are GONE by the time the hide-end runnable runs.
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
        // left and width are only valid after layout, so the pivot is computed on first animation;
        // a result of 0 counts as not computed and is recomputed next time.
        if (pivotX == 0) {
            //initial
            pivotX = if (!LayoutUtils.isRtl(getSearchView())) {
                -searchIcon.left
            } else {
                // Example: width 1000, icon right 960, icon width 24 gives 64; the icon starts at
                // 936, so the pivot is at 1000, the right edge.
                getSearchView().width - searchIcon.right + searchIcon.width
            }
        }
        searchIcon.visibility = View.VISIBLE

        searchIcon.pivotX = pivotX.toFloat()
        // Starts from the edge-on angle and turns back to face the user.
        searchIcon.rotationY = ROTATION
        searchIcon.animate().setDuration(duration).rotationY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Pins the rotation to exactly 0 once the animation ends.
                        searchIcon.rotationY = 0f
                    }
                }).start()
    }

    private fun rotateIconOut() {
        if (pivotX == 0) {
            //initial
            pivotX = if (!LayoutUtils.isRtl(getSearchView())) {
                -searchIcon.left
            } else {
                getSearchView().width - searchIcon.right + searchIcon.width
            }
        }

        searchIcon.pivotX = pivotX.toFloat()
        searchIcon.animate().setDuration(duration).rotationY(ROTATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // GONE after turning away, unlike fadeIconOut, which keeps the icon's
                        // space with INVISIBLE.
                        searchIcon.visibility = View.GONE
                    }
                }).start()
    }

    private fun fadeIconIn() {
        // Resets pivot and tilt so a rotation left by an earlier rotate-out does not remain when
        // fading.
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.visibility = View.VISIBLE
        searchIcon.animate().setDuration(duration).alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        searchIcon.visibility = View.VISIBLE
                    }
                }).start()
    }

    private fun fadeIconOut() {
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.animate().setDuration(duration).alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // INVISIBLE keeps the icon's layout space while hidden.
                        searchIcon.visibility = View.INVISIBLE
                    }
                }).start()
    }

    private fun showSearchView() {
        getSearchView().alpha = 0f
        getSearchView().visibility = View.VISIBLE
        // The null listener drops the one from hideSearchView, which would otherwise set the view
        // GONE after it fades in.
        getSearchView().animate().alpha(1f).setDuration(duration).setListener(null).start()
    }

    private fun hideSearchView() {
        getSearchView().alpha = 1f
        getSearchView().visibility = View.VISIBLE
        // GONE only after the fade, so the transparent search view takes no touches or focus.
        getSearchView().animate().alpha(0f).setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        getSearchView().visibility = View.GONE
                    }
                }).start()
    }

    private fun expand() {
        // Does nothing while the animating flag is already set, so a second call cannot start
        // overlapping animations.
        if (!animating.compareAndSet(false, true)) return
        // The state is recorded before the animations run, so a repeated request for state 1 is
        // ignored while they are still running.
        searchState.set(1)
        if (animationMode) {
            rotateIconOut()
        } else {
            fadeIconOut()
        }

        hideHint()

        // The hint fades out, the search view fades in and the cancel button fades in, all over
        // the same duration.
        showSearchView()

        showCancelButton()
    }

    private fun collapse() {
        if (!animating.compareAndSet(false, true)) return
        searchState.set(0)

        // Hidden right away instead of waiting for the fade.
        cancelButton.visibility = View.INVISIBLE
        mCancelDivider.visibility = View.INVISIBLE

        if (animationMode) {
            rotateIconIn()
        } else {
            fadeIconIn()
        }
        showHint()

        hideSearchView()

        hideCancelButton()
    }

    // Switches state immediately, without animation
    override fun setIconTintFixed(colorRes: Int) {
        // colorRes is used as the target state: 1 gives the expanded layout and any other value
        // the collapsed one. Asking for the current state does nothing.
        if (searchState.get() == colorRes) {
            return
        }
        searchState.set(colorRes)
        // Listeners are cleared before cancel because a cancelled ViewPropertyAnimator still calls
        // onAnimationEnd, which would apply GONE or run a runnable after this switch.
        hintTextView.animate().setListener(null).cancel()
        searchIcon.animate().setListener(null).cancel()
        cancelButton.animate().setListener(null).cancel()
        getSearchView().animate().cancel()
        if (colorRes == 1) {
            getSearchView().alpha = 1f
            cancelButton.alpha = 1f

            getSearchView().visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            mCancelDivider.visibility = View.VISIBLE
            hintTextView.visibility = View.GONE
            searchIcon.visibility = View.INVISIBLE

            // The start and end runnables run back to back, since there is no animation between
            // them.
            onShowStartRunnable.run()
            onShowEndRunnable.run()
        } else {
            getSearchView().alpha = 1f

            searchIcon.rotationY = 0f
            searchIcon.alpha = 1f
            hintTextView.alpha = 1f

            // Empties the query text without submitting it.
            getSearchView().setQuery("", false)
            getSearchView().visibility = View.GONE
            cancelButton.visibility = View.GONE
            mCancelDivider.visibility = View.GONE
            hintTextView.visibility = View.VISIBLE

            searchIcon.visibility = View.VISIBLE

            onHideStartRunnable.run()
            onHideEndRunnable.run()
        }
    }

    override fun changeStateWithAnimation(colorRes: Int) {
        // Values other than 0 and 1 fall through both branches and change nothing.
        if (searchState.get() == colorRes) {
            return
        }
        if (colorRes == 1) {
            expand()
        } else if (colorRes == 0) {
            collapse()
        }
    }

    /**
     * Only the icon, hint label and cancel button are toggled; the search view itself is left as
     * it is.
     */
    override fun setSearchEnabled(enabled: Boolean) {
        searchIcon.isEnabled = enabled
        hintTextView.isEnabled = enabled
        cancelButton.isEnabled = enabled
    }

    override fun setIconCanAnimate(visible: Boolean) {
        // Picks rotation (true) or fading (false) for the icon in the next expand or collapse.
        animationMode = visible
    }
}
