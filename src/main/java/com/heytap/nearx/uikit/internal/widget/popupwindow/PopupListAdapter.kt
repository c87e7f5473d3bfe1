/*
 * Builds the rows of a popup list: each PopupItem becomes an inflated row whose padding, icon,
 * title, red dot and checkbox are set from that item. The constructor reads the dimensions, text
 * and tint colors and the font scale once, so getView only applies cached values. getView sets row
 * spacing from the row's position, then calls bindRedDot, bindIcon, bindTitle and bindCheckBox in
 * that order. bindCheckBox runs after bindTitle, so a selected item's tint replaces the color
 * bindTitle set. Subclasses can replace bindRedDot and bindTitle, and can read the cached sizes
 * and the listener through the protected getters.
 */
package com.heytap.nearx.uikit.internal.widget.popupwindow

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.utils.FontScaleUtils
import com.heytap.nearx.uikit.utils.DrawableUtils
import com.heytap.nearx.uikit.utils.ThemeUtils
import com.heytap.nearx.uikit.widget.NearHintRedDot
import com.heytap.nearx.uikit.widget.NearPopupListWindow

/**
 * The list is held by reference, not copied, so the caller's later changes show up after
 * notifyDataSetChanged; every position argument must be within its size.
 */
open class PopupListAdapter(context: Context, itemList: MutableList<PopupItem>) : BaseAdapter() {
    private val context: Context
    private val items: MutableList<PopupItem>

    /**
     * Extra space added only above the first row and below the last row, so it frames the whole
     * list.
     */
    private val verticalPadding: Int
    private val itemPaddingVertical: Int
    private val itemMinHeight: Int

    /**
     * Set in init and never null after it: either the theme value or a light fallback resource.
     */
    private var textColor: ColorStateList? = null
    /**
     * Title color for a selected item whose checkbox is shown.
     */
    private var tintColor = 0
    private var contentMinWidthWithCheckbox = 0
    /**
     * Title margin on each side when the row shows no icon.
     */
    private var titleMarginWithNoIcon = 0
    private var titleMarginLeft = 0
    private var titleMarginRight = 0
    private var titleTextSize = 0f
    /**
     * Captured once at construction; titles use this scale for the adapter's whole lifetime.
     */
    private var fontScale = 0f
    private var customTextColor: ColorStateList? = null
    private var itemSelectedListener: NearPopupListWindow.OnItemSelectedCallback? = null
    private var accessibilityDelegate: View.AccessibilityDelegate? = null

    /**
     * These getters let a subclass with its own getView reuse the cached sizes and the listener
     * held in private fields.
     */
    protected fun getItemSelectedListener(): NearPopupListWindow.OnItemSelectedCallback? {
        return itemSelectedListener
    }

    /**
     * bindTitle applies this color over the theme color whenever it is non-null.
     */
    protected fun getTextColorOverride(): ColorStateList? {
        return customTextColor
    }

    protected fun getItemMinHeight(): Int {
        return itemMinHeight
    }

    protected fun getItemPaddingVertical(): Int {
        return itemPaddingVertical
    }

    protected fun getVerticalPadding(): Int {
        return verticalPadding
    }

