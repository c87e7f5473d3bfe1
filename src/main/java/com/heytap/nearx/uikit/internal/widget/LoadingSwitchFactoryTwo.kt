/*
 * Supplies the progress style for a loading switch: each createStyle call returns a new
 * CircularProgressDrawable built from the given context and ignoreGray flag.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import com.heytap.nearx.uikit.internal.widget.circularprogress.CircularProgressDrawable
import com.heytap.nearx.uikit.internal.widget.circularprogress.CircularProgressStyle
import com.heytap.nearx.uikit.internal.widget.circularprogress.ProgressStyleFactory

class LoadingSwitchFactoryTwo : ProgressStyleFactory {
    override fun createStyle(context: Context, ignoreGray: Boolean): CircularProgressStyle {
        return CircularProgressDrawable(context, ignoreGray)
    }
}
