/*
 * Styles a preference row for theme 1. applyAttributes and the setters store colors, paddings,
 * force-dark flags and the end icon choice in fields. bindViewHolder applies these fields to the
 * row's views on each bind. A setter called after applyAttributes overrides the XML value, but the
 * change only shows on the next bind. Each view is found by id and styled only if it exists and
 * has the expected type, and the base class bind runs last.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.utils.DrawableUtils

class NearPreferenceTheme1 : PreferenceThemeBase() {
    private var subSummary: String? = null
    private var customEndIcon: Drawable? = null
    /**
     * 1 selects the next-page icon, 2 the more icon, and any other value sets no icon. The type is
     * used only when customEndIcon is null.
     */
    private var endIconType: Int = 0
    /**
     * A null color in this field or the next two means the default selector resource is used at
     * bind time.
     */
    private var titleColor: ColorStateList? = null
    private var summaryColor: ColorStateList? = null
    private var subSummaryColor: ColorStateList? = null
    /**
     * These fields are 0 until applyAttributes fills them, falling back to the theme-1 padding
     * dimension.
     */
    private var paddingStart: Int = 0
    private var paddingEnd: Int = 0
    /**
     * Whether force dark is allowed for the title.
     */
    private var titleForceDarkAllowed: Boolean = true
    /**
     * Whether force dark is allowed for the summary.
     */
    private var summaryForceDarkAllowed: Boolean = true

    override fun bindViewHolder(preference: Preference, view: PreferenceViewHolder) {
        val subSummaryView = view.findViewById(R.id.sub_summary)
        val doubleRowWidget = view.findViewById(R.id.double_row_widget)
        val titleView = view.findViewById(android.R.id.title)
        val summaryView = view.findViewById(android.R.id.summary)
        val preferenceConstraintLayout = view.findViewById(R.id.nx_theme1_preference)

        if (preferenceConstraintLayout != null) {
            // Only the horizontal padding is replaced; the layout's own top and bottom padding are
            // kept.
            preferenceConstraintLayout.setPaddingRelative(paddingStart, preferenceConstraintLayout.paddingTop, paddingEnd, preferenceConstraintLayout.paddingBottom)
        }

        val context = preference.context

        if (titleView is TextView) {
            if (titleColor != null) {
                titleView.setTextColor(titleColor!!)
            } else {
                titleView.setTextColor(resolveColorStateList(context, R.color.nx_color_preference_title_color))
            }
            // setForceDarkAllowed exists only from API 29 (Q), so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                titleView.setForceDarkAllowed(titleForceDarkAllowed)
            }
        }

        if (summaryView is TextView) {
            if (summaryColor != null) {
                summaryView.setTextColor(summaryColor!!)
            } else {
                summaryView.setTextColor(resolveColorStateList(context, R.color.nx_preference_secondary_text_color))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                summaryView.setForceDarkAllowed(summaryForceDarkAllowed)
            }
        }

        if (subSummaryView is TextView) {
            // TextUtils.isEmpty treats null and "" alike. GONE removes the view from the layout so
            // it takes no space.
            if (TextUtils.isEmpty(subSummary)) {
                subSummaryView.visibility = View.GONE
            } else {
                subSummaryView.visibility = View.VISIBLE
                subSummaryView.text = subSummary
                if (subSummaryColor != null) {
                    subSummaryView.setTextColor(subSummaryColor!!)
                } else {
                    subSummaryView.setTextColor(resolveColorStateList(context, R.color.nx_preference_sub_summary_text_color))
                }
            }
        }

        if (doubleRowWidget is ImageView) {
            // A custom icon takes precedence over endIconType, and in that case the layout params
            // are left untouched.
            if (customEndIcon != null) {
                doubleRowWidget.setImageDrawable(customEndIcon)
            } else {
                // The params are wrap-content with a 16dp start margin and a 0dp end margin.
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt()
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
                doubleRowWidget.layoutParams = layoutParams
                when (endIconType) {
                    1 -> //设置下一页图标
                        doubleRowWidget.setImageDrawable(DrawableUtils.getDrawableCompat(context, R.drawable.nx_color_btn_next))
                    2 -> {
                        //设置显示更多功能图标
                        doubleRowWidget.setImageDrawable(DrawableUtils.getDrawableCompat(context, R.drawable.nx_color_btn_more))
                        val layoutParams2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // A -4dp end margin shifts the more icon 4dp past its usual end position;
                        // at density 3 that is -12px.
                        layoutParams2.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -4f, context.resources.displayMetrics).toInt()
                        layoutParams2.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
                        doubleRowWidget.layoutParams = layoutParams2
                    }
                    else -> {
                    }
                }
            }
        }

        // The base class binds after this class has styled the views.
        super.bindViewHolder(preference, view)
    }

    /**
     * This setter and the others below only store the value; the views change on the next
     * bindViewHolder.
     */
    override fun setSubSummary(subSummary: String?) {
        this.subSummary = subSummary
    }

    override fun setEndIconType(endIconType: Int) {
        this.endIconType = endIconType
    }

    /**
     * Sets the `ColorStateList` used to style the preference title to be color.
     *
     * @param color the color to set
     */
    override fun setTitleColor(color: ColorStateList) {
        titleColor = color
    }

    /**
     * Allowed in a dark theme set summary.
     *
     * @param allowed `true` if allowed. `false`  if not allowed.
     */
    override fun setSummaryForceDarkAllowed(allowed: Boolean) {
        this@NearPreferenceTheme1.summaryForceDarkAllowed = allowed
    }

    /**
     * Allowed in a dark theme set title.
     *
     * @param allowed `true` if allowed. `false`  if not allowed.
     */
    override fun setTitleForceDarkAllowed(allowed: Boolean) {
        this@NearPreferenceTheme1.titleForceDarkAllowed = allowed
    }

    /**
     * set the start and end padding for preference
     *
     * @param start padding at the start
     * @param end   padding at the end
     */
    override fun setPaddings(start: Int, end: Int) {
        paddingStart = start
        paddingEnd = end
    }

    override fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // The base class attributes are read first, then the NearPreference styleable is read with
        // the same default style attribute and resource.
        super.applyAttributes(context, attrs, defStyleAttr, defStyleRes)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NearPreference, defStyleAttr, defStyleRes)
        subSummary = typedArray.getString(R.styleable.NearPreference_nxSubSummary)
        customEndIcon = DrawableUtils.getDrawableFromTypedArray(context, typedArray, R.styleable.NearPreference_nxCustomEndIcon)
        // A missing attribute gives 0, which shows no end icon unless a custom icon is set.
        endIconType = typedArray.getInt(R.styleable.NearPreference_nxEndIcon, 0)
        titleColor = typedArray.getColorStateList(R.styleable.NearPreference_nxTitleColor)
        // Force dark stays allowed for the title and summary unless the attributes turn it off.
        titleForceDarkAllowed = typedArray.getBoolean(R.styleable.NearPreference_nxTitleForceDarkAllowed, true)
        summaryForceDarkAllowed = typedArray.getBoolean(R.styleable.NearPreference_nxSummaryForceDarkAllowed, true)
        summaryColor = typedArray.getColorStateList(R.styleable.NearPreference_nxSummaryColor)
        subSummaryColor = typedArray.getColorStateList(R.styleable.NearPreference_nxSubSummaryColor)
        paddingStart = typedArray.getDimensionPixelSize(R.styleable.NearPreference_android_paddingStart, context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme1))
        paddingEnd = typedArray.getDimensionPixelSize(R.styleable.NearPreference_android_paddingEnd, context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme1))
        // The TypedArray must not be read after recycle, so every value is copied into fields
        // before this call.
        typedArray.recycle()
    }

    private fun resolveColorStateList(context: Context, selectorRes: Int): ColorStateList {
        // Context.getColorStateList was added in API 23 (M); older versions use the Resources
        // method.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColorStateList(selectorRes)
        } else {
            context.resources.getColorStateList(selectorRes)
        }
    }
}
