/*
 * A preference that shows a loading icon spinning around its center while it is bound. Each bind
 * looks the icon up again, attaches a newly built rotation to it and, under theme type 2, removes
 * the loading container's padding and hides the jump arrow.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.ThemeHelper

open class NearJumpLoadingPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.NearJumpLoadingPreferenceStyle) : NearPreference(context, attrs, defStyleAttr) {

    private var rotateAnimation: RotateAnimation? = null

    private var loadingView: ImageView? = null

    /**
     * Rotated animation
     */
    private fun setupRotateAnimation() {
        // Pivot values of 0.5 relative to self rotate the icon around its own center. One full
        // turn takes 1500 ms at constant speed and repeats without end.
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        val lin = LinearInterpolator()
        rotateAnimation?.interpolator = lin
        rotateAnimation?.duration = 1500
        rotateAnimation?.repeatCount = Animation.INFINITE
        rotateAnimation?.fillAfter = true
        rotateAnimation?.startOffset = 10
        loadingView?.animation = rotateAnimation
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        if (ThemeHelper.isThemeType2()) {
            (holder.findViewById(R.id.loading_container) as LinearLayout?)?.setPaddingRelative(0, 0, 0, 0)
            (holder.findViewById(R.id.nx_near_preference_widget_jump) as ImageView?)?.visibility = View.GONE
        }
        // The view is fetched before `setupRotateAnimation`, so the animation attaches to the view
        // bound now and not to one from an earlier row.
        loadingView = holder.findViewById(R.id.preference_loadingView) as ImageView?
        setupRotateAnimation()
    }
}
