/*
 * Supplies the progress style for a loading switch: each createStyle call returns a new
 * LoadingViewOne built from the given context and ignoreGray flag.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import com.heytap.nearx.uikit.internal.widget.circularprogress.CircularProgressStyle
import com.heytap.nearx.uikit.internal.widget.circularprogress.LoadingViewOne
import com.heytap.nearx.uikit.internal.widget.circularprogress.ProgressStyleFactory

class LoadingSwitchFactoryOne : ProgressStyleFactory {
    override fun createStyle(context: Context, ignoreGray: Boolean): CircularProgressStyle {
        return LoadingViewOne(context, ignoreGray)
    }
}
