package com.heytap.nearx.uikit.internal.widget.popupwindow

/**
 * Item's option
 */
class PopupItemOption {

    /**
     * value
     */
    val value: Int
        get() = null!!

}
