package com.heytap.nearx.uikit.internal.widget.popupwindow

import android.graphics.drawable.Drawable

/**
 * Popup List Item
 */
class PopupItem @JvmOverloads constructor(

        /**
         * Item's icon
         */
        var icon: Drawable?,
        /**
         * Item's title
         */
        var title: String,
        /**
         * visible or not
         */
        var visible: Boolean,
        /**
         * selected or not
         */
        var selected: Boolean,
        /**
         * Item's level
         */
        var level: Int,
        /**
         * Item's enable option
         */
        var enabled: Boolean,
        /**
         * This item's option if exist
         */
        var option: PopupItemOption? = null) {

    /**
     * item's type
     */
    var itemType: Int = 0
}
