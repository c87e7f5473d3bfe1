/*
 * A jump-style preference that keeps an optional jump-mark drawable, up to three status texts and
 * a click style. The values come from XML in the constructor or from the setters, and each real
 * change calls `notifyChanged`. The values are applied to the views in `onBindViewHolder`: the
 * mark and each status text are shown only when present, and the click style can override whether
 * the background view is clickable.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.preference.NearThemelessPreference
import com.heytap.nearx.uikit.utils.DrawableUtils

/**
 * @description Ordinary-Jump-Preference
 */
open class NearJumpThemelessPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.nxJumpPreferenceStyle, defStyleRes: Int = 0) :
        NearThemelessPreference(context, attrs, defStyleAttr) {

    // Jump mark
    private var jumpMark: Drawable? = null

    //Jump mark state one
    private var statusText1: CharSequence? = null

    //Jump mark state two
    private var statusText2: CharSequence? = null

    //Jump mark state three
    private var statusText3: CharSequence? = null

    /**
     * Bind reads 1 as "background not clickable" and 2 as "background clickable"; any other value
     * leaves the layout's setting unchanged.
     */
    private var clickStyle = 0

    init {
        // The constructor goes through the public setters, so each value read here passes through
        // the same change checks.
        val a = context.obtainStyledAttributes(attrs, R.styleable.NXColorJumpPreference, defStyleAttr, 0)
        setJumpMark(DrawableUtils.getDrawable(context, a, R.styleable.NXColorJumpPreference_nxJumpMark))
        setJumpStatus1(a.getText(R.styleable.NXColorJumpPreference_nxJumpStatus1))
        setJumpStatus2(a.getText(R.styleable.NXColorJumpPreference_nxJumpStatus2))
        setJumpStatus3(a.getText(R.styleable.NXColorJumpPreference_nxJumpStatus3))
        clickStyle = a.getInt(R.styleable.NXColorJumpPreference_nxClickStyle, 0)
        a.recycle()
    }

    fun setJumpMark(jumpMark: Drawable?) {
        // Drawables are compared with `!=`, so a different object that draws the same still counts
        // as a change.
        if (this.jumpMark != jumpMark) {
            this.jumpMark = jumpMark
            notifyChanged()
        }
    }

    fun setJumpStatus1(jumpStatus: CharSequence?) {
        // Notifies when null becomes non-null or when a non-null value is replaced by an unequal
        // one. Setting null onto null does nothing. The same rule holds for the other two status
        // setters.
        if (statusText1 == null && jumpStatus != null || statusText1 != null && jumpStatus != statusText1) {
            statusText1 = jumpStatus
            notifyChanged()
        }
    }

    fun setJumpStatus2(jumpStatus: CharSequence?) {
        if (statusText2 == null && jumpStatus != null || statusText2 != null && jumpStatus != statusText2) {
            statusText2 = jumpStatus
            notifyChanged()
        }
    }

    fun setJumpStatus3(jumpStatus: CharSequence?) {
        if (statusText3 == null && jumpStatus != null || statusText3 != null && jumpStatus != statusText3) {
            statusText3 = jumpStatus
            notifyChanged()
        }
    }

    override fun onBindViewHolder(view: PreferenceViewHolder) {
        super.onBindViewHolder(view)
        val jumpMarkView = view.findViewById(R.id.nx_color_preference_widget_jump)
        if (jumpMarkView != null) {
            // Without a jump mark the view is `GONE`, so it takes no layout space.
            if (jumpMark != null) {
                jumpMarkView.setBackgroundDrawable(jumpMark)
                jumpMarkView.visibility = View.VISIBLE
            } else {
                jumpMarkView.visibility = View.GONE
            }
        }
        val mBgView = view.findViewById(R.id.nx_theme1_preference)
        if (mBgView != null) {
            // See the `clickStyle` field for the meaning of each value.
            when (clickStyle) {
                1 -> mBgView.isClickable = false
                2 -> mBgView.isClickable = true
                else -> {
                }
            }
        }
        var textView: TextView? = view.findViewById(R.id.color_statusText1) as? TextView
        val statusText1 = statusText1
        if (textView != null) {
            // An empty or null status hides its text view; the same rule applies to the second and
            // third status texts.
            if (!TextUtils.isEmpty(statusText1)) {
                textView.text = statusText1
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
        textView = view.findViewById(R.id.color_statusText2) as? TextView
        val statusText2 = statusText2
        if (textView != null) {
            if (!TextUtils.isEmpty(statusText2)) {
                textView.text = statusText2
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
        textView = view.findViewById(R.id.color_statusText3) as? TextView
        val statusText3 = statusText3
        if (textView != null) {
            if (!TextUtils.isEmpty(statusText3)) {
                textView.text = statusText3
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
    }
}
