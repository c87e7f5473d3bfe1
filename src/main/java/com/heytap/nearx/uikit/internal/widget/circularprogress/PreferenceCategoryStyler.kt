/*
 * Styles a preference category row held by a PreferenceViewHolder. Subclasses supply the layout,
 * title color, margins and top-divider switch, while the shared helpers adjust padding, divider
 * visibility and margins on views found by id. Each helper tolerates a row that lacks the divider
 * or title views.
 */
package com.heytap.nearx.uikit.internal.widget.circularprogress

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R

abstract class PreferenceCategoryStyler {

    abstract fun getLayoutRes(): Int

    abstract fun setTopDividerEnabled(enabled: Boolean)

    abstract fun setTitleColor(holder: PreferenceViewHolder, color: ColorStateList)

    abstract fun setCategoryMargins(holder: PreferenceViewHolder,
                                    dividerStart: Int, dividerEnd: Int, titleStart: Int, titleEnd: Int)

    fun setItemPaddingTop(holder: PreferenceViewHolder, top: Int, hasExpanded: Boolean) {
        // Padding changes only when the row is expanded; otherwise it keeps whatever padding it
        // already has.
        if (hasExpanded) {
            holder.itemView.setPaddingRelative(0, top, 0, 0)
        }
    }

    fun setTopDividerVisibility(holder: PreferenceViewHolder, hasExpanded: Boolean, height: Int) {
        val top1Divider = holder.findViewById(R.id.theme1_category_top_divider)
        // Expanded rows hide the top divider and all others show it; a missing view is skipped.
        top1Divider?.visibility = if (hasExpanded) View.GONE else View.VISIBLE
    }

    fun setDividerAndTitleMargins(holder: PreferenceViewHolder,
                                  dividerStart: Int, dividerEnd: Int, titleStart: Int, titleEnd: Int) {
        val dividerView = holder.findViewById(R.id.theme1_category_top_divider_view)
        val titleView = holder.findViewById(android.R.id.title)

        if (dividerView != null) {
            val dividerParams = dividerView.layoutParams
            // Margins apply only under a LinearLayout parent; any other layout params are left
            // untouched.
            if (dividerParams is LinearLayout.LayoutParams) {
                dividerParams.marginStart = dividerStart
                dividerParams.marginEnd = dividerEnd
            }
        }

        if (titleView != null) {
            val titleParams = titleView.layoutParams
            if (titleParams is LinearLayout.LayoutParams) {
                titleParams.marginStart = titleStart
                titleParams.marginEnd = titleEnd
            }
        }
    }

}
