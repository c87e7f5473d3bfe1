/*
 * Abstract base for objects that style a NearCheckBox using a Context.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import com.heytap.nearx.uikit.widget.NearCheckBox

abstract class CheckBoxStyle {
    abstract fun applyCheckBoxStyle(context: Context, nearCheckBox: NearCheckBox)
}
