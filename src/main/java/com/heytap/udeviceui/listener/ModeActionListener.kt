/*
 * Callback that reports a mode button's position and its new selected and loading state.
 */
package com.heytap.udeviceui.listener

interface ModeActionListener {
    fun onModeAction(position: Int, selected: Boolean, loading: Boolean)
}
