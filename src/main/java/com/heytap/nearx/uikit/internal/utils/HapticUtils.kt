package com.heytap.nearx.uikit.internal.utils

import android.view.View

/**
 * Performs haptic feedback on [view], or returns false when there is no view.
 * [flags] is not passed on.
 */
object HapticUtils {

	@JvmStatic
	fun performHaptic(view: View?, feedbackConstant: Int, flags: Int): Boolean {
		// The one-argument overload runs with the view's default haptic settings.
		return view?.performHapticFeedback(feedbackConstant) ?: false
	}
}
