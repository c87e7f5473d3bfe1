/*
 * Builds the rows of a popup list in which one item is marked as selected. Each row is inflated
 * from a single-item layout once, and a holder stored in its tag is reused when the row is
 * recycled. Padding and minimum height depend on the theme type and on whether the row is the
 * only, first, last or a middle row, so the list's outer edges get extra space. A click stores the
 * position through applySelection, tells the listener and then refreshes once. The refresh shows
 * the icon and highlight color only on the selected row.
 */
package com.heytap.nearx.uikit.internal.widget.popupwindow

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.ThemeHelper
import com.heytap.nearx.uikit.internal.utils.FontScaleUtils
import com.heytap.nearx.uikit.utils.DrawableUtils
import com.heytap.nearx.uikit.utils.ThemeUtils

/**
 * Adapter for the popup list window that marks the selected item
 */
class PopupListAdapter2(private val context: Context, private val items: List<PopupItem>) : PopupListAdapter(context, items) {

    /**
     * -1 matches no row because positions start at 0, so nothing is highlighted until a position
     * is set.
     */
    private var mSelectedPosition: Int = -1

    var selectedPosition: Int
        get() = mSelectedPosition
        set(selectedPosition) {
            // Writing from outside redraws the list immediately, unlike applySelection, which only
            // stores the value.
            mSelectedPosition = selectedPosition
            notifyDataSetChanged()
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        // Inflation and findViewById run only when no recycled view is passed in; the holder kept
        // as the tag lets later reuse skip the lookups.
        if (convertView == null) {
            holder = ViewHolder()
            val layoutId: Int = R.layout.nx_popup_list_single_item
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            holder.icon = convertView?.findViewById(R.id.popup_list_window_item_icon)
            holder.title = convertView?.findViewById(R.id.popup_list_window_item_title)
            convertView?.setTag(holder)
        } else {
            // The cast relies on every recycled view being one this method inflated and tagged.
            holder = convertView.getTag() as ViewHolder
        }
        // Theme type 2 clears the minimum height so that the padding alone sets the row height. A
        // lone row gets 16dp top and bottom. The first of several rows gets 24dp top and 16dp
        // bottom, and the last gets 16dp top and 24dp bottom.
        if (ThemeHelper.isThemeType2()) {
            convertView?.setMinimumHeight(0)
            // The single-row case is tested first, so a lone row is not given the first-row or
            // last-row padding.
            if (count == 1) {
                convertView?.setPaddingRelative(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, convertView.getResources().getDisplayMetrics()).toInt(), 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, convertView.getResources().getDisplayMetrics()).toInt())
            } else if (position == 0) {
                convertView?.setPaddingRelative(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, convertView.getResources().getDisplayMetrics()).toInt(), 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, convertView.getResources().getDisplayMetrics()).toInt())
            } else if (position == count - 1) {
                convertView?.setPaddingRelative(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, convertView.getResources().getDisplayMetrics()).toInt(), 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, convertView.getResources().getDisplayMetrics()).toInt())
            } else {
                convertView?.setPaddingRelative(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, convertView.getResources().getDisplayMetrics()).toInt(), 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, convertView.getResources().getDisplayMetrics()).toInt())
            }
        } else {
            // The inherited verticalPadding is added once at each outer edge of the list. Example:
            // with itemMinHeight 48 and verticalPadding 8, a lone row gets a minimum height of 64,
            // the first and last rows 56, and middle rows 48.
            val minHeight: Int

            if (count == 1) {
                minHeight = itemMinHeight + verticalPadding * 2
                convertView?.setMinimumHeight(minHeight)
                convertView?.setPadding(0, itemPaddingVertical + verticalPadding, 0,
                        itemPaddingVertical + verticalPadding)
            } else if (position == 0) {
                minHeight = itemMinHeight + verticalPadding
                convertView?.setMinimumHeight(minHeight)
                convertView?.setPadding(0, itemPaddingVertical + verticalPadding, 0,
                        itemPaddingVertical)
            } else if (position == count - 1) {
                minHeight = itemMinHeight + verticalPadding
                convertView?.setMinimumHeight(minHeight)
                convertView?.setPadding(0, itemPaddingVertical, 0, itemPaddingVertical + verticalPadding)
            } else {
                minHeight = itemMinHeight
                convertView?.setMinimumHeight(minHeight)
                convertView?.setPadding(0, itemPaddingVertical, 0, itemPaddingVertical)
            }
        }
        //可用状态
        val isEnabled = items[position].enabled
        convertView?.setEnabled(isEnabled)
        val title = holder.title
        if (title != null) {
            bindTitle(title, items[position], isEnabled)
        }
        // The icon is tinted only when textColorOverride is set; otherwise its drawable is left as
        // it is.
        if (holder.icon != null) {
            val d = holder.icon?.getDrawable()
            val tintColor = textColorOverride

            if (tintColor != null) {
                DrawableUtils.tintDrawable(d!!, tintColor)
            }
        }


        // set click listener
        if (convertView != null) {
            // The listener is replaced on every bind, so the captured position always matches the
            // row currently shown. Notifying the listener before the refresh means it sees the new
            // selection.
            convertView.setOnClickListener({ v ->
                applySelection(this, position)
                itemSelectedListener?.onItemSelected(this, position)
                notifyDataSetChanged()
            })
        }

        // set title color
        if (selectedPosition == position) {
            // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned across
            // selected and unselected rows.
            holder.icon?.setVisibility(View.VISIBLE)
            if (textColorOverride != null) {
                holder.title?.setTextColor(textColorOverride!!)
            } else {
                holder.title?.setTextColor(ThemeUtils.getAttrColor(context, R.attr.nxTintControlNormal))
            }
        } else {
            holder.icon?.setVisibility(View.INVISIBLE)
            holder.title?.setTextColor(ContextCompat.getColorStateList(context, R.color.nx_color_popup_list_window_text_color_selector))
        }
        // The view is non-null here because it was either passed in or inflated above.
        return convertView!!
    }

    override fun bindTitle(textView: TextView, item: PopupItem, isEnabled: Boolean) {
        textView.setEnabled(isEnabled)
        textView.setText(item.title)
        var fontsize: Float
        // In theme type 2, 18sp is converted to pixels and truncated to whole pixels. Other themes
        // read a pixel dimension resource.
        if (ThemeHelper.isThemeType2()) {
            textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
            fontsize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, textView.getResources()
                    .getDisplayMetrics()).toInt().toFloat()
        } else {
            fontsize = context.getResources().getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_text_size).toFloat()
        }
        val fontScale = context.getResources().getConfiguration().fontScale
        val dpi = FontScaleUtils.scaleFontSize(fontsize, fontScale, 5)
        // The size is already in pixels after FontScaleUtils applies the system font scale, so it
        // is set with COMPLEX_UNIT_PX to avoid scaling it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpi)

    }

    companion object {

        // Stores the selection without refreshing the list
        @JvmStatic
        fun applySelection(adapter: PopupListAdapter2, position: Int) {
            // Writing the field directly skips notifyDataSetChanged, which lets the click handler
            // refresh only once, after the listener has run.
            adapter.mSelectedPosition = position
        }
    }

}
