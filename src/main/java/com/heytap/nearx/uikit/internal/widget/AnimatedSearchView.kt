/*
 * Drives a search bar between a collapsed look (search icon and hint label) and an expanded look
 * (search field and cancel button). initView must run first, because it inflates the layout that
 * fills every lateinit view and applies the styled attributes. changeStateWithAnimation hands off
 * to expandSearch or collapseSearch. Each of these claims the shared animating flag, records
 * searchState, and then starts several ViewPropertyAnimator fades and icon moves together over the
 * controller's duration. The cancel button's animation start and end run the controller's
 * runnables, while changeStateImmediately cancels every animator and jumps straight to the end
 * state.
 */
package com.heytap.nearx.uikit.internal.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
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
 * Switches between a collapsed look (search icon and hint text) and an expanded look (search field
 * and cancel button). searchState holds the target state: 1 for expanded, 0 for collapsed.
 */
internal class AnimatedSearchView : SearchViewController() {

    override lateinit var searchView: InnerSearchView
    private lateinit var searchIcon: ImageView
    private lateinit var hintTextView: TextView
    private lateinit var cancelButton: Button
    private lateinit var cancelDivider: ImageView

    /**
     * Pivot for the icon's Y rotation, in the icon's own pixels; 0 means "not yet computed", so a
     * real result of 0 is recomputed on each animation.
     */
    private var iconPivotX: Int = 0
    /**
     * Picks the icon animation for later expands and collapses: true swings it with a Y rotation,
     * false fades it.
     */
    private var useRotation = true

    /**
     * Resetting alpha to 0 before making the label visible means it never shows at full opacity
     * for a frame. setListener(null) removes the GONE listener a running or earlier hideHintText
     * left on the shared animator, which would otherwise hide the label again when this fade ends.
     */
    private fun showHintText() {
        hintTextView.alpha = 0f
        hintTextView.visibility = View.VISIBLE
        hintTextView.animate().alpha(1f).setDuration(duration).setListener(null)
            .start()
    }

