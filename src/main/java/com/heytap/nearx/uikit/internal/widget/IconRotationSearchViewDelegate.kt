/*
 * Drives a search bar that switches between a collapsed state (0), with the search icon and hint
 * text showing, and an expanded state (1), with the input field and cancel button showing.
 * initView inflates the layout, binds the child views and applies styled attributes, and it must
 * run before any other method touches the lateinit views. changeStateWithAnimation runs parallel
 * ViewPropertyAnimator transitions, either rotating or fading the icon depending on
 * useIconRotation, while changeStateImmediately cancels those animators and sets the final
 * properties at once. Both paths share searchState, the animating flag, duration and the show/hide
 * runnables inherited from SearchViewController.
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
 * 搜索视图样式：在普通状态与搜索状态之间切换时，旋转或淡入淡出搜索图标
 */
class IconRotationSearchViewDelegate : SearchViewController() {

    private lateinit var searchIcon: ImageView
    /**
     * Zero means not yet computed; the first rotation measures it from the laid-out views and then
     * reuses it.
     */
    private var iconPivotX: Int = 0 //图标旋转中心基点，以图标view左边缘水平方向像素距离

    private lateinit var hintTextView: TextView
    private lateinit var cancelButton: Button
    private lateinit var cancelDivider: ImageView
    private lateinit var searchView: InnerSearchView

    /**
     * When true the icon swings on its Y axis around iconPivotX; when false it fades in place.
     */
    private var useIconRotation: Boolean = true

    private fun fadeInHint() {
        // Alpha is reset to 0 before the view becomes visible so the hint does not flash at full
        // opacity for a frame.
        hintTextView.alpha = 0f
        hintTextView.visibility = View.VISIBLE
        hintTextView.animate().alpha(1f).setDuration(duration)
            .setListener(null)
            .start()
    }

