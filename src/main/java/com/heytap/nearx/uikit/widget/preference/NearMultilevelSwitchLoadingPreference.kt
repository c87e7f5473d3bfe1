/*
 * Extends the loading switch preference so that a click on the whole row is reported to one
 * optional item-click listener, in place of the row handler the parent installs.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R

/**
 * [NearSwitchLoadingPreference] whose item clicks are dispatched to an
 * [OnPreferenceItemClickListener].
 *
 * Usage:
 *
 * -------> [PreferenceScreen]
 *
 * ---------> [android.preference.PreferenceCategory]
 *
 * -------------> [NearMultilevelSwitchLoadingPreference]
 *
 */
open class NearMultilevelSwitchLoadingPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearMultilevelSwitchLoadingPreferenceStyle
) : NearSwitchLoadingPreference(context, attrs, defStyleAttr) {

    private var itemClickListener: OnPreferenceItemClickListener? = null

    override fun onBindViewHolder(view: PreferenceViewHolder) {
        super.onBindViewHolder(view)
        // Set after super, so it replaces the SwitchClickListener the parent puts on the row for a
        // NearLoadingSwitch. The field is read at click time, so a listener set after binding
        // still applies. With none set, a row click does nothing.
        view.itemView.setOnClickListener { itemClickListener?.onItemClick(it) }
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
