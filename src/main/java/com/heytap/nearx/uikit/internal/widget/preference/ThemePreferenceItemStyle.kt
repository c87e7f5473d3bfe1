/*
 * Styles a bound preference row by padding the nx_theme1_preference container and giving it a
 * minimum height, then recoloring the title and summary text. A view that is missing, or is not a
 * TextView for the text steps, is skipped.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R

class ThemePreferenceItemStyle : PreferenceItemStyle() {

    private fun resolveColorStateList(context: Context, colorResId: Int): ColorStateList {

        // Context.getColorStateList exists only from API 23 (M), so older releases fall back to
        // the deprecated Resources call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColorStateList(colorResId)
        } else {
            context.resources.getColorStateList(colorResId)
        }
    }

    override fun applyStyle(
        holder: PreferenceViewHolder,
        horizontalPadding: Int,
        topPadding: Int,
        rightPadding: Int,
        bottomPadding: Int
    ) {
        val theme1 = holder.findViewById(R.id.nx_theme1_preference)
        // setPaddingRelative maps horizontalPadding to the start edge and rightPadding to the end
        // edge, so in RTL layouts these land on the right and left.
        theme1?.setPaddingRelative(horizontalPadding, topPadding, rightPadding, bottomPadding)
        // The dp value is scaled by display density and truncated by toInt; for example, 64dp at
        // density 2.0 gives 128 pixels.
        if (theme1 != null) {
            // 64dp minimum height
            theme1.minimumHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                64f,
                theme1.resources.displayMetrics
            ).toInt()
        }

        // title
        with(holder.findViewById(android.R.id.title)) {
            if (this is TextView) {
                setTextColor(resolveColorStateList(context, R.color.nx_color_preference_title_color_theme))
            }
        }

        // summary
        with(holder.findViewById(android.R.id.summary)) {
            if (this is TextView) {
                setTextColor(resolveColorStateList(context, R.color.nx_preference_secondary_text_color_theme))
            }
        }
    }
}
