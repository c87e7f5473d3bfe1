/*
 * Extends the switch preference so that a row click goes to an optional item-click listener. It
 * also moves the row's selector background from the item view onto an inner layout, which the row
 * layout must contain.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.ThemeHelper

/**
 * [NearSwitchPreference] whose item clicks are dispatched to an
 * [OnPreferenceItemClickListener].
 *
 * Usage:
 *
 * -------> [PreferenceScreen]
 *
 * ---------> [android.preference.PreferenceCategory]
 *
 * -------------> [NearMultilevelSwitchPreference]
 *
 */
open class NearMultilevelSwitchPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearMultilevelSwitchPreferenceStyle
) : NearSwitchPreference(context, attrs, defStyleAttr) {

    private var itemClickListener: OnPreferenceItemClickListener? = null

    override fun onBindViewHolder(view: PreferenceViewHolder) {
        val container = view.findViewById(R.id.nx_theme1_preference)
        val preferencePaddingLeft = container.paddingStart
        val preferencePaddingRight = container.paddingEnd
        val preferencePaddingTop = container.paddingTop
        val preferencePaddingBottom = container.paddingBottom
        super.onBindViewHolder(view)
        val multilevelLayout = view.findViewById(R.id.nx_multilevel_preference_layout_bg)
        // Under theme type 2 the inner layout is cast to LinearLayout, so the layout used with
        // that theme must make it one, or binding throws ClassCastException.
        if (ThemeHelper.isThemeType2) {
            (multilevelLayout as LinearLayout).gravity = Gravity.CENTER_VERTICAL
        }
        // Registered after super, so it replaces any row click listener set there; with no
        // item-click listener set, a row click does nothing.
        view.itemView.setOnClickListener {
            itemClickListener?.onItemClick(it)
        }
        // The item view's background is cleared so that only the selector on the inner layout
        // draws the pressed and normal states.
        view.itemView.background = null
        multilevelLayout.setBackgroundResource(R.drawable.nx_color_preference_bg_selector)

    }

    /**
     * Set the item click listener.
     *
     * @param listener on item click listener.
     */
    fun setOnPreferenceItemClickListener(listener: OnPreferenceItemClickListener) {
        itemClickListener = listener
    }

    interface OnPreferenceItemClickListener {
        fun onItemClick(view: View)
    }

}
