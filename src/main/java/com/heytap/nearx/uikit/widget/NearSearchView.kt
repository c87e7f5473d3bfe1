/*
 * Provides a search bar that hands its inner search view, its state and its animations to a
 * SearchViewController made in the constructor, and can place itself inside a NearToolbar. Clicks
 * from the controller reach clickListener: a hint click asks the controller for state 1, while a
 * cancel click is first offered to the registered cancel listeners. Only when no listener returns
 * true does the view act itself, either through showSearchView when style is 1 or by asking the
 * controller for state 0. The toolbar helpers run only when toolbar is set, because every access
 * goes through a safe call.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.AnimatedSearchView
import com.heytap.nearx.uikit.internal.widget.InnerSearchView
import com.heytap.nearx.uikit.internal.widget.SearchViewController

open class NearSearchView : LinearLayout {
    private var toolbar: NearToolbar? = null
    private var toolbarAdded = false
    private var style = 0
    private var cancelButtonListeners: MutableList<OnCancelButtonClickListener>? =
        null

    private val presenter: SearchViewController

    private var toolbarGravity = Gravity.TOP

    /**
     * Property initializers, including clickListener declared further down, run before this
     * secondary constructor's body, so clickListener is already set when it is passed to the
     * controller below.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        presenter = AnimatedSearchView()
        // The controller must be built and initialized before the gravity is set and the click
        // listener is attached, because both of those steps use this view or the controller.
        presenter.initView(context, attrs, defStyleAttr, this)
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.NearSearchView,
            defStyleAttr,
            0
        )
        // Takes android:gravity from the NearSearchView styleable, or CENTER_VERTICAL if it is
        // absent, and then recycles the typed array.
        setGravity(
            array.getInt(
                R.styleable.NearSearchView_android_gravity,
                Gravity.CENTER_VERTICAL
            )
        )
        array.recycle()
        presenter.setOnclickListener(clickListener)
    }

    val searchView: InnerSearchView
        get() = presenter.searchView

    val navButton: ImageView?
        get() = presenter.getNavButton()

    /**
     * Read from the controller's searchState on every access, so it always shows the controller's
     * current value.
     */
    val state: Int
        get() = presenter.searchState.get()

    /**
     * The flag is set before the view is added, so the toolbar insertion happens at most once for
     * each instance, even if showSearchView is called many times.
     */
    private fun ensureAddedToToolbar() {
        if (!toolbarAdded) {
            toolbarAdded = true
            // Clears any NearSearchView already in the toolbar first, so the toolbar does not end
            // up holding two of them.
            removeSelfFromToolbar()
            val params: NearToolbar.LayoutParams =
                NearToolbar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            params.gravity = toolbarGravity
            toolbar?.addSearchView(this, params)
        }
    }

    /**
     * call cancel button listeners
     *
     * @return true if any listener consumed the click
     */
    private fun dispatchCancelButtonClick(): Boolean {
        // Uses a non-short-circuit or, so every listener runs even after one returns true: with
        // listeners returning false, true, false, all three are called and the result is true. A
        // null list gives false.
        var result = false
        //dispatch cancel button click
        cancelButtonListeners?.forEach {
            result = result or it.onCancelButtonClick()
        }

        return result
    }

    private fun onCancelAction() {
        if (!dispatchCancelButtonClick()) {

            if (style == 1) {
                showSearchView()
            } else {
                presenter.changeStateWithAnimation(0)
            }
        }
    }

    private fun expandSearch() {
        presenter.changeStateWithAnimation(1)
    }

    private fun removeSelfFromToolbar() {
        val count = toolbar?.childCount ?: 0
        // Stops at the first NearSearchView it finds, so the loop never goes on with indexes that
        // the removal has shifted.
        for (searchViewIdx in 0 until count) {
            if (toolbar?.getChildAt(searchViewIdx) is NearSearchView) {
                toolbar?.removeViewAt(searchViewIdx)
                break
            }
        }
    }

    private fun setStyle(style: Int) {
        this.style = style
        presenter.setHintColor(style)
    }

    private fun setToolBarChildVisibility(visibility: Int) {
        val nToolBarChildCount = toolbar?.childCount ?: 0
        for (i in 0 until nToolBarChildCount) {
            // Compares by identity, so every toolbar child except this view gets the new
            // visibility.
            if (toolbar?.getChildAt(i) !== this) {
                toolbar?.getChildAt(i)?.visibility = visibility
            }
        }
    }

    fun addOnCancelButtonClickListener(onCancelButtonClickListener: OnCancelButtonClickListener) {
        // The list is created on first use and allows duplicates, so a listener added twice is
        // called twice for each cancel click.
        if (cancelButtonListeners != null) {
            cancelButtonListeners?.add(onCancelButtonClickListener)
        } else {
            cancelButtonListeners = ArrayList()
            cancelButtonListeners?.add(onCancelButtonClickListener)
        }
    }

    fun addOnStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        presenter.addOnStateChangeListener(onStateChangeListener)
    }

    fun postSearchState(value: Int): Boolean {
        // Returns the result of View.post, which is whether the runnable was queued. The state
        // change itself runs later on the UI thread.
        return post { presenter.changeStateImmediately(value) }
    }

    fun showSearchView() {
        ensureAddedToToolbar()
        // In style 1 this view is hidden and reset to state 0 through a posted call.
        if (style == 1) {
            visibility = View.GONE
            postSearchState(0)
        }
        // The other toolbar children become visible again only after the controller's duration in
        // milliseconds has passed.
        postDelayed({ setToolBarChildVisibility(View.VISIBLE) }, presenter.duration)
        presenter.setTextColor(style)
    }

    fun setCancelButtonColor(@ColorInt color: Int) {
        presenter.setCancelButtonColor(color)
    }

    fun setEditHintColor(@ColorInt color: Int) {
        presenter.setEditHintColor(color)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        presenter.setSearchEnabled(enabled)

    }

    fun setIconCanAnimate(enabled: Boolean) {
        presenter.setIconCanAnimate(enabled)
    }

    fun setNavButtonVisible(visible: Boolean) {
        presenter.setNavButtonVisible(visible)
    }

    fun setOnAnimationListener(onAnimationListener: OnAnimationListener) {
        presenter.addOnAnimationListener(onAnimationListener)
    }

    fun setOnSearchViewClickListener(listener: OnSearchViewClickListener) {
        presenter.searchView.setOnSearchViewClickListener(listener)
    }

    fun setQueryHint(queryHint: CharSequence?) {
        presenter.setQueryHint(queryHint)
    }

    fun setTextHintColor(@ColorInt color: Int) {
        presenter.setTextHintColor(color)
    }

    private val clickListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.animated_hint    -> {
                    expandSearch()
                }
                R.id.animated_cancel,
                R.id.animated_cancel_button -> {
                    onCancelAction()
                }
            }
        }

    interface OnAnimationListener {
        fun onAnimationStart(state: Int)
        fun onAnimationEnd(state: Int)
    }

    interface OnCancelButtonClickListener {
        fun onCancelButtonClick(): Boolean
    }

    interface OnSearchViewClickListener {
        fun onSearchViewClick()
    }

    interface OnStateChangeListener {
        fun onStateChanged(oldState: Int, newState: Int)
    }

}
