/*
 * Extends the AppCompat SearchView so callers can reach its inner views: the query field, a
 * container, and the navigation, close and more buttons. Each view is looked up by id once, when
 * the object is constructed. The query field is the nested InnerSearchAutoComplete. It wraps any
 * click listener set on it, so that a NearSearchView click listener set through
 * setOnSearchViewClickListener also fires on each click.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.annotation.RestrictTo
import androidx.appcompat.widget.SearchView
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.widget.NearSearchView

/**
 * SearchView that exposes its input field, container and buttons.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class InnerSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.searchViewStyle) : SearchView(context, attrs, defStyle) {

    /**
     * Each lookup ends in !!, so construction throws if the inflated layout lacks one of these
     * ids. The search_src_text view must also be an InnerSearchAutoComplete.
     */
    private val autoCompleteView = findViewById<InnerSearchAutoComplete>(R.id.search_src_text)!!
    private val mContainer = findViewById<ViewGroup>(R.id.container)!!
    private val mNavButton = findViewById<ImageView>(R.id.animated_cancel)!!
    private val mCloseButton = findViewById<ImageView>(R.id.search_close_btn)!!
    private val mMoreBtn = findViewById<ImageView>(R.id.more_button)!!

    fun getSearchAutoComplete(): AutoCompleteTextView = autoCompleteView

    fun getContainer(): ViewGroup = mContainer

    fun getNavButton(): ImageView = mNavButton

    fun getCloseButton(): ImageView = mCloseButton

    fun getMoreButton(): ImageView = mMoreBtn

    fun setOnSearchViewClickListener(listener: NearSearchView.OnSearchViewClickListener) {
        autoCompleteView.onSearchViewClickListener = listener
    }

    class InnerSearchAutoComplete : SearchView.SearchAutoComplete {

        var onSearchViewClickListener: NearSearchView.OnSearchViewClickListener? = null

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

        /**
         * Every listener passed in, null included, is wrapped, so the search-view callback still
         * fires when no ordinary listener is set.
         */
        override fun setOnClickListener(listener: View.OnClickListener?) {
            super.setOnClickListener(ClickListenerWrapper(listener))
        }

        /**
         * Always returns false and skips the base class's pre-IME key handling, so such key events
         * go on to normal dispatch.
         */
        override fun onKeyPreIme(keyCode: Int, event: KeyEvent) = false

        inner class ClickListenerWrapper(private var wrappedListener: View.OnClickListener?) : View.OnClickListener{
            override fun onClick(view: View?) {
                // The wrapped listener runs first, then the search-view listener. Either one may
                // be null and is then skipped.
                wrappedListener?.onClick(view)
                onSearchViewClickListener?.onSearchViewClick()
            }
        }
    }
}
