/*
 * Gives a view a bounds-shaped outline and an elevation StateListAnimator, either built in code
 * for collapsible bars or inflated from the android:stateListAnimator attribute.
 */
package com.heytap.nearx.uikit.internal.utils

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
import com.heytap.nearx.uikit.R

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
internal object ElevationHelper {


	private val STATE_LIST_ANIMATOR_ATTRS = intArrayOf(android.R.attr.stateListAnimator)

	fun setBoundsOutline(view: View) {
		view.outlineProvider = ViewOutlineProvider.BOUNDS
	}

	fun setElevationAnimator(view: View, elevation: Float) {
		val dur = view.resources.getInteger(R.integer.NXcolorAppBarElevationAnimDuration)
		val sla = StateListAnimator()
		// The first matching state set wins, so order matters: enabled, collapsible and not
		// collapsed (the minus sign requires the state to be absent) goes to 0, and any other
		// enabled state goes to elevation.
		sla.addState(intArrayOf(android.R.attr.enabled, R.attr.NXcolorStateCollapsible, -R.attr.NXcolorStateCollapsed),
				ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(dur.toLong()))

		sla.addState(intArrayOf(android.R.attr.enabled), ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(dur.toLong()))

		// The empty set matches every remaining state, such as disabled, and drops elevation to 0
		// with no animation.
		sla.addState(intArrayOf(), ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0))

		view.stateListAnimator = sla
	}

	fun loadStateListAnimator(view: View, attrs: AttributeSet?,
							  defStyleAttr: Int, defStyleRes: Int) {

		val context = view.context
		val typedArray = context.obtainStyledAttributes(attrs, STATE_LIST_ANIMATOR_ATTRS,
				defStyleAttr, defStyleRes)

		try {
			// Only a present attribute replaces the existing animator; recycle runs in finally
			// even if inflation throws.
			if (typedArray.hasValue(0)) {
				view.stateListAnimator = AnimatorInflater.loadStateListAnimator(context,
						typedArray.getResourceId(0, 0))
			}
		} finally {
			typedArray.recycle()
		}
	}

}
