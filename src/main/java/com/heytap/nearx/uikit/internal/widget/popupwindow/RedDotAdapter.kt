/*
 * Renders popup rows from a separate red-dot layout and styles them for two themes. It reuses the
 * sizes the parent caches in its constructor through the protected getters, but inflates its own
 * layout, keeps rows in RedDotViewHolder, and computes icon margins and title style itself. When
 * ThemeHelper.isThemeType2() is true, row spacing, margins and text use fixed dp and sp values;
 * otherwise they follow the same dimension resources as PopupListAdapter. getView binds the icon,
 * then the title, then passes the red-dot view to bindRedDotBadge instead of the inherited
 * bindRedDot; it binds no checkbox.
 */
package com.heytap.nearx.uikit.internal.widget.popupwindow

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.ThemeHelper
import com.heytap.nearx.uikit.internal.utils.FontScaleUtils
import com.heytap.nearx.uikit.utils.DrawableUtils
import com.heytap.nearx.uikit.widget.NearHintRedDot

/**
 * The parent receives the same context and list, and the fields kept here point to those same
 * objects, so both classes work on one list.
 */
class RedDotAdapter(context: Context, itemList: MutableList<PopupItem>) : PopupListAdapter(context, itemList) {
    private val context: Context
    private val items: MutableList<PopupItem>

    init {
        this.context = context
        this.items = itemList
    }

    @Suppress("UNUSED_PARAMETER")
    private fun bindRedDotBadge(redDotBadge: NearHintRedDot, item: PopupItem) {
        val badge = item.option
        if (badge != null) {
            // the value accessor does not return normally
            badge.value
        }
    }

