/*
 * Base for controllers that drive a NearSearchView's show and hide transitions around an
 * InnerSearchView that subclasses supply. Subclasses implement view setup, colors and state
 * changes, and can run the four protected runnables at the start and end of the show and hide
 * animations. The start runnables notify the animation and state listeners. The end runnables move
 * keyboard focus and clear the atomic animating flag, and the hide end runnable also empties the
 * query.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.heytap.nearx.uikit.widget.NearSearchView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal abstract class SearchViewController{
	protected val animating = AtomicBoolean(false)
	/**
	 * Null until setOnStateChangeListeners is called; while it is null, dispatchStateChange
	 * notifies no one.
	 */
	var stateChangeListeners: MutableList<NearSearchView.OnStateChangeListener>? = null
		private set
	var onAnimationListener: NearSearchView.OnAnimationListener? = null
	val searchState = AtomicInteger()
	val duration = 150L

	// Show: start animation
	protected val onShowStartRunnable = Runnable {
			onAnimationListener?.onAnimationEnd(0)
			dispatchStateChange(1, 0)
	}

	// Show: end animation
	protected val onShowEndRunnable = Runnable {
			focusSearchInput()
			animating.set(false)

			onAnimationListener?.onAnimationStart(1)
		}

	// Hide: start animation
	protected val onHideStartRunnable = Runnable {
			clearSearchFocus()

			onAnimationListener?.onAnimationEnd(1)
			dispatchStateChange(0, 1)
		}

	// Hide: end animation
	protected val onHideEndRunnable = Runnable {
			clearSearchFocus()
			animating.set(false)
			// The second argument is false, so the query is cleared without being submitted.
			searchView.setQuery("", false)

			onAnimationListener?.onAnimationStart(0)
		}

	abstract fun <T : ViewGroup> initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, container: T)
	abstract fun setTextHintColor(color: Int)
	abstract fun setEditHintColor(color: Int)
	abstract fun setIconCanAnimate(enabled: Boolean)
	abstract fun setCancelButtonColor(color: Int)
	abstract fun changeStateWithAnimation(state: Int)
	abstract val searchView: InnerSearchView
	abstract fun addOnStateChangeListener(listener: NearSearchView.OnStateChangeListener)
	abstract fun addOnAnimationListener(listener: NearSearchView.OnAnimationListener)
	abstract fun setHintColor(color: Int)
	abstract fun setTextColor(color: Int)
	abstract fun changeStateImmediately(state: Int)
	abstract fun setSearchEnabled(enable: Boolean)
	abstract fun setQueryHint(queryHint: CharSequence?)
	abstract fun setOnclickListener(listener: View.OnClickListener?)

	private fun dispatchStateChange(oldState: Int, newState: Int) {
		stateChangeListeners?.forEach { it.onStateChanged(oldState, newState) }
	}

	private fun toggleKeyboard(view: View, show: Boolean) {
		(view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
			if (show) {
				showSoftInput(view, 0)
			} else if (isActive) {
				hideSoftInputFromWindow(view.windowToken, 0)
			}
		}
	}

	fun getNavButton(): ImageView {
		return searchView.getNavButton()
	}

	fun setOnStateChangeListeners(onStateChangeListeners: MutableList<NearSearchView.OnStateChangeListener>?) {
		stateChangeListeners = onStateChangeListeners
	}

	protected fun focusSearchInput() {
		val searchAutoComplete = searchView.getSearchAutoComplete()
		// The focusable flags are set before requestFocus, which fails on a view that cannot take
		// focus. The keyboard is then shown for that field.
		searchAutoComplete.isFocusable = true
		searchAutoComplete.isFocusableInTouchMode = true
		searchAutoComplete.requestFocus()
		toggleKeyboard(searchView.getSearchAutoComplete(), true)
	}

	protected fun clearSearchFocus() {
		searchView.clearFocus()
		searchView.onWindowFocusChanged(false)
		toggleKeyboard(searchView.getSearchAutoComplete(), false)
	}

	fun setNavButtonVisible(visible: Boolean) {
		// GONE rather than INVISIBLE, so the hidden button takes no layout space.
		searchView.getNavButton().setVisibility(if (visible) View.VISIBLE else View.GONE)
	}
}
