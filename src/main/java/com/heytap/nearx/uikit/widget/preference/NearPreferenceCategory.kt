/*
 * Styles a preference category header. The constructor reads paddings, margins, a first-category
 * flag and a title color from attributes and resources, and every bind hands them to a styler
 * delegate obtained from ComponentFactory. Top padding, unless set in XML, is recomputed on each
 * bind from the first-category flag, so a call to setFirstCategory shows only after the next bind.
 * Binding applies the top divider, top padding, category margins, title color and divider/title
 * margins, in that order.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.ThemeHelper
import com.heytap.nearx.uikit.internal.widget.ComponentFactory
import com.heytap.nearx.uikit.internal.widget.circularprogress.PreferenceCategoryStyler

/**
 * A class used for [NearPreferenceScreen]
 *
 */
open class NearPreferenceCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearPreferenceCategoryStyle
) : PreferenceCategory(context, attrs, defStyleAttr) {

    /**
     * The factory result is cast, so construction fails with ClassCastException if it is not a
     * PreferenceCategoryStyler.
     */
    private val delegate: PreferenceCategoryStyler =
        ComponentFactory.createPreferenceCategoryDelegate() as PreferenceCategoryStyler

    private var firstCategory: Boolean = false

    private var categoryMargin: Int = 0
    private var paddingTop: Int = 0
    private var hasPaddingTop = false
    private var paddingBottom: Int = 0
    private var paddingStart: Int = 0
    private var paddingEnd: Int = 0
    private var marginStart: Int = 0
    private var marginStartTheme: Int = 0
    private var marginStartDefault: Int = 0
    private var marginEnd: Int = 0
    private var titleColor: ColorStateList? = null
    private var allNeedPadding = false

    init {

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.NearPreferenceCategory,
            defStyleAttr,
            0
        )
        firstCategory = ta.getBoolean(R.styleable.NearPreferenceCategory_nxIsFirstCategory, false)
        // Reads the dimension whose resource id the delegate supplies; it becomes the top padding
        // of a first category when none is set in XML.
        categoryMargin = context.resources.getDimensionPixelSize(delegate.getLayoutRes())
        // when specified the paddingtop, use the value
        paddingTop = ta.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingTop, 0)
        hasPaddingTop = ta.hasValue(R.styleable.NearPreferenceCategory_android_paddingTop)
        paddingBottom = ta.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingBottom, 0)
        paddingStart = ta.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingStart, 0)
        paddingEnd = ta.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingEnd, 0)
        // marginStart and marginStartTheme are computed the same way: the XML margin if given,
        // else the margin for the current theme. marginStartDefault differs only when no margin is
        // set: it then falls back to the theme1 margin even under theme type 2, as marginEnd
        // always does.
        marginStart = ta.getDimensionPixelSize(
            R.styleable.NearPreferenceCategory_android_layout_marginStart,
            if (!ThemeHelper.isThemeType2)
                context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme1)
            else
                context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme2)
        )
        marginStartTheme = ta.getDimensionPixelSize(
            R.styleable.NearPreferenceCategory_android_layout_marginStart,
            if (!ThemeHelper.isThemeType2)
                context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme1)
            else
                context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme2)
        )
        marginStartDefault = ta.getDimensionPixelSize(
            R.styleable.NearPreferenceCategory_android_layout_marginStart,
            context.resources.getDimensionPixelSize(R.dimen.nx_preference_margin_theme1)
        )
        marginEnd = ta.getDimensionPixelSize(
            R.styleable.NearPreferenceCategory_android_layout_marginEnd,
            context.resources.getDimensionPixelSize(
                R.dimen.nx_preference_margin_theme1
            )
        )
        allNeedPadding = ta.getBoolean(R.styleable.NearPreferenceCategory_nxAllNeedPadding, false)
        // The all-need-padding flag is used only here, passed on as the delegate's top-divider
        // switch.
        delegate.setTopDividerEnabled(allNeedPadding)
        // when specified the textcolor, use the value
        titleColor = if (ta.hasValue(R.styleable.NearPreferenceCategory_nxTextColor)) {
            // An explicit nxTextColor wins over the category title color resource.
            ta.getColorStateList(R.styleable.NearPreferenceCategory_nxTextColor)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Theme-aware lookup of the title color from API 23
                context.resources.getColorStateList(R.color.NXcolor_preference_category_title, context.theme)
            } else {
                context.resources.getColorStateList(R.color.NXcolor_preference_category_title)
            }
        }
        ta.recycle()
    }

    /**
     * just tell preference the top directly if true
     *
     * @param isFirst
     */
    fun setFirstCategory(isFirst: Boolean) {
        // Only stored; no refresh is requested, so the new value reaches the divider and the
        // padding at the next bind.
        firstCategory = isFirst
    }

    /**
     * 更新 preference
     *
     * @param view
     */
    override fun onBindViewHolder(view: PreferenceViewHolder) {
        super.onBindViewHolder(view)
        // A paddingTop set in XML stays fixed. Otherwise, with a categoryMargin of 24 px, a first
        // category gets 24 and any other gets 0, re-evaluated on every bind.
        if (!hasPaddingTop) {
            paddingTop = if (firstCategory) categoryMargin else 0
        }

        delegate.setTopDividerVisibility(view, firstCategory, categoryMargin)
        delegate.setItemPaddingTop(view, paddingTop, firstCategory)
        delegate.setCategoryMargins(view, paddingStart, paddingTop, paddingEnd, paddingBottom)
        // If the color lookup returned null, the delegate keeps its own title color.
        titleColor?.let {
            delegate.setTitleColor(view, it)
        }
        delegate.setDividerAndTitleMargins(
            view,
            marginStart,
            marginStartTheme,
            marginStartDefault,
            marginEnd
        )
    }
}
