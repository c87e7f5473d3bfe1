/*
 * A LinearLayout that caps its measured size. It first measures normally; if the result exceeds a
 * configured maximum, it measures again with that maximum as an exact size. The width cap comes
 * from XML attributes or setMaxWidth. The height cap switches between a portrait value and a
 * landscape value based on the display's current dimensions. A cap of zero means no limit.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.heytap.nearx.uikit.R

internal class NearMaxLinearLayout : LinearLayout {
    private var maxWidth = 0
    private var portraitMaxHeight = 0
    private var landscapeMaxHeight = 0

    constructor(context: Context) : super(context)

    /**
     * Each attribute defaults to 0, meaning no cap. Only this constructor reads attributes, so the
     * one-argument constructor leaves every cap off.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs,
            R.styleable.NearMaxLinearLayout)
        maxWidth = a.getDimensionPixelSize(R.styleable.NearMaxLinearLayout_nearMaxWidth, 0)
        portraitMaxHeight = a.getDimensionPixelSize(
            R.styleable.NearMaxLinearLayout_nxPortraitMaxHeight, 0)
        landscapeMaxHeight = a.getDimensionPixelSize(
            R.styleable.NearMaxLinearLayout_nxLandscapeMaxHeight, 0)
        a.recycle()
    }

    private fun getMaxHeight(): Int {
        val mDisplayMetrics = context.resources.displayMetrics
        // Portrait means narrower than tall. A square display takes the landscape value.
        return if (mDisplayMetrics.widthPixels < mDisplayMetrics.heightPixels)
            portraitMaxHeight //竖屏
        else
            landscapeMaxHeight //横屏
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var modifiedWidthMeasureSpec = widthMeasureSpec
        var modifiedHeightMeasureSpec = heightMeasureSpec
        var flag = false
        val width = measuredWidth
        val height = measuredHeight

        // For example, with maxWidth 600, a first pass of 720 gives an EXACTLY 600 spec, while a
        // first pass of 500 keeps the original spec.
        if (maxWidth != 0 && width > maxWidth) {
            modifiedWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)
            flag = true
        }
        val maxHeight = getMaxHeight()
        if (maxHeight != 0 && height > maxHeight) {
            modifiedHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
            flag = true
        }

        // The second pass runs only when a cap applied. A dimension that was not capped keeps its
        // original spec.
        if (flag) {
            super.onMeasure(modifiedWidthMeasureSpec, modifiedHeightMeasureSpec)
        }
    }

    /**
     * Only stores the value. It takes effect on the next measure pass and does not request a
     * layout itself.
     */
    fun setMaxWidth(maxWidth: Int) {
        this.maxWidth = maxWidth
    }
}