    private fun fadeOutHint() {
        // GONE is applied only when the fade ends, so the hint stays visible while it fades.
        hintTextView.animate().alpha(0f).setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    hintTextView.visibility = View.GONE
                }
            })
            .start()
    }

    private fun showCancelButton() {
        // The divider has no animation of its own; it appears at once while only the button fades
        // in.
        cancelButton.alpha = 0f
        cancelButton.visibility = View.VISIBLE
        cancelDivider.visibility = View.VISIBLE
        cancelButton.animate().alpha(1f).setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The show runnables are tied to the button animator, so they fire once per
                    // expansion rather than once for each animated view.
                    onShowStartRunnable.run()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onShowEndRunnable.run()
                }
            })
            .start()
    }

    private fun hideCancelButton() {
        // Forcing full opacity and visibility first keeps the fade-out from jumping if the button
        // had been hidden or half faded.
        cancelButton.alpha = 1f
        cancelButton.visibility = View.VISIBLE
        cancelDivider.visibility = View.VISIBLE
        cancelButton.animate().alpha(0f).setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onHideStartRunnable.run()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The button and divider are removed from layout only after the fade and
                    // before onHideEndRunnable runs, so that callback sees the final layout.
                    cancelButton.visibility = View.GONE
                    cancelDivider.visibility = View.GONE
                    onHideEndRunnable.run()
                }
            })
            .start()
    }

    private fun rotateIconIn() {
        // With the pivot expressed in the icon's own coordinates, the rotation hinges on the
        // parent's edge. For example, in LTR with icon left 24 the pivot is -24, which is the
        // parent's left edge. In RTL with parent width 360, icon right 336 and width 24 it is 360
        // - 336 + 24 = 48, which lands on the parent's right edge at 360.
        if (iconPivotX == 0) {
            iconPivotX = if (!ViewUtils.isLayoutRtl(searchView)) {
                -searchIcon.left
            } else {
                val parentWidth = searchView.width
                parentWidth - searchIcon.right + searchIcon.width
            }
        }
        searchIcon.visibility = View.VISIBLE
        searchIcon.pivotX = iconPivotX.toFloat()
        // Starting at 80 degrees leaves the icon almost edge-on, so it appears to swing into view.
        searchIcon.rotationY = 80f
        searchIcon.animate().setDuration(duration).rotationY(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The end value is set again so the resting state is exactly flat.
                    searchIcon.rotationY = 0f
                }
            })
            .start()
    }

    private fun rotateIconOut() {
        if (iconPivotX == 0) {
            iconPivotX = if (!ViewUtils.isLayoutRtl(searchView)) {
                -searchIcon.left
            } else {
                val parentWidth = searchView.width
                parentWidth - searchIcon.right + searchIcon.width
            }
        }

        searchIcon.pivotX = iconPivotX.toFloat()
        // Turning the icon to 80 degrees makes it nearly edge-on, and only then is it set to GONE.
        searchIcon.animate().setDuration(duration).rotationY(80f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    searchIcon.visibility = View.GONE
                }
            })
            .start()
    }

    private fun fadeInSearchIcon() {
        // The pivot and rotation are cleared so that a fade after an earlier rotation shows an
        // unrotated icon.
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.visibility = View.VISIBLE
        // The start alpha is not reset here, so the fade begins from whatever alpha
        // fadeOutSearchIcon left behind.
        searchIcon.animate().setDuration(duration).alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    searchIcon.visibility = View.VISIBLE
                }
            })
            .start()
    }

    private fun fadeOutSearchIcon() {
        searchIcon.pivotX = 0f
        searchIcon.rotationY = 0f
        searchIcon.animate().setDuration(duration).alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // INVISIBLE keeps the icon's layout space, unlike the GONE used by the
                    // rotation path.
                    searchIcon.visibility = View.INVISIBLE
                }
            })
            .start()
    }

    private fun fadeInSearchView() {
        searchView.alpha = 0f
        searchView.visibility = View.VISIBLE
        searchView.animate().alpha(1f).setDuration(duration)
            .setListener(null)
            .start()
    }

    private fun fadeOutSearchView() {
        searchView.alpha = 1f
        searchView.visibility = View.VISIBLE
        searchView.animate().alpha(0f).setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    searchView.visibility = View.GONE
                }
            })
            .start()
    }

    private fun enterSearchState() {
        // Only one transition may run at a time; a request made while one is running is dropped.
        if (!animating.compareAndSet(false, true)) {
            return
        }
        // The expanded state (1) is recorded before the animations start, so a repeated request
        // for 1 stops early in changeStateWithAnimation.
        searchState.set(1)

        // The two icon styles are switched by setIconCanAnimate.
        if (useIconRotation) {
            rotateIconOut()
        } else {
            fadeOutSearchIcon()
        }
        fadeOutHint()
        fadeInSearchView()
        showCancelButton()
    }

    private fun exitSearchState() {
        if (!animating.compareAndSet(false, true)) {
            return
        }
        searchState.set(0)

        // INVISIBLE here is overridden right away by hideCancelButton, which sets both views back
        // to VISIBLE before fading them.
        cancelButton.visibility = View.INVISIBLE
        cancelDivider.visibility = View.INVISIBLE

        if (useIconRotation) {
            rotateIconIn()
        } else {
            fadeInSearchIcon()
        }
        fadeInHint()
        fadeOutSearchView()
        hideCancelButton()
    }

    override fun setTextHintColor(color: Int) {
        hintTextView.setTextColor(color)
    }

    override fun addOnAnimationListener(listener: NearSearchView.OnAnimationListener) {
        setOnAnimationListener(listener)
    }

    override fun addOnStateChangeListener(onStateChangeListener: NearSearchView.OnStateChangeListener) {
        // The listener list is created the first time a listener is added; the same listener is
        // not checked for and can be added twice.
        stateChangeListeners?.apply {
            add(onStateChangeListener)
        } ?: let {
            val listeners = ArrayList<NearSearchView.OnStateChangeListener>()
            stateChangeListeners = listeners
            listeners.add(onStateChangeListener)
        }
    }

    override fun changeStateImmediately(color: Int) {
        // The parameter holds the target state, 0 or 1. Any value other than 1 takes the collapsed
        // branch below.
        if (searchState.get() == color) {
            return
        }
        searchState.set(color)
        // Listeners are removed before cancelling so that a pending onAnimationEnd cannot later
        // set views to GONE or INVISIBLE over the state applied here.
        hintTextView.animate().setListener(null).cancel()
        searchIcon.animate().setListener(null).cancel()
        cancelButton.animate().setListener(null).cancel()
        searchView.animate().setListener(null).cancel()
        if (color == 1) { //已展开状态
            searchView.alpha = 1f
            cancelButton.alpha = 1f
            searchView.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            cancelDivider.visibility = View.VISIBLE
            hintTextView.visibility = View.GONE
            searchIcon.visibility = View.INVISIBLE
            // The start and end runnables run back to back so that observers get the same callback
            // order as in the animated path.
            onShowStartRunnable.run()
            onShowEndRunnable.run()
        } else {    //已收起状态
            searchView.alpha = 1f
            searchIcon.alpha = 1f
            searchIcon.rotationY = 0f
            hintTextView.alpha = 1f
            // Collapsing clears the typed query without submitting it, because the second argument
            // is false.
            searchView.setQuery("", false)

            searchView.visibility = View.GONE
            cancelButton.visibility = View.GONE
            cancelDivider.visibility = View.GONE
            hintTextView.visibility = View.VISIBLE
            searchIcon.visibility = View.VISIBLE
            onHideStartRunnable.run()
            onHideEndRunnable.run()
        }
    }

    override fun getSearchView(): InnerSearchView {
        return searchView
    }

    override fun <T : ViewGroup> initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, target: T) {
        // Inflating with target as the root attaches the layout to target, and the returned view
        // is what the IDs are looked up in.
        val rootView = View.inflate(context, R.layout.nx_search_view_layout_theme1, target)
        searchView = rootView.findViewById(R.id.animated_search_view)
        searchIcon = rootView.findViewById(R.id.animated_search_icon)
        hintTextView = rootView.findViewById(R.id.animated_hint)
        cancelButton = rootView.findViewById(R.id.animated_cancel_button)
        cancelDivider = rootView.findViewById(R.id.cancel_divider)
        // The attributes are read from the NearSearchView styleable with defStyleAttr, and the
        // TypedArray is recycled only at the end, so every read must come before that call.
        val mAttrs: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.NearSearchView, defStyleAttr, 0)
        if (mAttrs.hasValue(R.styleable.NearSearchView_nxSearchBackground)) {
            // A custom background attribute wins; otherwise a plain color resource fills the
            // search field.
            searchView.background = DrawableUtils.getDrawableFromTypedArray(context, mAttrs, R.styleable.NearSearchView_nxSearchBackground)
        } else {
            searchView.setBackgroundColor(context.resources.getColor(R.color.NXcolor_search_view_search_background))
        }

        // 设置搜索框输入内容font
        val autoCompleteTextView = searchView.searchAutoComplete

        // The cursor drawable is set only from Android Q on, since setTextCursorDrawable takes a
        // resource ID only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && autoCompleteTextView != null) {
            autoCompleteTextView.setTextCursorDrawable(R.drawable.nx_cursor_default)
        }
        val editTextSize = mAttrs.getDimensionPixelSize(R.styleable.NearSearchView_nxInputTextSize,
                context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_input_text_size))
        autoCompleteTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize.toFloat())
        val editTextRight = context.resources.getDimensionPixelSize(R.dimen.NXcolor_search_view_cancel_margin)
        // The end padding keeps typed text out of the area reserved beside the cancel button.
        autoCompleteTextView?.setPaddingRelative(0, 0, editTextRight, 0)
        val mInputTextColor = mAttrs.getColor(R.styleable.NearSearchView_nxInputTextColor,
                context.resources.getColor(R.color.NXcolor_search_view_input_text_color))
        autoCompleteTextView?.setTextColor(mInputTextColor)
        autoCompleteTextView?.setHintTextColor(mAttrs.getColor(R.styleable.NearSearchView_nxInputHintTextColor,
                context.resources.getColor(R.color.NXcolor_search_view_hint_color)))

        var normalHintStateList : ColorStateList?
        if (mAttrs.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
            normalHintStateList = mAttrs.getColorStateList(R.styleable.NearSearchView_nxNormalHintColor)
        } else {
            // When no color is given, a selector is used so the hint can change color with view
            // state, such as disabled.
            normalHintStateList = context.resources.getColorStateList(R.color.nx_color_search_view_hint_color_selector)
        }

        hintTextView.setHintTextColor(normalHintStateList)
        hintTextView.setTextColor(normalHintStateList)
        val normalHintTextSize = hintTextView.textSize
        // The hint size from the layout is rescaled by FontScaleUtils against the system font
        // scale, and the result is applied in pixels.
        val hintTextNewSize = FontScaleUtils.getSuitableFontSize(normalHintTextSize, context.resources.configuration.fontScale, 2)
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextNewSize)

        if (mAttrs.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            hintTextView.setBackgroundDrawable(DrawableUtils.getDrawableFromTypedArray(context, mAttrs, R.styleable.NearSearchView_nxNormalBackground))
        }

        if (mAttrs.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            // setQueryHint updates both the collapsed hint and the expanded field's hint, so the
            // two stay in step.
            setQueryHint(mAttrs.getString(R.styleable.NearSearchView_nxSearchHint))
        }

        //设置搜索icon
        if (mAttrs.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            searchIcon.setImageDrawable(DrawableUtils.getDrawableFromTypedArray(context, mAttrs, R.styleable.NearSearchView_nxColorSearchIcon))
        } else {
            searchIcon.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.nx_ic_search))
        }

        if (mAttrs.hasValue(R.styleable.NearSearchView_nxCancelTextColor)) {
            // A 0 default is never used here, because the attribute is known to be present.
            cancelButton.setTextColor(mAttrs.getColor(R.styleable.NearSearchView_nxCancelTextColor, 0))
        }
        if (mAttrs.hasValue(R.styleable.NearSearchView_nxCancelText)) {
            cancelButton.text = mAttrs.getString(R.styleable.NearSearchView_nxCancelText)
        } else {
            cancelButton.setText(R.string.NXcolor_search_view_text)
        }

        val normalTextSize = cancelButton.textSize
        val textNewSize = FontScaleUtils.getSuitableFontSize(normalTextSize, context.resources.configuration.fontScale, 2)
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textNewSize)

        if (mAttrs.hasValue(R.styleable.NearSearchView_nxCancelDivider)) {
            val cancelDivide = DrawableUtils.getDrawableFromTypedArray(context, mAttrs, R.styleable.NearSearchView_nxCancelDivider)
            // A null drawable leaves the divider image from the layout in place.
            if (cancelDivide != null) {
                cancelDivider.setImageDrawable(cancelDivide)
            }
        }

        val searchEditFrame = searchView.findViewById<ImageView>(R.id.search_close_btn)
        // The lookup may return null, so the safe call skips restyling when the clear button is
        // absent.
        searchEditFrame?.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.nx_color_edit_text_delete_icon_normal))
        mAttrs.recycle()
    }

    override fun setTextColor(color: Int) {
        clearSearchFocus()
    }

    override fun changeStateWithAnimation(color: Int) {
        // Requests for the current state are ignored, and only 1 or 0 start a transition; any
        // other value does nothing.
        if (searchState.get() == color) {
            return
        }
        if (color == 1) {
            enterSearchState()
        } else if (color == 0) {
            exitSearchState()
        }
    }

    override fun setOnclickListener(listener: View.OnClickListener) {
        // A single listener serves the hint, the cancel button and the navigation button, so
        // callers must use the clicked view to decide what to do.
        hintTextView.isClickable = true
        hintTextView.setOnClickListener(listener)
        cancelButton.setOnClickListener(listener)
        val navButton = searchView.navButton
        navButton.isClickable = true
        navButton.setOnClickListener(listener)
    }

    override fun setCancelButtonColor(color: Int) {
        cancelButton.setTextColor(color)
    }

    override fun setHintColor(color: Int) {
        //do nothing
    }

    override fun setEditHintColor(color: Int) {
        searchView.searchAutoComplete.setHintTextColor(color)
    }

    override fun setSearchEnabled(enabled: Boolean) {
        // Only the collapsed-state views and the cancel button are toggled; the input field's
        // enabled state is left alone.
        searchIcon.isEnabled = enabled
        hintTextView.isEnabled = enabled
        cancelButton.isEnabled = enabled
    }

    override fun setIconCanAnimate(isVisible: Boolean) {
        // The new style takes effect from the next transition; an animation already running is not
        // changed.
        useIconRotation = isVisible
    }

    override fun setQueryHint(query: CharSequence?) {
        hintTextView.text = query
        searchView.setQueryHint(query)
    }
}