    /**
     * Private, so it hides the parent's bindIcon rather than overriding it, and only this class's
     * getView calls it. A type-0 item without a drawable loses its icon and gets equal left and
     * right margins. Other items show their own drawable or the type's default, with the icon-side
     * margins. Unlike the parent's version, the margins ignore level and checkbox state, and the
     * image view's enabled state follows the item.
     */
    private fun bindIcon(
        imageView: ImageView?,
        title: TextView,
        item: PopupItem,
        enabled: Boolean
    ) {
        val layoutParams = title.layoutParams as LinearLayout.LayoutParams
        if (item.itemType == 0 && item.icon == null) {
            imageView?.visibility = View.GONE
            // Theme type 2 uses 18dp on each side, for example 54px at density 3.0.
            if (ThemeHelper.isThemeType2()) {
                layoutParams.leftMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f,
                    title.resources.displayMetrics
                ).toInt()
                layoutParams.rightMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f,
                    title.resources.displayMetrics
                ).toInt()
            } else {
                layoutParams.leftMargin = context.resources
                    .getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_margin_with_no_icon)
                layoutParams.rightMargin = context.resources
                    .getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_margin_with_no_icon)
            }
        } else {
            imageView?.visibility = View.VISIBLE
            layoutParams.leftMargin = context.resources
                .getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_margin_left)
            layoutParams.rightMargin = context.resources
                .getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_margin_right)
            imageView?.isEnabled = enabled
            val icon = if (item.icon == null) {
                DrawableUtils.getDrawable(context, item.itemType)
            } else {
                item.icon
            }
            imageView?.setImageDrawable(icon)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Recycles rows the same way as the parent: it inflates a row and tags it with a
     * RedDotViewHolder when convertView is null, and reuses the tag otherwise. Every call resets
     * padding and minimum height, because a recycled row may have been at a different position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var viewHolder: RedDotViewHolder
        var view = convertView
        if (convertView == null) {
            viewHolder = RedDotViewHolder()
            view = LayoutInflater.from(context).inflate(
                R.layout.nx_color_popup_list_window_red_dot_item,
                parent,
                false
            )
            viewHolder.setIcon(view?.findViewById(R.id.popup_list_window_item_icon))
            viewHolder.setTitle(view?.findViewById(R.id.popup_list_window_item_title))
            viewHolder.setRedDot(view?.findViewById(R.id.popup_list_window_item_red_dot))
            view?.tag = viewHolder
        } else {
            viewHolder = view?.tag as RedDotViewHolder
        }
        when {
            // Theme type 2 is checked before the position cases, so its dp padding fully replaces
            // the resource-based padding. Its minimum height drops to 0, so padding and content
            // alone set the height. At density 2.0, a first row gets 48px above and 32px below, a
            // last row 32px above and 48px below, and any other row 32px on each side.
            ThemeHelper.isThemeType2() -> {
                view?.minimumHeight = 0
                when {
                    count == 1 -> {
                        // only one item
                        view?.setPaddingRelative(
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                view.resources.displayMetrics
                            )
                                .toInt(),
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                view.resources.displayMetrics
                            )
                                .toInt()
                        )
                    }
                    position == 0 -> {
                        // the first item
                        // type2:top:24;bottom16;
                        view?.setPaddingRelative(
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                24f,
                                view.resources.displayMetrics
                            )
                                .toInt(),
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                view.resources.displayMetrics
                            )
                                .toInt()
                        )
                    }
                    position == count - 1 -> {
                        // the last item
                        // type2:up:16,bottom:24
                        view?.setPaddingRelative(
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                view.resources.displayMetrics
                            )
                                .toInt(),
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                24f,
                                view.resources.displayMetrics
                            )
                                .toInt()
                        )
                    }
                    // middle item
                    else -> view?.setPaddingRelative(
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            view.resources.displayMetrics
                        )
                            .toInt(),
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            view.resources.displayMetrics
                        )
                            .toInt()
                    )
                }
            }
            // Other themes follow the parent's scheme, with the values read through its protected
            // getters.
            count == 1 -> { // only one item
                view?.minimumHeight = getItemMinHeight() + 2 * getVerticalPadding()
                view?.setPadding(
                    0, getItemPaddingVertical() + getVerticalPadding(),
                    0, getItemPaddingVertical() + getVerticalPadding()
                )
            }
            position == 0 -> { // the first item
                view?.minimumHeight = getItemMinHeight() + getVerticalPadding()
                view?.setPadding(0, getItemPaddingVertical() + getVerticalPadding(), 0, getItemPaddingVertical())
            }
            position == count - 1 -> { // the last item
                view?.minimumHeight = getItemMinHeight() + getVerticalPadding()
                view?.setPadding(0, getItemPaddingVertical(), 0, getItemPaddingVertical() + getVerticalPadding())
            }
            else -> { // middle item
                view?.minimumHeight = getItemMinHeight()
                view?.setPadding(0, getItemPaddingVertical(), 0, getItemPaddingVertical())
            }
        }

        val enabled = items[position].enabled
        view?.isEnabled = enabled
        viewHolder.getTitle()?.let {
            bindIcon(viewHolder.getIcon(), it, items[position], enabled)
            bindTitle(it, items[position], enabled)
        }
        viewHolder.getRedDot()?.let { bindRedDotBadge(it, items[position]) }
        return view!!
    }

    /**
     * Picks color, typeface and base size by theme, then applies any color from
     * getTextColorOverride last, so that color wins. Theme type 2 converts 18sp to pixels and
     * truncates to Int, for example 36 at a scaled density of 2.0; other themes use the shared
     * dimension. The size is then scaled with the fontScale of the current configuration, read on
     * each call rather than cached as in the parent, and set in raw pixels.
     */
    override fun bindTitle(textView: TextView, item: PopupItem, enabled: Boolean) {
        textView.setEnabled(enabled)
        textView.setText(item.title)
        val titleTextSize: Int
        if (ThemeHelper.isThemeType2()) {
            textView.setTextColor(textView.resources.getColor(R.color.nx_toolbar_popup_window_color))
            // The typeface is set only in this branch; the other branch leaves the view's typeface
            // unchanged.
            textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f,
                textView.resources.displayMetrics).toInt()
        } else {
            textView.setTextColor(context.resources
                    .getColorStateList(R.color.nx_color_popup_list_window_text_color_selector))
            titleTextSize =
                    context.resources.getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_text_size)
        }

        val textColorOverride = getTextColorOverride()
        if (textColorOverride != null) {
            textView.setTextColor(textColorOverride)
        }

        textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, FontScaleUtils.getScaledFontSize(titleTextSize.toFloat(),
                context.resources.configuration.fontScale, 5)
        )
    }
}

/**
 * Holds one red-dot row's icon, title and dot views and is stored as the row's tag; a view missing
 * from the layout stays null, and its binding is skipped.
 */
class RedDotViewHolder {
    private var icon: ImageView? = null
    private var title: TextView? = null
    private var redDot: NearHintRedDot? = null

    fun getIcon(): ImageView? {
        return icon
    }

    fun setIcon(icon: ImageView?) {
        this.icon = icon
    }

    fun getTitle(): TextView? {
        return title
    }

    fun setTitle(title: TextView?) {
        this.title = title
    }

    fun getRedDot(): NearHintRedDot? {
        return redDot
    }

    fun setRedDot(redDot: NearHintRedDot?) {
        this.redDot = redDot
    }
}
