/*
 * A checkbox preference that draws its checked state as either a trailing mark (style 0) or a
 * leading mark (style 1) and hides the other one. Each bind also chooses the row background from
 * group mode or position, sets the corner radius of a round icon from its drawable's height, and
 * can make summary links clickable with press feedback. All settings are read from XML in the
 * constructor; only `iconRadius` changes later, and it carries over between binds.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceBackgroundRes
import com.heytap.nearx.uikit.utils.DrawableUtils
import com.heytap.nearx.uikit.widget.NearRoundImageView

/**
 * Mark Preference.
 */
open class NearMarkPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.nxMarkPreferenceStyle, defStyleRes: Int = 0) : CheckBoxPreference(context, attrs, defStyleAttr) {

    private var tailMark: View? = null
    /**
     * When 0, bind leaves the checkbox's own button drawable in place.
     */
    private var tailMarkButtonRes: Int = 0

    // If you show split lines
    private var showDivider = true

    /**
     * Indexes `PreferenceBackgroundRes.backgroundDrawables` when not in group mode; values outside
     * 0..3 fall back to the group selector.
     */
    private var position = 3

    /**
     * 0 shows the tail mark and 1 shows the head mark; any other value hides both.
     */
    private var markStyle = 0
    private var assignment: CharSequence? = null
    private var groupMode = false

    private val border: Boolean
    private var iconRadius: Int = 0

    // Text whether to turn on the click event, the default is off
    private val enableClickSpan: Boolean
    private val density: Float
    private val minRadius: Int
    private val maxRadius: Int

    init {
        var a: TypedArray

        a = context.obtainStyledAttributes(attrs, R.styleable.NXColorMarkPreference, defStyleAttr, 0)
        markStyle = a.getInt(R.styleable.NXColorMarkPreference_nxMarkStyle, 0)
        assignment = a.getText(R.styleable.NXColorMarkPreference_nxMarkAssignment)
        a.recycle()

        a = context.obtainStyledAttributes(attrs, R.styleable.NXColorPreference, defStyleAttr, 0)
        position = a.getInt(R.styleable.NXColorPreference_nxPreferencePosition, 3)
        showDivider = a.getBoolean(R.styleable.NXColorPreference_nxShowDivider, showDivider)
        groupMode = a.getBoolean(R.styleable.NXColorPreference_nxIsGroupMode, true)
        val dividerDrawable = DrawableUtils.getDrawable(context, a,
                R.styleable.NXColorPreference_nxDividerDrawable)
        border = a.getBoolean(R.styleable.NXColorPreference_nxIsBorder, false)
        // The fallback 14 is in pixels; bind can later replace this value with a size derived from
        // the icon's drawable.
        iconRadius = a.getDimensionPixelSize(R.styleable.NXColorPreference_nxIconRadius, 14)
        enableClickSpan = a.getBoolean(R.styleable.NXColorPreference_nxEnalbeClickSpan, false)
        a.recycle()
        isChecked = true

        density = context.resources.displayMetrics.density
        // Clamp bounds for the icon radius, scaled by density. At density 3 they are 14 and 36 px;
        // at density 2 they are 9 and 24 px.
        minRadius = (14 * density / 3f).toInt()
        maxRadius = (36 * density / 3f).toInt()

    }

    fun getAssignment(): CharSequence {
        // Null becomes an empty string, so bind hides the assignment view.
        return assignment ?: ""
    }

    override fun onBindViewHolder(view: PreferenceViewHolder) {
        super.onBindViewHolder(view)

        tailMark = view.findViewById(R.id.color_tail_mark)
        if (tailMark != null) {
            // The view with this id must implement `Checkable`, because the cast below throws
            // otherwise.
            if (markStyle == 0) {
                tailMark!!.visibility = View.VISIBLE
                (tailMark as Checkable).isChecked = isChecked
            } else {
                tailMark!!.visibility = View.GONE
            }
            if (tailMarkButtonRes != 0) {
                if (tailMark is AppCompatCheckBox) {
                    (tailMark as AppCompatCheckBox).setButtonDrawable(tailMarkButtonRes)
                }
            }

        }
        val headMark1 = view.findViewById<View>(R.id.color_head_mark)
        if (headMark1 != null && headMark1 is Checkable) {

            if (markStyle == 1) {
                headMark1.visibility = View.VISIBLE
                headMark1.isChecked = isChecked
            } else {
                headMark1.visibility = View.GONE
            }

        }

        // Group mode, which is on by default, always uses the group selector. Otherwise `position`
        // picks the drawable, for example position 0 takes the first entry.
        if (groupMode || position < 0 || position > 3) {
            view.itemView.setBackgroundResource(R.drawable.nx_group_list_selector_item)
        } else {
            view.itemView.setBackgroundResource(PreferenceBackgroundRes.backgroundDrawables[position])
        }

        //radius mode
        val iconView = view.findViewById<View>(android.R.id.icon)
        if (iconView != null && iconView is NearRoundImageView) {
            val iconLayout = iconView as NearRoundImageView?
            if (iconLayout!!.height != 0) {
                val drawable = iconLayout.getDrawable()
                if (drawable != null) {
                    iconRadius = drawable!!.getIntrinsicHeight() / 6
                    if (iconRadius < minRadius) {
                        iconRadius = minRadius
                    } else if (iconRadius > maxRadius) {
                        iconRadius = maxRadius
                    }
                }
            }
            iconLayout.setHasBorder(border)
            iconLayout.setBorderRectRadius(iconRadius)

        }

        // `LinkMovementMethod` lets clickable spans in the summary receive taps. The transparent
        // highlight hides the selection tint, and the touch listener adds a pressed state instead.
        if (enableClickSpan) {
            val tvSummary = view.findViewById(android.R.id.summary)
            if (tvSummary != null && tvSummary is TextView) {
                val tv = tvSummary as TextView?
                tv!!.highlightColor = context.resources.getColor(android.R.color.transparent)
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setOnTouchListener(PressFeedbackListener(tv))
            }
        }

        val assignmentView = view.findViewById<View>(R.id.assignment)
        if (assignmentView != null && assignmentView is TextView) {
            val assignmentTextView = assignmentView as TextView
            val assignment = getAssignment()
            // Hidden when the assignment is empty, which includes the null case.
            if (!TextUtils.isEmpty(assignment)) {
                assignmentTextView.text = assignment
                assignmentTextView.visibility = View.VISIBLE
            } else {
                assignmentTextView.visibility = View.GONE
            }

        }

    }

}
