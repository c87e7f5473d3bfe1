/*
 * Draws a switch whose sizes, colors and circle motion are stored in drawParams, while a
 * ViewRevealHelper from ComponentFactory draws it and moves it between checked states. The
 * constructor loads the styled attributes into drawParams, works out how far the circle can
 * travel, and only then attaches the helper. setChecked either animates through the helper or
 * applies the new state at once, depending on layout and attachment. onMeasure and onDraw read
 * drawParams on every pass. The public getters read from drawParams, and each setter writes to it
 * and invalidates the view so the next draw uses the new value.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.CompoundButton
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.utils.HapticUtils
import com.heytap.nearx.uikit.internal.widget.AnimationEndListener
import com.heytap.nearx.uikit.internal.widget.ComponentFactory
import com.heytap.nearx.uikit.internal.widget.ViewRevealHelper
import com.heytap.nearx.uikit.utils.isLayoutRtl
import com.heytap.nearx.uikit.utils.setForceDarkAllowed
import kotlin.math.max

open class NearSwitch : CompoundButton, Checkable {
    /**
     * The cast throws if the factory returns some other type.
     */
    private val animator = ComponentFactory.createViewRevealHelper() as ViewRevealHelper
    private val drawParams = AnimationEndListener()
    private var tactileFeedbackEnabled: Boolean = false
    /**
     * Once setLayoutReady sets this to true, setChecked no longer waits for isLaidOut before it
     * animates.
     */
    private var layoutReady = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {

        // Attributes are resolved against the NearSwitchStyle theme attribute. A missing dimension
        // or color falls back to 0.
        val array =
            context.obtainStyledAttributes(
                attrs, R.styleable.NearSwitch,
                R.attr.NearSwitchStyle, 0
            )

        drawParams.setBarWidth(array.getDimensionPixelSize(R.styleable.NearSwitch_nxBarWidth, 0))
        drawParams.setBarHeight(array.getDimensionPixelSize(R.styleable.NearSwitch_nxBarHeight, 0))

        drawParams.setOuterCircleStrokeWidth(array.getDimensionPixelSize(R.styleable.NearSwitch_nxOuterCircleStrokeWidth, 0))

        drawParams.setBarUnCheckedColor(array.getColor(R.styleable.NearSwitch_nxBarUncheckedColor, 0))
        drawParams.setBarCheckedColor(array.getColor(R.styleable.NearSwitch_nxBarCheckedColor, 0))
        // Unlike the other dimensions, which use getDimensionPixelSize and so round, this one uses
        // getDimensionPixelOffset, which truncates.
        drawParams.setOuterCircleWidth(array.getDimensionPixelOffset(R.styleable.NearSwitch_nxOuterCircleWidth, 0))
        drawParams.setOuterCircleColor(array.getColor(R.styleable.NearSwitch_nxOuterCircleColor, 0))
        drawParams.setOuterCircleUncheckedColor(array.getColor(R.styleable.NearSwitch_nxOuterCircleUncheckedColor, 0))
        drawParams.setInnerCircleWidth(array.getDimensionPixelSize(R.styleable.NearSwitch_nxInnerCircleWidth, 0))
        drawParams.setInnerCircleColor(array.getColor(R.styleable.NearSwitch_nxInnerCircleColor, 0))

        drawParams.setCirclePadding(array.getDimensionPixelSize(R.styleable.NearSwitch_nxCirclePadding, 0))
        drawParams.setBarUncheckedDisabledColor(array.getColor(R.styleable.NearSwitch_nxBarUncheckedDisabledColor, 0))
        drawParams.setBarCheckedDisabledColor(array.getColor(R.styleable.NearSwitch_nxBarCheckedDisabledColor, 0))
        drawParams.setInnerCircleUncheckedDisabledColor(array.getColor(R.styleable.NearSwitch_nxInnerCircleUncheckedDisabledColor, 0))
        drawParams.setInnerCircleCheckedDisabledColor(array.getColor(R.styleable.NearSwitch_nxInnerCircleCheckedDisabledColor, 0))
        drawParams.setOuterCircleUncheckedDisabledColor(array.getColor(R.styleable.NearSwitch_nxOuterCircleUncheckedDisabledColor, 0))
        drawParams.setOuterCircleCheckedDisabledColor(array.getColor(R.styleable.NearSwitch_nxOuterCircleCheckedDisabledColor, 0))
        drawParams.setDrawInner(array.getBoolean(R.styleable.NearSwitch_nxIsDrawInner, true))
        // travel distance of the circle inside the bar
        drawParams.setMaxCircleTranslation(drawParams.getBarWidth() - drawParams.getCirclePadding() * 2 - drawParams.getOuterCircleWidth())
        array.recycle()
        // Runs last, so the helper is reset and attached only after drawParams is fully filled in.
        initialize()
    }

    /**
     * Toggle the switch to checked state without animation.
     */
    private fun applyChecked(checked: Boolean) {
        // setChecked uses this path when the view is neither laid out (nor marked ready) nor
        // attached, so no animation is started.
        animator.setAnimating(checked, drawParams)
    }

    /**
     * Animates the switch to the given checked state.
     */
    private fun animateChecked(checked: Boolean) {
        animator.showReveal(this, checked, isLayoutRtl(this), drawParams)
    }


    /**
     * Most getters read drawParams directly. getCircleRect is the exception and reads the helper's
     * bounds.
     */
    fun getBarCheckedColor() =
        drawParams.getBarCheckedColor()

    fun getBarCheckedDisabledColor() =
        drawParams.getBarCheckedDisabledColor()

    fun getBarColor() =
        drawParams.getBarColor()

    fun getBarUnCheckedColor() =
        drawParams.getBarUnCheckedColor()

    fun getBarUncheckedDisabledColor() =
        drawParams.getBarUncheckedDisabledColor()

    fun getCircleColor() =
        drawParams.getCircleColor()

    fun getCircleRect() =
        animator.getBounds()

    fun getCircleScale() =
        drawParams.getCircleScale()

    fun getCircleScaleX() =
        drawParams.getCircleScaleX()

    fun getCircleTranslation() =
        drawParams.getCircleTranslation()

    fun getInnerCircleAlpha() =
        drawParams.getInnerCircleAlpha()


    fun getInnerCircleCheckedDisabledColor() =
        drawParams.getInnerCircleCheckedDisabledColor()


    fun getInnerCircleColor() =
        drawParams.getInnerCircleColor()


    fun getInnerCircleUncheckedDisabledColor() =
        drawParams.getInnerCircleUncheckedDisabledColor()


    fun getOuterCircleCheckedDisabledColor() =
        drawParams.getOuterCircleCheckedDisabledColor()


    fun getOuterCircleColor() =
        drawParams.getOuterCircleColor()


    fun getOuterCircleUncheckedColor() =
        drawParams.getOuterCircleUncheckedColor()


    fun getOuterCircleUncheckedDisabledColor() =
        drawParams.getOuterCircleUncheckedDisabledColor()


    private fun initialize() {

        // Force dark is turned off for this view. The helper is then reset before it is attached
        // to this view.
        setForceDarkAllowed(this, false)
        animator.reset()
        animator.attachView(this)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        // Cancels any running helper animation so the switch jumps straight to its current state.
        animator?.cancel()
    }

    /**
     * @see android.view.View.onDraw
     */
    override fun onDraw(canvas: Canvas) {
        // Passes the live checked, enabled and layout-direction state on every draw, together with
        // drawParams.
        animator.drawReveal(canvas, isChecked, isEnabled, isLayoutRtl(this), drawParams)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Gives the helper the current checked state on every measure pass.
        animator.startAnimation(isChecked, this, drawParams)
        // This extra margin is the amount by which the outer circle is taller than the bar,
        // floored at 0.
        var measureCircleAndMinBarWidth =
            drawParams.getOuterCircleWidth() - drawParams.getBarHeight()

        measureCircleAndMinBarWidth =
            if (measureCircleAndMinBarWidth < 0) 0 else measureCircleAndMinBarWidth
        // Only drawParams decides the size. For example, a bar of 40×16, an outer circle of 24 and
        // padding 2 give an extra margin of 8, so the width is 40 + 4 + 16 = 60 and the height is
        // 24 + 4 + 8 = 36.
        setMeasuredDimension(
            drawParams.getBarWidth() + drawParams.getPadding() * 2 + measureCircleAndMinBarWidth * 2,
            max(
                drawParams.getOuterCircleWidth(),
                drawParams.getBarHeight()
            ) + drawParams.getPadding() * 2 + measureCircleAndMinBarWidth
        )
    }

    /**
     * Sets the checked state of the switch.
     *
     * @param checked The new checked state of the switch.
     */
    override fun setChecked(checked: Boolean) {
        // When the state does not change, there is no super call, no animation and no invalidate.
        if (checked == isChecked) {
            return
        }

        super.setChecked(checked)
        if (animator == null) {
            // Calling the super class setChecked can actually cause
            // setChecked to be called which can then reach this
            // code before the animator has been made so return
            // until its finished.
            return
        }

        // This is the same as (layoutReady || isLaidOut) && isAttachedToWindow. A laid-out view
        // that is not attached to a window still takes the immediate path.
        if ((if (!layoutReady) isLaidOut else layoutReady) && isAttachedToWindow) {
            animateChecked(isChecked)
        } else {
            applyChecked(isChecked)
        }
        invalidate()
    }

    fun setBarCheckedColor(value: Int) {
        drawParams.setBarCheckedColor(value)

        // Refreshes the current bar color right away, but only if the switch is checked at the
        // moment.
        drawParams.setBarColor(if (isChecked) drawParams.getBarCheckedColor() else drawParams.getBarUnCheckedColor())
        invalidate()
    }

    fun setBarCheckedDisabledColor(value: Int) {
        drawParams.setBarCheckedDisabledColor(value)
        invalidate()
    }

    fun setBarColor(value: Int) {
        drawParams.setBarColor(value)
        invalidate()
    }

    fun setBarUnCheckedColor(value: Int) {

        drawParams.setBarUnCheckedColor(value)

        // Refreshes the current bar color right away, but only if the switch is unchecked at the
        // moment.
        drawParams.setBarColor(if (isChecked) drawParams.getBarCheckedColor() else drawParams.getBarUnCheckedColor())
        invalidate()
    }


    fun setBarUncheckedDisabledColor(value: Int) {

        drawParams.setBarUncheckedDisabledColor(value)
        invalidate()
    }


    fun setCircleColor(value: Int) {
        drawParams.setCircleColor(value)
        invalidate()
    }


    fun setCircleScale(value: Float) {
        drawParams.setCircleScale(value)
        invalidate()
    }


    fun setCircleScaleX(value: Float) {
        drawParams.setCircleScaleX(value)
        invalidate()
    }

    fun setCircleTranslation(value: Int) {
        drawParams.setCircleTranslation(value)
        invalidate()
    }

    fun setInnerCircleAlpha(value: Float) {
        drawParams.setInnerCircleAlpha(value)
        invalidate()
    }

    fun setInnerCircleCheckedDisabledColor(value: Int) {
        drawParams.setInnerCircleCheckedDisabledColor(value)
        invalidate()
    }

    fun setInnerCircleColor(value: Int) {
        drawParams.setInnerCircleColor(value)
        invalidate()
    }

    fun setInnerCircleUncheckedDisabledColor(value: Int) {
        drawParams.setInnerCircleUncheckedDisabledColor(value)
        invalidate()
    }

    fun setLayoutReady() {
        // Nothing shown here resets this flag once it is set.
        layoutReady = true
    }

    fun setOuterCircleCheckedDisabledColor(value: Int) {
        drawParams.setOuterCircleCheckedDisabledColor(value)
        invalidate()
    }


    fun setOuterCircleColor(value: Int) {
        drawParams.setOuterCircleColor(value)
        invalidate()
    }


    fun setOuterCircleUncheckedColor(value: Int) {
        drawParams.setOuterCircleUncheckedColor(value)
        invalidate()
    }


    fun setOuterCircleUncheckedDisabledColor(value: Int) {
        drawParams.setOuterCircleUncheckedDisabledColor(value)
        invalidate()
    }

    fun setTactileFeedbackEnabled(enabled: Boolean) {
        tactileFeedbackEnabled = enabled
    }

    /**
     * @see android.widget.CompoundButton.toggle
     */
    override fun toggle() {
        // Since the new state always differs from the old one, each toggle changes the state and
        // then asks for haptic feedback.
        setChecked(!isChecked)
        triggerHaptic()
    }

    private fun triggerHaptic() {
        // Feedback happens only after setTactileFeedbackEnabled(true), because the flag starts as
        // false.
        if (tactileFeedbackEnabled) {
            HapticUtils.performHaptic(
                this,
                302,
                0
            )
        }
    }


}
