/*
 * Binds a plain preference whose summary can hold clickable spans. After the base bind, a delegate
 * applies the paddings read in the constructor. The summary TextView then gets link movement, a
 * transparent highlight and a pressed-state touch listener.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.ComponentFactory
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceItemStyle

/**
 * A class used for show HTML, you can do it at the [getSummary].
 *
 * eg:
 * <pre>
 * preference.summary = Html.fromHtml(getResources().getString(R.string.nx_test),
 * Html.FROM_HTML_MODE_COMPACT)
 * </pre>
 *
 */
open class NearSpannablePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle
) : Preference(context, attrs, defStyleAttr) {

    private val delegate: PreferenceItemStyle =
        ComponentFactory.createSpannablePreferenceDelegate() as PreferenceItemStyle
    private var paddingTop: Int = 0
    private var paddingBottom: Int = 0
    private var paddingStart: Int = 0
    private var paddingEnd: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NearSpannablePreference, defStyleAttr, 0)

        paddingTop = ta.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingTop, 0)
        paddingBottom = ta.getDimensionPixelSize(R.styleable.NearSpannablePreference_android_paddingBottom, 0)
        // Start and end padding default to 20 dp converted to pixels and truncated, e.g. 60 px at
        // density 3.0 or 30 px at 1.5; top and bottom padding default to 0.
        paddingStart = ta.getDimensionPixelSize(
            R.styleable.NearSpannablePreference_android_paddingStart,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f,
                context.resources.displayMetrics
            ).toInt()
        )
        paddingEnd = ta.getDimensionPixelSize(
            R.styleable.NearSpannablePreference_android_paddingEnd,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f,
                context.resources.displayMetrics
            ).toInt()
        )
        ta.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Runs after super, so the delegate's styling overrides what the base bind set.
        delegate.applyStyle(holder, paddingStart, paddingTop, paddingEnd, paddingBottom)

        (holder.findViewById(android.R.id.summary) as? TextView)?.also { textView ->
            textView.highlightColor = textView.context.resources.getColor(android.R.color.transparent)
            // LinkMovementMethod lets taps on ClickableSpans in the summary fire; the transparent
            // highlight keeps the selection it makes over a span from being painted.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // Gets each event before the movement method and never consumes it; it only toggles
            // the pressed state. A summary that is missing or not a TextView skips all of this.
            textView.setOnTouchListener(LinkTouchListener(textView))
        }
    }
}
