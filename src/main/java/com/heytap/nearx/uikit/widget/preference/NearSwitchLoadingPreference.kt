/*
 * Binds a switch preference to a NearLoadingSwitch. Each bind syncs the switch's checked and
 * loading state from the preference, then styles the row through a delegate and can add an info
 * icon to the title. User toggles pass through the preference change listener; they are either
 * reverted or stored with setChecked, then reported to an optional outer listener. Loading start
 * and stop events from the switch are tracked in a flag so a later bind can restore them, and are
 * forwarded to an optional outer loading listener.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.ComponentFactory
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceThemeBase
import com.heytap.nearx.uikit.utils.DrawableUtils
import com.heytap.nearx.uikit.widget.NearLoadingSwitch

/**
 * [SwitchPreference] + [NearLoadingSwitch]
 *
 * Usage:
 *
 * -------> [PreferenceScreen]
 *
 * ---------> [android.preference.PreferenceCategory]
 *
 * -------------> [NearSwitchLoadingPreference]
 *
 */
open class NearSwitchLoadingPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearSwitchLoadingPreferenceStyle
) : SwitchPreference(context, attrs, defStyleAttr) {

    /**
     * Cast from the factory result; a different type makes construction fail with
     * ClassCastException.
     */
    private val delegate: PreferenceThemeBase =
        ComponentFactory.createPreferenceDelegate() as PreferenceThemeBase
    private val checkedChangeListener = CheckedChangeListener()
    private val loadingStateListener = LoadingStateListener()
    private var switchWidget: View? = null
    private var checkedStateListener: OnCheckedStateChangeListener? = null
    /**
     * Written only by the loading listener from the switch's own events, and read on each bind to
     * restore the switch.
     */
    private var loading = false

    init {
        delegate.initAttributes(context, attrs, defStyleAttr, 0)
    }

    override fun onBindViewHolder(view: PreferenceViewHolder) {
        switchWidget = view.findViewById(R.id.switchWidget)
        when (switchWidget) {
            is NearLoadingSwitch -> {
                // Discard old listeners
                val switch = switchWidget as NearLoadingSwitch
                // Listeners are detached first so the state sync below is not reported as a user
                // toggle or a loading change. Such a report would call the change listener or
                // overwrite the loading flag.
                switch.setOnCheckedChangeListener(null)
                switch.setOnLoadingStateChangedListener(null)
                // Update the checked and loading state of switch
                switch.isChecked = isChecked
                updateLoadingState(switch)
                switch.setOnLoadingStateChangedListener(loadingStateListener)
                switch.setOnCheckedChangeListener(checkedChangeListener)
            }
        }

        delegate.applyPreferenceStyle(this@NearSwitchLoadingPreference, view)

        super.onBindViewHolder(view)

        if (delegate.isInfoIconEnabled) {
            val titleView = view.findViewById(android.R.id.title)
            if (titleView is TextView) {
                // Two spaces are appended and the icon replaces the last one. "Wi-Fi" becomes 7
                // chars with the span on 6..7, leaving one space before the icon. If the drawable
                // is missing, the title just keeps the two spaces.
                val title = titleView.text.toString() + "  "
                val spannableString = SpannableString(title)
                val infoDrawable = DrawableUtils.getDrawable(context, R.drawable.nx_ic_info)
                infoDrawable?.let {
                    // ImageSpan draws at the drawable's bounds, so they are set to its minimum
                    // size first.
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    spannableString.setSpan(
                        ImageSpan(it), title.length - 1,
                        title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                titleView.text = spannableString
            }
        }

        // can't click view of switch
        val switchView = view.findViewById(R.id.switchWidget)
        // Only a NearLoadingSwitch gets the SwitchClickListener on the row; otherwise the row
        // keeps whatever click listener the base bind left.
        if (switchView is NearLoadingSwitch) {
            view.itemView.setOnClickListener(
                SwitchClickListener(
                    view,
                    switchView
                )
            )
        }
    }

    /**
     * Re-applies the tracked loading state to a rebound switch.
     */
    private fun updateLoadingState(loadingSwitch: NearLoadingSwitch?) {
        // The loading state is re-applied to the switch on every bind, so a recycled switch
        // does not keep the state of the row that used it before.
        if (loadingSwitch != null) {
            if (loading) {
                loadingSwitch.startLoading()
            } else {
                loadingSwitch.stopLoading(false)
            }
        }
    }

    /**
     * Set the checked change listener.
     *
     * @param listener on checked changed listener.
     */
    fun setOnCheckedStateChangeListener(listener: OnCheckedStateChangeListener) {
        checkedStateListener = listener
    }

    /**
     * Set the loading state change listener.
     *
     * @param listener on loading state changed.
     */
    fun setOnLoadingStateChangedListener(listener: NearLoadingSwitch.OnLoadingStateChangedListener) {
        loadingStateListener.setOuterListener(listener)
    }

    private inner class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // A rejected change is undone on the switch, and the outer listener gets the restored
            // value. For example, turning the switch on while the change listener returns false
            // leaves it off and reports false.
            if (!callChangeListener(isChecked)) {
                // Reverse the checked state of switch.
                buttonView.isChecked = !isChecked
                checkedStateListener?.apply {
                    onCheckedChanged(buttonView, !isChecked)
                }
                return
            }

            // Update the checked state of the SwitchPreference.
            setChecked(isChecked)
            // Dispatch the event out.
            checkedStateListener?.apply {
                onCheckedChanged(buttonView, isChecked)
            }
        }

    }

    /**
     * Keeps the loading flag in step with the switch and forwards each event to the outer listener
     * if one is set.
     */
    private inner class LoadingStateListener : NearLoadingSwitch.OnLoadingStateChangedListener {
        private var outerListener: NearLoadingSwitch.OnLoadingStateChangedListener? = null

        override fun onStartLoading() {
            loading = true
            outerListener?.onStartLoading()
        }

        override fun onStopLoading() {
            loading = false
            outerListener?.onStopLoading()
        }

        /**
         * Holds a single outer listener; a new call replaces the previous one, and the non-null
         * parameter means it cannot be cleared.
         */
        internal fun setOuterListener(listener: NearLoadingSwitch.OnLoadingStateChangedListener) {
            outerListener = listener
        }
    }

    interface OnCheckedStateChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    }
}