    /**
     * The label goes GONE only when the fade ends, so it keeps its layout space while it fades
     * out.
     */
    private fun hideHintText() {
        hintTextView.animate().alpha(0f).setDuration(duration).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                hintTextView.visibility = View.GONE
            }
        }).start()
    }

    /**
     * The pair of runnables run here, onHideStartRunnable at start and onShowEndRunnable at end,
     * is the same pair changeStateImmediately(1) runs, so both expand paths signal in the same
     * order.
     */
    private fun showCancelButton() {
        cancelButton.alpha = 0f
        cancelButton.visibility = View.VISIBLE
        cancelDivider.visibility = View.VISIBLE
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
     * Alpha is forced to 1 and the button and divider made visible first, so the fade always
     * starts from fully shown. The INVISIBLE set just before this in collapseSearch is overwritten
     * at once. The runnables match changeStateImmediately(0): onShowStartRunnable at start,
     * onHideEndRunnable at end.
     */
    private fun hideCancelButton() {
        cancelButton.alpha = 1f
        cancelButton.visibility = View.VISIBLE
        cancelDivider.visibility = View.VISIBLE
        cancelButton.animate().alpha(0f).setDuration(duration).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                cancelButton.visibility = View.GONE
                cancelDivider.visibility = View.GONE
                onHideEndRunnable.run()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onShowStartRunnable.run()
            }
        }).start()
    }

    private fun showSearchIconRotate() {
        // The pivot is computed once from the icon's position, mirrored for RTL
        if (iconPivotX == 0) {
            if (!ViewUtils.isRtl(searchView)) {
                // LTR example: an icon whose left is 24 px gets pivotX -24, so it swings about a
                // point 24 px left of its own left edge.
                iconPivotX = -searchIcon.left
            } else {
                // RTL example: a 400 px search view with the icon's right at 380 and width 24
                // gives 400 - 380 + 24 = 44, a pivot 20 px beyond the icon's right edge.
                iconPivotX = searchView.width - searchIcon.right + searchIcon.width
            }
        }
        searchIcon.visibility = View.VISIBLE
        searchIcon.pivotX = iconPivotX.toFloat()
        // The icon starts at 80 degrees, turned almost edge-on, and swings back to flat.
        searchIcon.rotationY = 80f
        searchIcon.animate()
            .setDuration(duration)
            .rotationY(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // 动画结束时要做的操作
                    searchIcon.rotationY = 0f
                }
            })
            .start()
    }

    /**
     * Rotates from the icon's current angle to 80 degrees and then removes it from layout with
     * GONE.
     */
    private fun hideSearchIconRotate() {
        // The pivot is computed once from the icon's position, mirrored for RTL
        if (iconPivotX == 0) {
            if (!ViewUtils.isRtl(searchView)) {
                iconPivotX = -searchIcon.left
            } else {
                iconPivotX = searchView.width - searchIcon.right + searchIcon.width
            }
        }
        searchIcon.pivotX = iconPivotX.toFloat()
        searchIcon.animate()
            .setDuration(duration)
            .rotationY(80f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // 在动画结束时要做的操作
                    searchIcon.visibility = View.GONE
                }
            })
            .start()
    }

    /**
     * The fade runs from the icon's current alpha, not from 0. pivotX and rotationY are zeroed so
     * that a rotation left over from the rotate variant does not skew the icon.
     */
    private fun showSearchIconFade() {
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.visibility = View.VISIBLE
        searchIcon.animate()
            .setDuration(duration)
            .alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // 动画结束时要做的操作
                    searchIcon.visibility = View.VISIBLE
                }
            })
            .start()
    }

    /**
     * Unlike the rotate variant, which ends in GONE, this one ends INVISIBLE, so the icon keeps
     * its layout space while hidden.
     */
    private fun hideSearchIconFade() {
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.animate()
            .setDuration(duration)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    searchIcon.visibility = View.INVISIBLE
                    // 在动画结束时要做的操作
                }
            })
            .start()
    }

    /**
     * Same pattern as showHintText: start transparent, then clear any GONE listener left by
     * hideSearchView before fading in.
     */
    private fun showSearchView() {
        searchView.alpha = 0f
        searchView.visibility = View.VISIBLE
        searchView.animate().alpha(1f)
            .setDuration(duration).setListener(null).start()
    }

    private fun hideSearchView() {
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

    /**
     * Hides the icon and hint and shows the search field and cancel button; all four animations
     * start in the same call and run side by side.
     */
    private fun expandSearch() {
        // Only one expand or collapse can run at a time. A call made while animating is dropped,
        // and searchState keeps the earlier target.
        if (!animating.compareAndSet(false, true)) {
            return
        }
        // The target state is recorded before the animations start, so changeStateWithAnimation(1)
        // during the animation returns early.
        searchState.set(1)

        // 动画实现
        if (useRotation) {
            hideSearchIconRotate()
        } else {
            hideSearchIconFade()
        }
        hideHintText()
        showSearchView()
        showCancelButton()
    }

    /**
     * Mirror of expandSearch, guarded by the same animating flag. Target state 0 is recorded
     * before the animations start.
     */
    private fun collapseSearch() {
        if (!animating.compareAndSet(false, true)) {
            return
        }
        searchState.set(0)
        cancelButton.visibility = View.INVISIBLE
        cancelDivider.visibility = View.INVISIBLE
        // 图标出现
        if (useRotation) {
            showSearchIconRotate()
        } else {
            showSearchIconFade()
        }
        showHintText()
        hideSearchView()
        hideCancelButton()
    }

    override fun setTextHintColor(color: Int) {
        hintTextView.setTextColor(color)
    }

    /**
     * Stores a single listener and replaces any earlier one, despite the "add" name.
     */
    override fun addOnAnimationListener(listener: NearSearchView.OnAnimationListener) {
        onAnimationListener = listener
    }

    /**
     * Add state listener.
     *
     * @param listener OnStateChangeListener
     */
    override fun addOnStateChangeListener(listener: NearSearchView.OnStateChangeListener) {
        // With no list yet, a new one is created, passed to setOnStateChangeListeners, and then
        // the listener is added to it.
        stateChangeListeners?.add(listener) ?: run {
            val listeners = ArrayList<NearSearchView.OnStateChangeListener>()
            setOnStateChangeListeners(listeners)
            listeners.add(listener)
        }
    }

    /**
     * Unlike the animated path, this method ignores the animating flag and can interrupt an expand
     * or collapse that is running.
     */
    override fun changeStateImmediately(state: Int) {
        // Switches state at once with no animation, and does not use the animating flag. Setting
        // searchState first makes a repeated call a no-op.
        if (searchState.get() == state) {
            return
        }
        searchState.set(state)
        // Each listener is cleared before cancel, because cancelling a ViewPropertyAnimator fires
        // its end callback, which would otherwise set views GONE or run runnables after the
        // visibilities below are set. cancelDivider is not animated, so it needs no cancel.
        hintTextView.animate().setListener(null).cancel()
        searchIcon.animate().setListener(null).cancel()
        cancelButton.animate().setListener(null).cancel()
        searchView.animate().setListener(null).cancel()
        // Only 1 expands. Any other value, 0 or otherwise, collapses, and that value stays stored
        // in searchState.
        when (state) {
            1 -> {
                // show
                searchView.alpha = 1f
                cancelButton.alpha = 1f
                searchView.visibility = View.VISIBLE
                cancelButton.visibility = View.VISIBLE
                cancelDivider.visibility = View.VISIBLE
                hintTextView.visibility = View.GONE

                // hide
                searchIcon.visibility = View.INVISIBLE
                onHideStartRunnable.run()
                onShowEndRunnable.run()
            }
            else -> {
                // hide
                searchView.alpha = 1f
                // Rotation and alpha are reset here, so an icon or label left half-turned or
                // half-faded by an interrupted animation shows normally again.
                searchIcon.rotationY = 0f
                searchIcon.alpha = 1f
                hintTextView.alpha = 1f
                // The typed query is emptied, so the next expand starts with a blank field.
                searchView.setQuery("", false)
                searchView.visibility = View.GONE
                cancelButton.visibility = View.GONE
                cancelDivider.visibility = View.GONE

                // show
                hintTextView.visibility = View.VISIBLE
                searchIcon.visibility = View.VISIBLE
                onShowStartRunnable.run()
                onHideEndRunnable.run()
            }
        }
    }

    /**
     * The layout is inflated with searchViewGroup as parent, so its children attach there. Each
     * findViewById!! throws if the layout lacks one of the five ids.
     */
    override fun <T : ViewGroup> initView(context: Context, attrs: AttributeSet?, defStyle: Int, searchViewGroup: T) {
        val rootView =
            View.inflate(context, R.layout.nx_search_view_layout_theme1, searchViewGroup)
        searchView = rootView.findViewById<InnerSearchView>(R.id.animated_search_view)!!
        searchIcon = rootView.findViewById<ImageView>(R.id.animated_search_icon)!!
        hintTextView = rootView.findViewById<TextView>(R.id.animated_hint)!!
        cancelButton = rootView.findViewById<Button>(R.id.animated_cancel_button)!!
        cancelDivider = rootView.findViewById<ImageView>(R.id.cancel_divider)!!

        // Attributes are resolved from the XML attrs, then the defStyle theme attribute, with no
        // default style resource. Every lookup below falls back to a library resource when the
        // attribute is absent.
        val attributeArray = context.obtainStyledAttributes(
                attrs
                , R.styleable.NearSearchView
                , defStyle
                , 0
        )

        val searchViewBackground: Drawable?
        if (attributeArray.hasValue(R.styleable.NearSearchView_nxSearchBackground)) {
            searchViewBackground = DrawableUtils.getDrawable(context, attributeArray
                    , R.styleable.NearSearchView_nxSearchBackground)
            searchView.background = searchViewBackground
        } else {
            searchView.setBackgroundColor(
                context.resources.getColor(
                    R.color.NXcolor_search_view_search_background
                )
            )
        }
        val searchAutoCompleteTextView = searchView.getSearchAutoComplete()
        // setTextCursorDrawable exists only from API 29 (Q), so older devices keep their default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && searchAutoCompleteTextView != null) {
            searchAutoCompleteTextView.setTextCursorDrawable(R.drawable.nx_cursor_default)
        }

        val inputTextSizeDefaultValue = context.resources.getDimensionPixelSize(
            R.dimen.NXcolor_search_view_input_text_size)
        val inputTextSize = attributeArray.getDimensionPixelSize(
            R.styleable.NearSearchView_nxInputTextSize, inputTextSizeDefaultValue)
        searchAutoCompleteTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize.toFloat())
        val padding = context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_cancel_margin)
        searchAutoCompleteTextView?.setPaddingRelative(0, 0, padding, 0)
        val searchTextColorDefaultValue =
            context.resources.getColor(R.color.NXcolor_search_view_input_text_color)
        val searchTextColor = attributeArray.getColor(
            R.styleable.NearSearchView_nxInputTextColor, searchTextColorDefaultValue)
        searchAutoCompleteTextView?.setTextColor(searchTextColor)
        val hintTextColorDefaultValue =
            context.resources.getColor(R.color.NXcolor_search_view_hint_color)
        val hintTextColor = attributeArray.getColor(
            R.styleable.NearSearchView_nxInputHintTextColor, hintTextColorDefaultValue)
        searchAutoCompleteTextView?.setHintTextColor(hintTextColor)
        val normalColor =
            if (attributeArray.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
                attributeArray.getColorStateList(
                    R.styleable.NearSearchView_nxNormalHintColor)
            } else {
                context.resources.getColorStateList(R.color.nx_color_search_view_hint_color_selector)
            }
        hintTextView.setHintTextColor(normalColor)
        hintTextView.setTextColor(normalColor)
        // TextView.textSize is already in pixels, and the scaled result is applied with
        // COMPLEX_UNIT_PX, so no further unit conversion happens.
        val hintTextViewSize = hintTextView.textSize
        val fontScaleValue = context.resources.configuration.fontScale
        val hintTextViewSizeScale = FontScaleUtils.scaleFontSize(
            hintTextViewSize,
            fontScaleValue, 2)
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextViewSizeScale)

        val normalBackgroundDrawableBackground: Drawable?
        if (attributeArray.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            normalBackgroundDrawableBackground = DrawableUtils.getDrawable(context
                    , attributeArray
                    , R.styleable.NearSearchView_nxNormalBackground)
            hintTextView.setBackgroundDrawable(normalBackgroundDrawableBackground)
        } else {
            hintTextView.setBackgroundResource(R.drawable.nx_color_searchview_ex_background)
        }
        if (attributeArray.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            setQueryHint(attributeArray.getString(R.styleable.NearSearchView_nxSearchHint))
        }
        val searchIconDrawable: Drawable?
        if (attributeArray.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            searchIconDrawable = DrawableUtils.getDrawable(context
                    , attributeArray
                    , R.styleable.NearSearchView_nxColorSearchIcon)
            searchIcon.setImageDrawable(searchIconDrawable)
        } else {
            searchIcon.setImageDrawable(
                DrawableUtils.getDrawable(context
                    , R.drawable.nx_ic_search))
        }
        // The 0 default is never used, because hasValue was checked first. Without the attribute,
        // the button keeps its layout text color.
        if (attributeArray.hasValue(R.styleable.NearSearchView_nxCancelTextColor)) {
            cancelButton.setTextColor(
                attributeArray.getColor(R.styleable.NearSearchView_nxCancelTextColor, 0)
            )
        }
        if (attributeArray.hasValue(R.styleable.NearSearchView_nxCancelText)) {
            cancelButton.text = attributeArray.getString(R.styleable.NearSearchView_nxCancelText)
        } else {
            cancelButton.setText(R.string.NXcolor_search_view_text)
        }
        val cancelButtonTextSize = cancelButton.textSize
        val cancelButtonFontScale = context.resources.configuration.fontScale
        val cancelButtonTextSizeScale = FontScaleUtils.scaleFontSize(
            cancelButtonTextSize,
            cancelButtonFontScale,
            2)
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, cancelButtonTextSizeScale)

        if (attributeArray.hasValue(R.styleable.NearSearchView_nxCancelDivider)) {
            val drawable: Drawable? =
                DrawableUtils.getDrawable(context, attributeArray, R.styleable.NearSearchView_nxCancelDivider)
            // A divider attribute that resolves to no drawable leaves the layout's own divider
            // image in place.
            if (drawable != null) {
                cancelDivider.setImageDrawable(drawable)
            }
        }

        // The clear button is looked up inside searchView and may be missing; only then is its
        // icon left unchanged.
        val clearButton: ImageView? = searchView.findViewById(R.id.search_close_btn)
        if (clearButton != null) {
            clearButton.setImageDrawable(DrawableUtils.getDrawable(
                    context, R.drawable.nx_search_clear_selector
            ))
        }
        // Recycled last, after every attribute read; the TypedArray must not be touched after
        // this.
        attributeArray.recycle()
    }

    override fun setTextColor(color: Int) {
        clearSearchFocus()
    }

    /**
     * States other than 0 and 1 do nothing here. A call for the opposite state while an animation
     * runs reaches expandSearch or collapseSearch but is dropped there.
     */
    override fun changeStateWithAnimation(state: Int) {
        if (searchState.get() == state) {
            return
        }
        when (state) {
            1 -> {
                // show
                expandSearch()
            }
            0 -> {
                // hide
                collapseSearch()
            }
        }
    }

    override fun setHintColor(color: Int) {
    }

    /**
     * One listener serves the hint label, the cancel button and the search field's nav button, so
     * it must tell them apart by the View it receives.
     */
    override fun setOnclickListener(iconClickListener: View.OnClickListener?) {
        hintTextView.isClickable = true
        hintTextView.setOnClickListener(iconClickListener)
        cancelButton.setOnClickListener(iconClickListener)
        searchView.getNavButton().apply {
            isClickable = true
            setOnClickListener(iconClickListener)
        }
    }

    override fun setCancelButtonColor(color: Int) {
        cancelButton.setTextColor(color)
    }

    override fun setEditHintColor(color: Int) {
        searchView.getSearchAutoComplete().setHintTextColor(color)
    }

    /**
     * Only the icon, hint label and cancel button are toggled; the search field keeps its own
     * enabled state.
     */
    override fun setSearchEnabled(enabled: Boolean) {
        searchIcon.isEnabled = enabled
        hintTextView.isEnabled = enabled
        cancelButton.isEnabled = enabled
    }

    /**
     * Takes effect from the next expand or collapse; an animation already running keeps its
     * current style.
     */
    override fun setIconCanAnimate(enabled: Boolean) {
        useRotation = enabled
    }

    /**
     * The same hint goes to the collapsed label and to the expanded field, so both looks show the
     * same text. initView also calls this when nxSearchHint is set.
     */
    override fun setQueryHint(searchViewHint: CharSequence?) {
        hintTextView.text = searchViewHint
        searchView.queryHint = searchViewHint
    }

}