    init {
        this.context = context
        this.items = itemList
        val resources: Resources = context.resources
        verticalPadding = resources.getDimensionPixelSize(R.dimen.nx_popup_list_padding_vertical)
        itemPaddingVertical =
            resources.getDimensionPixelSize(R.dimen.nx_popup_list_window_item_padding_top_and_bottom)
        itemMinHeight =
            resources.getDimensionPixelSize(R.dimen.nx_popup_list_window_item_min_height)
        contentMinWidthWithCheckbox =
            resources.getDimensionPixelOffset(R.dimen.nx_popup_list_window_content_min_width_with_checkbox)
        titleMarginWithNoIcon =
            context.resources.getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_margin_with_no_icon)
        titleMarginLeft =
            context.resources.getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_margin_left)
        titleMarginRight =
            context.resources.getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_margin_right)
        titleTextSize =
            context.resources.getDimensionPixelSize(R.dimen.nx_popup_list_window_item_title_text_size)
                .toFloat()
        fontScale = context.resources.configuration.fontScale
        // One delegate instance is shared by every checkbox this adapter inflates.
        accessibilityDelegate = PopupAccessibilityDelegate()
        // The array holds only the one attribute requested, so index 0 below refers to
        // nxPopupListWindowTextColor.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(intArrayOf(R.attr.nxPopupListWindowTextColor))
        // From API 23 the color list comes from the theme attribute; earlier releases use a fixed
        // selector resource. The array is obtained on every release and recycled at the end.
        textColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            typedArray.getColorStateList(0)
        } else {
            context.resources
                .getColorStateList(R.color.nx_popup_list_window_text_color_19_selector)
        }
        // Uses the given green resource color when the theme does not define nxTintControlNormal.
        tintColor = ThemeUtils.getAttrColor(
            context,
            R.attr.nxTintControlNormal,
            context.resources.getColor(R.color.NXcolorGreenTintControlNormal)
        )
        // A theme without the attribute yields null, so the light color list fills in and
        // bindTitle always has a color.
        if (textColor == null) {
            textColor = context.resources
                .getColorStateList(R.color.nx_popup_list_window_text_color_light)
        }
        typedArray.recycle()
    }

    /**
     * item.visible decides whether the checkbox shows.
     */
    private fun bindCheckBox(
        linearLayout: LinearLayout,
        checkBox: CheckBox,
        title: TextView,
        item: PopupItem,
        enabled: Boolean
    ) {
        if (item.visible) {
            // Checks before setting, so a recycled row that already has this width is not set
            // again.
            if (linearLayout.minimumWidth != contentMinWidthWithCheckbox) {
                linearLayout.minimumWidth = contentMinWidthWithCheckbox
            }
            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = item.selected
            checkBox.isEnabled = enabled
            // This runs after bindTitle has set the normal color, so the tint wins only for
            // selected items; an unselected row gets the normal color back from bindTitle on each
            // bind.
            if (item.selected) {
                title.setTextColor(tintColor)
            }
        } else {
            // Resets only the width this method sets, so any other minimum width is left as it is.
            if (linearLayout.minimumWidth == contentMinWidthWithCheckbox) {
                linearLayout.minimumWidth = 0
            }
            // GONE rather than INVISIBLE, so the checkbox takes up no space in the row.
            checkBox.visibility = View.GONE
        }
    }

    /**
     * Hides the icon only for type-0 items with no drawable. Every other item shows either its own
     * icon or the drawable DrawableUtils returns for its itemType. Start margins differ between
     * the two cases, so the text lines up with or without an icon.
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
            layoutParams.marginStart = titleMarginWithNoIcon
            // The end margin is kept only when level is -1 and visible is false; otherwise it
            // drops to 0.
            if (item.level == -1 && !item.visible) {
                layoutParams.marginEnd = titleMarginWithNoIcon
            } else {
                layoutParams.marginEnd = 0
            }
        } else {
            imageView?.visibility = View.VISIBLE
            layoutParams.marginStart = titleMarginLeft
            if (item.level == -1 && !item.visible) {
                layoutParams.marginEnd = titleMarginRight
            } else {
                layoutParams.marginEnd = 0
            }
            // An explicit item.icon takes precedence over the default drawable for the type.
            val icon = if (item.icon == null) {
                DrawableUtils.getDrawable(context, item.itemType)
            } else {
                item.icon
            }
            imageView?.setImageDrawable(icon)
        }
        // Assigning the params back makes the title lay out again with the new margins.
        title.layoutParams = layoutParams
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returns the PopupItem itself; callers cast it back.
     */
    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Ids are positions, so an item's id changes when items are inserted or removed before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Rows are recycled. A null convertView is inflated once and its child views are cached in a
     * ViewHolder stored as the tag; otherwise the cached holder is reused. A recycled row may have
     * shown any position, so padding, enabled state and every bound view are set again on each
     * call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        var view = convertView
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = LayoutInflater.from(context).inflate(
                R.layout.nx_color_popup_list_window_item,
                parent,
                false
            )
            viewHolder.setIcon(view?.findViewById(R.id.popup_list_window_item_icon))
            viewHolder.setTitle(view?.findViewById(R.id.popup_list_window_item_title))
            viewHolder.setContent(view.findViewById(R.id.content))
            viewHolder.setRedDot(view.findViewById(R.id.red_dot))
            viewHolder.setCheckBox(view.findViewById(R.id.checkbox))
            // Set only at inflation; reused rows keep the delegate.
            viewHolder.getCheckBox()?.accessibilityDelegate = accessibilityDelegate
            view?.tag = viewHolder
        } else {
            viewHolder = view?.tag as ViewHolder
        }
        // Example with itemMinHeight 48, verticalPadding 8 and itemPaddingVertical 10: a lone row
        // gets minimum height 64 and padding 18 at top and bottom. The first of several rows gets
        // 56, with 18 above and 10 below. The last row gets 56, with 10 above and 18 below. A
        // middle row gets 48, with 10 on each side.
        if (count == 1) { // only one item
            view?.minimumHeight = itemMinHeight + 2 * verticalPadding
            view?.setPadding(
                0, itemPaddingVertical + verticalPadding,
                0, itemPaddingVertical + verticalPadding
            )
        } else if (position == 0) { // the first item
            view?.minimumHeight = itemMinHeight + verticalPadding
            view?.setPadding(
                0,
                itemPaddingVertical + verticalPadding,
                0,
                itemPaddingVertical
            )
        } else if (position == count - 1) { // the last item
            view?.minimumHeight = itemMinHeight + verticalPadding
            view?.setPadding(
                0,
                itemPaddingVertical,
                0,
                itemPaddingVertical + verticalPadding
            )
        } else { // middle item
            view?.minimumHeight = itemMinHeight
            view?.setPadding(0, itemPaddingVertical, 0, itemPaddingVertical)
        }
        val enabled: Boolean = items[position].enabled
        view?.isEnabled = enabled
        viewHolder.getRedDot()?.let { bindRedDot(items[position], it) }
        // All binding that needs the title is skipped when the layout has no title view. The
        // checkbox is bound only when the root is a LinearLayout, because bindCheckBox takes the
        // root as one.
        viewHolder.getTitle()?.let {
            bindIcon(viewHolder.getIcon(), it, items[position], enabled)
            bindTitle(it, items[position], enabled)
            if (view is LinearLayout && viewHolder.getCheckBox() != null) {
                bindCheckBox(
                    view, viewHolder.getCheckBox()!!, it, items[position],
                    enabled
                )
            }
        }
        return view!!
    }

    /**
     * Shows the level as the point number, then picks a point mode from it. Level -1 gives mode 0
     * and leaves visibility as it is; level 0 gives mode 1 and any other level gives mode 2, both
     * made visible. Open so that subclasses can bind the dot differently.
     */
    open fun bindRedDot(item: PopupItem, hintRedDot: NearHintRedDot) {
        hintRedDot.setPointNumber(item.level)
        when (item.level) {
            -1 -> {
                hintRedDot.setPointMode(0)
            }
            0 -> {
                hintRedDot.setPointMode(1)
                hintRedDot.setVisibility(View.VISIBLE)
            }
            else -> {
                hintRedDot.setPointMode(2)
                hintRedDot.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Sets the theme color first and the override second, so a non-null customTextColor wins. The
     * size is titleTextSize in pixels, passed with the stored fontScale through FontScaleUtils and
     * applied as COMPLEX_UNIT_PX, so Android adds no further unit conversion.
     */
    open fun bindTitle(textView: TextView, item: PopupItem, enabled: Boolean) {
        textView.setEnabled(enabled)
        textView.text = item.title
        textView.setTextColor(textColor)
        if (customTextColor != null) {
            textView.setTextColor(customTextColor)
        }
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            FontScaleUtils.getScaledFontSize(titleTextSize, fontScale, 5)
        )
    }

    /**
     * Accepts only a non-null callback; the protected setter below also accepts null, so a
     * subclass can clear it.
     */
    fun setItemSelectedListener(itemSelectedListener: NearPopupListWindow.OnItemSelectedCallback) {
        this.itemSelectedListener = itemSelectedListener
    }

    protected fun setMItemSelectedListener(itemSelectedListener: NearPopupListWindow.OnItemSelectedCallback?) {
        this.itemSelectedListener = itemSelectedListener
    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById; a field stays null when
     * the layout lacks that id.
     */
    class ViewHolder {
        private var icon: ImageView? = null
        private var title: TextView? = null
        private var redDot: NearHintRedDot? = null
        private var checkBox: CheckBox? = null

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

        @Suppress("UNUSED_PARAMETER")
        fun setContent(content: LinearLayout?) {
        }

        fun getCheckBox(): CheckBox? {
            return checkBox
        }

        fun setCheckBox(checkBox: CheckBox?) {
            this.checkBox = checkBox
        }
    }

    /**
     * Attached to each row's checkbox; after the default node setup, it overwrites the class name
     * reported to accessibility services.
     */
    class PopupAccessibilityDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = ""
        }
    }
}
