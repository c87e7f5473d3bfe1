/*
 * Draws and drives a horizontal seek bar whose track, progress bar and thumb are painted straight
 * onto a Canvas, using radii that animations change over time. Touch input flows through
 * onTouchEvent. Once the finger passes the touch slop, progress jumps to the touch point and the
 * press animation enlarges the bar and thumb. Later moves go through either a delta mode or an
 * absolute mode, and release runs a shrink animation or, for a tap, an animated move to the tapped
 * point. A spring fed by horizontal drag velocity stretches the thumb during fast moves. Progress,
 * max and secondary progress live in this class's own fields, and a single-node accessibility
 * helper reports the value.
 */
package com.heytap.nearx.uikit.widget.seekbar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.animation.Interpolator
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.spring.SpringSystem
import com.heytap.nearx.uikit.internal.widget.spring.core.Spring
import com.heytap.nearx.uikit.internal.widget.spring.core.SpringConfig
import com.heytap.nearx.uikit.internal.widget.spring.core.SpringListener
import com.heytap.nearx.uikit.utils.ColorUtils
import com.heytap.nearx.uikit.utils.DarkModeUtilsKt
import com.heytap.nearx.uikit.utils.ThemeUtils

/**
 * The getters and setters for max, progress and secondaryProgress are overridden to use the fields
 * below, so drawing, touch handling and listener callbacks read these fields.
 */
open class NearSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.NearSeekBarStyle) : NearAppCompatSeekBar(context, attrs, defStyleAttr) {
    private var accessibilityHelper: SeekBarAccessibilityHelper? = null
    /**
     * Press animation built once in initAnimators: it grows the bar, progress and thumb, then
     * settles the thumb while the shadow fades in. It is restarted when each drag begins and
     * cancelled by the release animation.
     */
    private val backgroundAnimator = AnimatorSet()
    private var barColor: ColorStateList? = null
    private val backgroundRect = RectF()
    private val progressRect = RectF()
    private val secondaryProgressRect = RectF()
    private val arcRect = RectF()
    /**
     * Reused only on the pre-Lollipop drawing path, which needs a RectF for drawRoundRect.
     */
    private var clipRect = RectF()
    /**
     * The four current* values are the radii onDraw actually paints with. The press and release
     * animators write them, and resetDefaults puts them back to their resting sizes.
     */
    private var currentBackgroundRadius: Float = 0.toFloat()
    private var currentProgressRadius: Float = 0.toFloat()
    private var currentThumbOutRadius: Float = 0.toFloat()
    private var currentThumbShadowRadius: Int = 0
    /**
     * Position of ACTION_DOWN, compared against the touch slop to decide when a drag starts.
     */
    private var downTouchX: Float = 0.toFloat()
    private val springSystem = SpringSystem.create()
    /**
     * Driven toward 1, -1 or 0 by updateFastMoveSpring; its current value is copied into
     * springValue to stretch the thumb.
     */
    private val fastMoveSpring: Spring = springSystem.createSpring()

    /* sping 动画 临界阻尼阻尼系数=2√（弹簧质量*弹簧系数）*/
    private val springConfig: SpringConfig = SpringConfig.fromTensionAndFriction(500.0, 30.0) // 标准弹性动画的曲线
    /**
     * Shapes the damping curve in computeEdgeFactor, not any animation.
     */
    private val interpolator: Interpolator = PathInterpolatorCompat.create(0.3f, 0f, 0.1f, 1f)
    /**
     * Both flags are set together by startTracking and cleared by stopTracking; both must be true
     * for moves to reach the drag handlers.
     */
    private var isTouchActive: Boolean = false
    private var isTracking: Boolean = false
    /**
     * Reference point for movement. The move handlers update it only when progress actually
     * changes, so movements too small for a full step accumulate.
     */
    private var lastTouchX: Float = 0.toFloat()
    private var max = 100
    /**
     * 0 selects moveProgressByDelta and 1 selects moveProgressToTouch; any other value leaves
     * progress unchanged during a drag.
     */
    private var moveType: Int = 1
    private var onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null
    private lateinit var paint: Paint
    private var pendingRunnable: DeferredRunnable? = null
    private var progress: Int = 0
    private var progressAnimatorSet: AnimatorSet? = null
    private var progressColor: ColorStateList? = null
    private var radiusAnimator: ValueAnimator? = null
    private var secondaryProgress: Int = 0
    private var secondaryProgressColor: ColorStateList? = null
    /**
     * Current spring value, signed by drag direction; its sign picks which side of the thumb
     * onDraw stretches.
     */
    private var springValue: Float = 0.toFloat()
    private var startFromMiddle: Boolean = false
    private var thumbColor: ColorStateList? = null
    private var thumbShadowColor: Int = 0
    /**
     * Also the inset at each end of the track and half of the minimum height in onMeasure.
     */
    private val thumbShadowRadius: Int
    private var velocityTracker: VelocityTracker? = null
    private var touchSlop: Int = 0
    /**
     * Only used to size the thumb stretch in onDraw.
     */
    private val thumbScaleRadius: Float
    private val thumbOutRadius: Float
    private val thumbOutScaleRadius: Float
    /**
     * Subtracted from the touch x when touch positions are mapped to progress, and used in the
     * track width of moveProgressToTouch.
     */
    private var progressScaleRadius: Float = 0.toFloat()
    private val progressRadius: Float
    private val backgroundRadius: Float
    /**
     * 0 means no cap; onMeasure applies it only when it is at least 1.
     */
    private var maxWidth: Int = 0

    private inner class DeferredRunnable : Runnable {
        override fun run() {
        }
    }

    /**
     * Exposes the whole seek bar as one virtual view with id 0, whose content description is the
     * progress number.
     */
    private inner class SeekBarAccessibilityHelper(forView: View) : ExploreByTouchHelper(forView) {
        private val bounds = Rect()

        /**
         * The virtual view id is ignored; the same reused Rect always covers the full view size.
         */
        private fun getVirtualViewBounds(virtualViewId: Int): Rect {
            bounds.left = 0
            bounds.top = 0
            bounds.right = width
            bounds.bottom = height
            return bounds
        }

        /**
         * Points inside the view map to the single child id 0. -1 is the helper's host id, so
         * points outside fall back to the host.
         */
        override fun getVirtualViewAt(x: Float, y: Float): Int {
            return if (x >= 0f && x <= width.toFloat() && y >= 0f && y <= height.toFloat()) 0 else -1
        }

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            for (i in 0..0) {
                virtualViewIds.add(i)
            }
        }

        /**
         * Scroll actions are offered only when enabled and only in the directions progress can
         * still move; for example, at progress 0 only forward is added.
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (isEnabled) {
                val currentProgress = getProgress()
                if (currentProgress > 0) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD)
                }
                if (currentProgress < getMax()) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD)
                }
            }
        }

        /**
         * Every action only sends a selection event and returns false, so no action counts as
         * handled and progress is never changed here.
         */
        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED)
            return false
        }

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
        }

        /**
         * The event text is the helper class's simple name, while item count and current index
         * carry max and progress.
         */
        override fun onPopulateEventForVirtualView(virtualViewId: Int, event: AccessibilityEvent) {
            val name = SeekBarAccessibilityHelper::class.java.simpleName
            event.text.add(name)
            event.itemCount = this@NearSeekBar.max
            event.currentItemIndex = this@NearSeekBar.progress
        }

        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            node.contentDescription = this@NearSeekBar.progress.toString() + ""
            node.className = NearSeekBar::class.java.name
            node.setBoundsInParent(getVirtualViewBounds(virtualViewId))
        }
    }

    /**
     * Attributes are read first because the val radii are assigned here. initAccessibility must
     * run before any onDraw because it creates the lateinit paint. initAnimators needs
     * backgroundRadius, thumbOutRadius, thumbOutScaleRadius and thumbShadowRadius already set.
     */
    init {
        DarkModeUtilsKt.setForceDarkAllow(this, false)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NearSeekBar, defStyleAttr, 0)
        thumbColor = ta.getColorStateList(R.styleable.NearSeekBar_nxThumbColor)
        // Each radius defaults to a dp constant from the companion, converted to pixels and
        // truncated to Int before becoming a Float.
        thumbScaleRadius = ta.getDimensionPixelSize(R.styleable.NearSeekBar_nxThumbScaleRadiusSize, dpToPx(thumbStartRadius).toInt()).toFloat()
        thumbOutRadius = ta.getDimensionPixelSize(R.styleable.NearSeekBar_nxThumbOutRadiusSize, dpToPx(thumbOutStartRadius).toInt()).toFloat()
        thumbOutScaleRadius = ta.getDimensionPixelSize(R.styleable.NearSeekBar_nxThumbOutScaleRadiusSize, dpToPx(thumbOutScaleStartRadius).toInt()).toFloat()
        progressScaleRadius = ta.getDimensionPixelSize(R.styleable.NearSeekBar_nxProgressScaleRadiusSize, dpToPx(defaultProgressScaleRadius).toInt()).toFloat()
        // Before Android M the attribute is not read; the color list is built from the theme tint
        // attribute and a disabled-state color resource instead.
        progressColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ta.getColorStateList(R.styleable.NearSeekBar_nxProgressColor) else ColorUtils.disabledColorStateList(ThemeUtils.getThemeColor(context, R.attr.nxTintControlNormal, 0), resources.getColor(R.color.nx_seek_bar_progress_disable_color))
        progressRadius = ta.getDimensionPixelSize(R.styleable.NearSeekBar_nxProgressRadiusSize, dpToPx(defaultProgressRadius).toInt()).toFloat()
        barColor = ta.getColorStateList(R.styleable.NearSeekBar_nxBackground)
        backgroundRadius = ta.getDimensionPixelSize(R.styleable.NearSeekBar_nxBackgroundRadiusSize, dpToPx(defaultBackgroundRadius).toInt()).toFloat()
        secondaryProgressColor = ta.getColorStateList(R.styleable.NearSeekBar_nxSecondaryProgressColor)
        ta.getColor(R.styleable.NearSeekBar_nxBackgroundHighlightColor, resources.getColor(R.color.nx_seek_bar_background_highlight_color))
        thumbShadowColor = ta.getColor(R.styleable.NearSeekBar_nxThumbShadowColor, resources.getColor(R.color.nx_seek_bar_thumb_shadow_color))
        // The only size read with getDimensionPixelOffset, so it is truncated rather than rounded.
        thumbShadowRadius = ta.getDimensionPixelOffset(R.styleable.NearSeekBar_nxThumbShadowRadius, dpToPx(thumbShadowDefaultRadius).toInt())
        maxWidth = ta.getDimensionPixelSize(R.styleable.NearSeekBar_nxMaxWidth, 0x00000000)
        ta.recycle()
        initAccessibility()
        resetDefaults()
        initAnimators()
    }

    /**
     * Marks the view pressed and reports the start of tracking. It also stops ancestors such as
     * scrolling containers from intercepting later moves of this gesture.
     */
    private fun beginTouchTracking(event: MotionEvent) {
        isPressed = true
        startTracking()
        requestParentNoIntercept()
    }

    /**
     * Keeps a progress value in 0..max; with max 100, 130 becomes 100 and -4 becomes 0.
     */
    private fun clampProgress(value: Int): Int = Math.max(0, Math.min(value, max))

    /**
     * Scales finger movement by distance from the track center: the factor is 1 at the center,
     * falls off toward the ends along the interpolator curve, and never drops below
     * minInterpolation. For trackWidth 344 and no padding, x 172 gives 1 and x 0 gives 0.4. Any x
     * left of paddingLeft or beyond trackWidth minus paddingRight also gives 0.4.
     */
    private fun computeEdgeFactor(x: Float): Float {
        val trackWidth = (width - paddingRight - 2 * thumbShadowRadius - paddingLeft).toFloat()
        val progressFactor = 1f - interpolator.getInterpolation(Math.abs(x - trackWidth / 2) / (trackWidth / 2))
        return if (x > trackWidth - paddingRight || x < paddingLeft || progressFactor < minInterpolation) minInterpolation else progressFactor
    }

    /**
     * Converts density-independent pixels to pixels for the current display.
     */
    private fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /**
     * Besides the accessibility setup, this reads the scaled touch slop and creates the shared
     * anti-aliased paint used by every draw call.
     */
    private fun initAccessibility() {
        val configuration = ViewConfiguration.get(getContext())
        touchSlop = configuration.scaledTouchSlop
        accessibilityHelper = SeekBarAccessibilityHelper(this)
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper)
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Asks accessibility services to refresh the host node now that the helper is attached.
        accessibilityHelper!!.invalidateRoot()
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
    }

    /**
     * Sets up both motion sources: the fast-move spring, and the press animation set whose three
     * animators start together and share one interpolator.
     */
    private fun initAnimators() {
        fastMoveSpring.setSpringConfig(springConfig)
        fastMoveSpring.addListener(object : SpringListener {
            override fun onSpringActivate(spring: Spring) {
            }

            override fun onSpringAtRest(spring: Spring) {
            }

            override fun onSpringEndStateChange(spring: Spring) {
            }

            // Copies the spring position into springValue and redraws, but skips the update once
            // springValue already equals the spring's end value.
            override fun onSpringUpdate(spring: Spring) {
                if (springValue.toDouble() != spring.endValue) {
                    springValue = spring.currentValue.toFloat()
                    invalidate()
                }
            }
        })
        val interFactor: TimeInterpolator = PathInterpolatorCompat.create(0.3f, 0f, 0.1f, 1f)
        backgroundAnimator.interpolator = interFactor
        // First 115 ms: the bar and progress radius grow from backgroundRadius to twice that, and
        // the thumb grows to 1.722 times thumbOutRadius.
        val progressRadiusAnimator = ValueAnimator.ofFloat(backgroundRadius, backgroundRadius * 2)
        val enlargeDuration = 115L
        progressRadiusAnimator.duration = enlargeDuration
        progressRadiusAnimator.addUpdateListener { valueAnimator ->
            currentBackgroundRadius = valueAnimator.animatedValue as Float
            val dValue = valueAnimator.animatedFraction
            currentProgressRadius = valueAnimator.animatedValue as Float
            // With thumbOutRadius 12 px, halfway through this gives 12 + 0.5 * (20.664 - 12) =
            // 16.332 px.
            currentThumbOutRadius = thumbOutRadius + dValue * (thumbOutRadius * 1.722f - thumbOutRadius)
            invalidate()
        }
        // Only the animated fraction is used; the value range passed here is not read. Starting
        // after the enlarge step, it shrinks the thumb over 87 ms from 1.722 times thumbOutRadius
        // to thumbOutScaleRadius.
        val thumbRadiusAnimator = ValueAnimator.ofFloat(2 * backgroundRadius, backgroundRadius)
        thumbRadiusAnimator.startDelay = enlargeDuration
        thumbRadiusAnimator.duration = 87
        thumbRadiusAnimator.addUpdateListener { valueAnimator ->
            val fraction = valueAnimator.animatedFraction
            currentThumbOutRadius = thumbOutScaleRadius + (1 - fraction) * (thumbOutRadius * 1.722f - thumbOutScaleRadius)
            invalidate()
        }
        // Grows the shadow over 202 ms, the length of the two steps together. It does not redraw
        // by itself and relies on the other listeners calling invalidate.
        val shadowAnimator = ValueAnimator.ofInt(0, thumbShadowRadius)
        shadowAnimator.duration = 202
        shadowAnimator.addUpdateListener { valueAnimator -> currentThumbShadowRadius = valueAnimator.animatedValue as Int }
        // The interpolator set on the AnimatorSet applies to all three children.
        backgroundAnimator.play(progressRadiusAnimator).with(thumbRadiusAnimator).with(shadowAnimator)
    }

    /**
     * Maps an absolute x to progress as a share of the track, and RTL mirrors the result against
     * max. The listener is told of a user change, and haptic feedback fires, only when the value
     * changed.
     */
    private fun jumpProgressToTouch(event: MotionEvent) {
        val oldProgress = progress
        val trackWidth = (width - paddingRight - 2 * thumbShadowRadius - paddingLeft).toFloat()
        if (isRtl()) {
            // With max 100, paddingLeft 0, progressScaleRadius 24 and trackWidth 344, x 200 gives
            // round(100 * 176 / 344) = 51 in LTR and 100 - 51 = 49 in RTL.
            progress = max - Math.round(max * (event.x - paddingLeft - progressScaleRadius) / trackWidth)
        } else {
            progress = Math.round(max * (event.x - paddingLeft - progressScaleRadius) / trackWidth)
        }
        progress = clampProgress(progress)
        if (oldProgress != progress) {
            onSeekBarChangeListener?.onProgressChanged(this, progress, true)
            performProgressHaptic()
        }
        invalidate()
    }

    /**
     * Adds the movement since lastTouchX to the current progress, damped by computeEdgeFactor and
     * mirrored for RTL.
     */
    private fun moveProgressByDelta(event: MotionEvent) {
        val target = event.x
        val deltaValue = (if (isRtl()) lastTouchX - target else target - lastTouchX) * computeEdgeFactor(target)
        val trackWidth = (width - paddingRight - 2 * thumbShadowRadius - paddingLeft).toFloat()
        val oldProgress = progress
        // With trackWidth 344 and max 100, a 10 px move at the track center adds round(10 / 344 *
        // 100) = 3. A 1 px move adds 0 and is kept for later, because lastTouchX stays put.
        progress = clampProgress(progress + Math.round(deltaValue / trackWidth * max))
        invalidate()
        if (oldProgress != progress) {
            lastTouchX = target
            onSeekBarChangeListener?.onProgressChanged(this, progress, true)
            performProgressHaptic()
        }
        // Velocity is measured in pixels per velocityUnit milliseconds, the unit in which
        // fastMoveVelocityThreshold is compared.
        velocityTracker!!.computeCurrentVelocity(velocityUnit)
        updateFastMoveSpring(velocityTracker!!.xVelocity)
    }

    /**
     * Absolute mode: the touch point, pulled toward lastTouchX by the edge factor, is mapped
     * straight to a position on the track.
     */
    private fun moveProgressToTouch(event: MotionEvent) {
        // With lastTouchX 100, event x 150 and an edge factor of 0.4, the target is 100 + 50 * 0.4
        // = 120.
        val target = Math.round(lastTouchX + (event.x - lastTouchX) * computeEdgeFactor(event.x))
        Math.round(event.y)
        val width = getWidth()
        // This width subtracts progressScaleRadius twice instead of thumbShadowRadius;
        // clampProgress below keeps the result within 0..max.
        val trueWidth = Math.round(width - getPaddingRight() - progressScaleRadius * 2 - getPaddingLeft())
        var factor: Float
        if (isRtl()) {
            factor = if (target > width - getPaddingRight()) 0f else if (target >= getPaddingLeft()) (trueWidth - target + getPaddingLeft()).toFloat() / trueWidth else 1f
        } else {
            // With width 400, no padding and progressScaleRadius 24, trueWidth is 352, so a target
            // of 176 gives factor 0.5 and progress 50 at max 100. A target left of paddingLeft
            // gives 0.
            factor = if (target < getPaddingLeft()) 0f else if (target <= width - getPaddingRight()) (target - getPaddingLeft()).toFloat() / trueWidth else 1f
        }
        val p = 0 + factor * getMax()
        val old = progress
        progress = clampProgress(Math.round(p))
        invalidate()
        if (old != progress) {
            lastTouchX = target.toFloat()
            onSeekBarChangeListener?.onProgressChanged(this, progress, true)
            performProgressHaptic()
        }
        velocityTracker!!.computeCurrentVelocity(velocityUnit)
        updateFastMoveSpring(velocityTracker!!.xVelocity)
    }

    /**
     * Sends one haptic constant for values strictly between 0 and max, and a different one when
     * progress sits at either end.
     */
    private fun performProgressHaptic() {
        if (progress != getMax() && progress != 0) {
            performHapticFeedback(305, 0)
        } else {
            performHapticFeedback(306, 0)
        }
    }

    /**
     * Only a ViewGroup parent is asked; the framework passes the flag further up the parent chain.
     */
    private fun requestParentNoIntercept() {
        val parent = parent
        if (parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    /**
     * Puts every animated radius back to its resting value and hides the shadow; called once from
     * init.
     */
    private fun resetDefaults() {
        currentProgressRadius = progressRadius
        currentThumbOutRadius = thumbOutRadius
        currentBackgroundRadius = backgroundRadius
        currentThumbShadowRadius = 0
    }

    /**
     * Tap handling: maps x to progress the same way as jumpProgressToTouch, but animates there
     * instead of jumping.
     */
    private fun setProgressFromX(x: Float) {
        val trackWidth = (width - paddingRight - 2 * thumbShadowRadius - paddingLeft).toFloat()
        var target: Int
        if (isRtl()) {
            target = max - Math.round(max * (x - paddingLeft - progressScaleRadius) / trackWidth)
        } else {
            target = Math.round(max * (x - paddingLeft - progressScaleRadius) / trackWidth)
        }
        target = clampProgress(target)
        animateProgressTo(target)
    }

    /**
     * Animates progress to target. Tracking starts when the animation starts, and the final value
     * is reported as a user change when it ends or is cancelled.
     */
    private fun animateProgressTo(target: Int) {
        // A running set is cancelled and replaced, so its animators are not played again.
        progressAnimatorSet?.cancel()
        progressAnimatorSet = null
        if (progressAnimatorSet == null) {
            progressAnimatorSet = AnimatorSet()
            // The listener is attached to each new set. Both end and cancel report
            // the current progress as a user change and end tracking.
            progressAnimatorSet!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    onSeekBarChangeListener?.onProgressChanged(this@NearSeekBar, progress, true)
                    stopTracking()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onSeekBarChangeListener?.onProgressChanged(this@NearSeekBar, progress, true)
                    stopTracking()
                }

                override fun onAnimationStart(animation: Animator) {
                    startTracking()
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        progressAnimatorSet!!.cancel()
        val startProgress = progress
        val progressAnim = ValueAnimator.ofInt(startProgress, target)
        progressAnim.interpolator = PathInterpolatorCompat.create(0.33f, 0f, 0.67f, 1f)
        progressAnim.addUpdateListener { animation ->
            progress = animation.animatedValue as Int
            invalidate()
        }
        // Duration scales with the distance travelled, with a lower bound
        var duration = (Math.abs(target - startProgress).toFloat() / max * progressAnimBaseDuration).toLong()
        // With max 100, a move from 0 to 50 gives 50 / 100 * 400 = 200 ms, while 0 to 10 gives 40
        // ms and is raised to 150 ms.
        if (duration < progressAnimMinDuration) {
            duration = progressAnimMinDuration.toLong()
        }
        // The duration set on the AnimatorSet overrides the child animator's own duration.
        progressAnimatorSet!!.duration = duration
        progressAnimatorSet!!.play(progressAnim)
        progressAnimatorSet!!.start()
    }

    /**
     * Restarts the press animation from its beginning if it is still running.
     */
    private fun startBackgroundAnimation() {
        if (backgroundAnimator.isRunning) {
            backgroundAnimator.cancel()
        }
        backgroundAnimator.start()
    }

    /**
     * Shrinks the radii from their current sizes back to the resting sizes over 120 ms, so a
     * release during the press animation continues smoothly from where it stopped.
     */
    private fun startReleaseAnimation() {
        if (radiusAnimator == null) {
            radiusAnimator = ValueAnimator()
        }
        // The press animation is cancelled first so its listeners stop writing the same fields.
        backgroundAnimator.cancel()
        radiusAnimator!!.cancel()
        // The holder names must match the strings read in the update listener below.
        val radiusHolder = PropertyValuesHolder.ofFloat(RADIUS_OUT, currentThumbOutRadius, thumbOutRadius)
        val progressHolder = PropertyValuesHolder.ofFloat(PROGRESS, currentProgressRadius, progressRadius)
        val shadowHolder = PropertyValuesHolder.ofInt(THUMB_SHADOW_RADIUS, currentThumbShadowRadius, 0)
        val backgroundHolder = PropertyValuesHolder.ofFloat(BACKGROUND_RADIUS, currentBackgroundRadius, backgroundRadius)
        radiusAnimator!!.setValues(radiusHolder, progressHolder, shadowHolder, backgroundHolder)
        radiusAnimator!!.duration = radiusAnimDuration.toLong()
        // Only above Lollipop; otherwise the animator keeps its default interpolator.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            radiusAnimator!!.interpolator = PathInterpolatorCompat.create(0f, 0f, 200f / 1000f, 1f)
        }
        // The animator is reused across releases, so older listeners are dropped and only one
        // writes the fields.
        radiusAnimator!!.removeAllUpdateListeners()
        radiusAnimator!!.addUpdateListener { valueAnimator ->
            currentProgressRadius = valueAnimator.getAnimatedValue("progress") as Float
            currentThumbOutRadius = valueAnimator.getAnimatedValue("radiusOut") as Float
            currentThumbShadowRadius = valueAnimator.getAnimatedValue("thumbShadowRadius") as Int
            currentBackgroundRadius = valueAnimator.getAnimatedValue("backgroundRadius") as Float
            invalidate()
        }
        radiusAnimator!!.start()
    }

    /**
     * Acts only when the spring is at rest at its end value, so a stretch in progress finishes
     * before a new target is picked. Fast rightward or leftward moves set 1 or -1, but only while
     * progress is within 5% to 95% of max; slower moves set 0.
     */
    private fun updateFastMoveSpring(velocity: Float) {
        if (fastMoveSpring.currentValue == fastMoveSpring.endValue) {
            if (velocity >= fastMoveVelocityThreshold) {
                // With max 100 this range is progress 5 through 95; at 97 a fast move leaves the
                // spring target unchanged.
                if (progress <= max * 0.95 && progress >= max * 0.05) {
                    fastMoveSpring.setEndValue(1.0)
                }
            } else if (velocity <= -fastMoveVelocityThreshold) {
                if (progress <= max * 0.95 && progress >= max * 0.05) {
                    fastMoveSpring.setEndValue(-1.0)
                }
            } else {
                fastMoveSpring.setEndValue(0.0)
            }
        }
    }

    /**
     * The non-short-circuit or makes the helper see every hover event, even when the superclass
     * already handled it.
     */
    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        val handled = super.dispatchHoverEvent(event)
        // Both the event and the helper must be non-null here.
        return accessibilityHelper!!.dispatchHoverEvent(event!!) or handled
    }

    fun getBarColor(): ColorStateList? = barColor

    override fun getMax(): Int = max

    override fun getProgress(): Int = progress

    fun getProgressColor(): ColorStateList? = progressColor

    override fun getSecondaryProgress(): Int = secondaryProgress

    fun getSecondaryProgressColor(): ColorStateList? = secondaryProgressColor

    fun getThumbColor(): ColorStateList? = thumbColor

    fun getThumbShadowColor(): Int = thumbShadowColor

    /**
     * Removes the pending runnable, if any, before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        val runnable = pendingRunnable
        if (runnable != null) {
            removeCallbacks(runnable)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Paints in layers: background bar, secondary progress with its end caps, progress with its
     * caps, then thumb shadow and thumb, all centered vertically at half the height. The track
     * starts at paddingLeft + thumbShadowRadius and spans trackWidth, and the background extends
     * backgroundRadius beyond both ends.
     */
    override fun onDraw(canvas: Canvas) {
        paint.color = NearSeekBarUtils.getStateColor(this, barColor)
        val barStart = paddingLeft + thumbShadowRadius - backgroundRadius
        val barEnd = width - paddingRight - thumbShadowRadius + backgroundRadius
        val trackWidth = (width - paddingRight - thumbShadowRadius * 2).toFloat() - paddingLeft
        backgroundRect.set(barStart, (height shr 1) - currentBackgroundRadius, barEnd, (height shr 1) + currentBackgroundRadius)
        canvas.drawRoundRect(backgroundRect, currentBackgroundRadius, currentBackgroundRadius, paint)
        val secondaryStart: Float
        val secondaryEnd: Float
        val progressEnd: Float
        val thumbCenter: Float
        val progressStart: Float
        // Middle mode measures progress from the horizontal center: the bar runs between the
        // center and the thumb, and secondaryProgress is not read.
        if (startFromMiddle) {
            if (isRtl()) {
                secondaryStart = width / 2f
                secondaryEnd = secondaryStart - (progress - max / 2f) * trackWidth / max
                progressEnd = secondaryEnd
                thumbCenter = progressEnd
                progressStart = secondaryStart
            } else {
                progressEnd = width / 2f
                // With width 400, trackWidth 344 and max 100, progress 75 puts the thumb at 200 +
                // 25 * 3.44 = 286, and progress 25 puts it at 114.
                thumbCenter = progressEnd + (progress - max / 2f) * trackWidth / max
                progressStart = thumbCenter
                secondaryEnd = progressEnd
                secondaryStart = progressStart
            }
        } else if (isRtl()) {
            progressEnd = paddingLeft + thumbShadowRadius + trackWidth
            secondaryStart = progressEnd - secondaryProgress * trackWidth / max
            thumbCenter = progressEnd - progress * trackWidth / max
            progressStart = thumbCenter
            secondaryEnd = progressEnd
        } else {
            secondaryStart = paddingLeft.toFloat() + thumbShadowRadius
            secondaryEnd = secondaryStart + secondaryProgress * trackWidth / max
            progressStart = secondaryStart
            // With paddingLeft 0, thumbShadowRadius 28, trackWidth 344 and max 100, progress 25
            // puts the progress end and the thumb center at 28 + 86 = 114.
            progressEnd = progress * trackWidth / max + secondaryStart
            thumbCenter = progressEnd
        }
        paint.color = NearSeekBarUtils.getStateColorOrDefault(this, secondaryProgressColor, secondaryProgressDefaultColor)
        secondaryProgressRect.set(secondaryStart, backgroundRect.top, secondaryEnd, backgroundRect.bottom)
        canvas.drawRect(secondaryProgressRect, paint)
        // Outside middle mode the secondary layer gets a rounded cap at its starting end, plus one
        // at the far end only when secondaryProgress equals max.
        if (!startFromMiddle) {
            if (isRtl()) {
                arcRect.set(barEnd - backgroundRadius * 2, backgroundRect.top, barEnd, backgroundRect.bottom)
                canvas.drawArc(arcRect, -90f, 180f, true, paint)
                if (secondaryProgress == max) {
                    arcRect.set(barStart, backgroundRect.top, backgroundRadius * 2 + barStart, backgroundRect.bottom)
                    canvas.drawArc(arcRect, 90f, 180f, true, paint)
                }
            } else {
                arcRect.set(barStart, backgroundRect.top, backgroundRadius * 2 + barStart, backgroundRect.bottom)
                canvas.drawArc(arcRect, 90f, 180f, true, paint)
                if (secondaryProgress == max) {
                    arcRect.set(barEnd - backgroundRadius * 2, backgroundRect.top, barEnd, backgroundRect.bottom)
                    canvas.drawArc(arcRect, -90f, 180f, true, paint)
                }
            }
        }
        paint.color = NearSeekBarUtils.getStateColorOrDefault(this, progressColor, progressActiveColor)
        progressRect.set(progressStart, (height shr 1) - currentProgressRadius, progressEnd, (height shr 1) + currentProgressRadius)
        // In middle mode the thumb can sit before the center, so the edges are swapped to keep
        // left no greater than right.
        if (progressStart > progressEnd) {
            progressRect.set(progressEnd, (height shr 1) - currentProgressRadius, progressStart, (height shr 1) + currentProgressRadius)
        }
        canvas.drawRect(progressRect, paint)
        // Outside middle mode the progress gets a half-circle cap at its starting end; in middle
        // mode a full circle is drawn at the center point.
        if (!startFromMiddle) {
            if (isRtl()) {
                arcRect.set(barEnd - backgroundRadius - currentProgressRadius, progressRect.top, barEnd - backgroundRadius + currentProgressRadius, progressRect.bottom)
                canvas.drawArc(arcRect, -90f, 180f, true, paint)
            } else {
                arcRect.set(progressStart - currentProgressRadius, progressRect.top, progressStart + currentProgressRadius, progressRect.bottom)
                canvas.drawArc(arcRect, 90f, 180f, true, paint)
            }
        } else if (isRtl()) {
            arcRect.set(progressStart - currentProgressRadius, progressRect.top, progressStart + currentProgressRadius, progressRect.bottom)
            canvas.drawArc(arcRect, -90f, 360f, true, paint)
        } else {
            arcRect.set(progressEnd - currentProgressRadius, progressRect.top, progressEnd + currentProgressRadius, progressRect.bottom)
            canvas.drawArc(arcRect, 90f, 360f, true, paint)
        }
        // The shadow and thumb are pills around thumbCenter whose heights come from the current
        // radii; with no spring offset, both are circles.
        var shadowLeft = thumbCenter - currentThumbShadowRadius
        var shadowRight = currentThumbShadowRadius + thumbCenter
        var thumbLeft = thumbCenter - currentThumbOutRadius
        var thumbRight = thumbCenter + currentThumbOutRadius
        // The thumb stretches against the direction of a fast drag
        val springOffset = thumbScaleRadius * 2 * thumbShadowScale * springValue
        // With thumbScaleRadius 3.67 dp and springValue 1, the offset is 3.67 * 2 * 1.8 = 13.2 dp,
        // applied to the left edge. A negative springValue makes the offset negative, which
        // extends the right edge instead.
        if (springValue > 0) {
            shadowLeft -= springOffset
            thumbLeft -= springOffset
        } else {
            shadowRight -= springOffset
            thumbRight -= springOffset
        }
        paint.color = thumbShadowColor
        // The float-coordinate drawRoundRect exists only from Lollipop on, so older releases pass
        // the reused clipRect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(shadowLeft, (height shr 1).toFloat() - currentThumbShadowRadius, shadowRight, (height shr 1).toFloat() + currentThumbShadowRadius, currentThumbShadowRadius.toFloat(), currentThumbShadowRadius.toFloat(), paint)
        } else {
            clipRect.set(shadowLeft, (height shr 1).toFloat() - currentThumbShadowRadius, shadowRight, (height shr 1).toFloat() + currentThumbShadowRadius)
            canvas.drawRoundRect(clipRect, currentThumbShadowRadius.toFloat(), currentThumbShadowRadius.toFloat(), paint)
        }
        // The thumb color falls back to the progress color list, and then to the default active
        // color.
        paint.color = NearSeekBarUtils.getStateColorOrDefault(this, thumbColor ?: progressColor, progressActiveColor)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(thumbLeft, (height shr 1) - currentThumbOutRadius, thumbRight, (height shr 1) + currentThumbOutRadius, currentThumbOutRadius, currentThumbOutRadius, paint)
        } else {
            clipRect.set(thumbLeft, (height shr 1) - currentThumbOutRadius, thumbRight, (height shr 1) + currentThumbOutRadius)
            canvas.drawRoundRect(clipRect, currentThumbOutRadius, currentThumbOutRadius, paint)
        }
    }

    /**
     * Height is at least twice thumbShadowRadius plus vertical padding, so the fully grown shadow
     * fits.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val minHeight = Math.round(thumbShadowRadius.toFloat() * 2) + paddingTop + paddingBottom
        // An exact height below that minimum, or any non-exact mode, yields the minimum; for
        // example, a shadow radius of 28 px with 8 px padding top and bottom gives 72 px.
        val resolvedHeight = if (View.MeasureSpec.EXACTLY != heightMode || heightSize < minHeight) minHeight else heightSize
        // Width follows the spec size, except that a positive maxWidth caps it; the width mode is
        // ignored.
        setMeasuredDimension(if (maxWidth >= 1 && widthSize > maxWidth) maxWidth else widthSize, resolvedHeight)
    }

    /**
     * Clearing isTouchActive stops the drag path after a resize, so the next move has to pass the
     * touch slop check again.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        isTouchActive = false
    }

    /**
     * Consumes the gesture whenever the view is enabled, except a move that falls outside the view
     * before a drag has begun; a disabled view ignores all touches.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            // Each gesture starts untracked with a fresh VelocityTracker; the previous one is
            // recycled first.
            MotionEvent.ACTION_DOWN -> {
                isTracking = false
                isTouchActive = false
                downTouchX = event.x
                lastTouchX = event.x
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                velocityTracker!!.addMovement(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Relies on ACTION_DOWN having created the tracker.
                velocityTracker!!.addMovement(event)
                val trackWidth = (width - paddingRight - thumbShadowRadius * 2).toFloat() - paddingLeft
                val progressWidth = progress * trackWidth / max
                // In middle mode, when progress is exactly max / 2, moves of less than 20 px from
                // lastTouchX are swallowed so the thumb holds at the center.
                if (startFromMiddle && progressWidth == trackWidth / 2 && Math.abs(event.x - lastTouchX) < 20) {
                    return true
                }
                // Once a drag is active, every move goes to the handler chosen by moveType, even
                // when the finger is outside the view.
                if (isTracking && isTouchActive) {
                    when (moveType) {
                        0 -> moveProgressByDelta(event)
                        1 -> moveProgressToTouch(event)
                    }
                    return true
                }
                if (!NearSeekBarUtils.isTouchInView(event, this)) {
                    return false
                }
                val x = event.x
                // The first move beyond the slop starts the drag: tracking begins, progress jumps
                // to the finger and the press animation runs.
                if (Math.abs(x - downTouchX) > touchSlop) {
                    beginTouchTracking(event)
                    jumpProgressToTouch(event)
                    startBackgroundAnimation()
                    lastTouchX = x
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Sends the thumb stretch back toward zero and frees the tracker.
                fastMoveSpring.setEndValue(0.0)
                velocityTracker?.recycle()
                velocityTracker = null
                // A release after tracking shrinks the thumb back. An ACTION_UP without tracking is
                // treated as a tap and animates to the tapped position if it lands inside the
                // view.
                if (isTracking) {
                    stopTracking()
                    isPressed = false
                    startReleaseAnimation()
                } else if (event.action == MotionEvent.ACTION_UP && NearSeekBarUtils.isTouchInView(event, this)) {
                    setProgressFromX(event.x)
                }
            }
        }
        return true
    }

    /**
     * Colors are compared by equality, so setting an equal list skips the redraw.
     */
    fun setBarColor(color: ColorStateList) {
        if (barColor != color) {
            barColor = color
            invalidate()
        }
    }

    /**
     * Negative values become 0, and a progress above the new max is lowered to it without a
     * listener call; secondaryProgress is left as it is.
     */
    override fun setMax(max: Int) {
        var newMax = max
        if (newMax < 0) {
            newMax = 0
        }
        if (newMax != this.max) {
            this.max = newMax
            if (progress > newMax) {
                progress = newMax
            }
        }
        invalidate()
    }

    fun setMoveType(moveType: Int) {
        this.moveType = moveType
    }

    override fun setOnSeekBarChangeListener(l: SeekBar.OnSeekBarChangeListener) {
        onSeekBarChangeListener = l
    }

    /**
     * Programmatic set without animation.
     */
    override fun setProgress(progress: Int) {
        setProgress(progress, false)
    }

    fun setProgressColor(color: ColorStateList) {
        if (progressColor != color) {
            progressColor = color
            invalidate()
        }
    }

    /**
     * Negative values are ignored; others are clamped to max.
     */
    override fun setSecondaryProgress(secondaryProgress: Int) {
        if (secondaryProgress >= 0) {
            this.secondaryProgress = Math.max(0, Math.min(secondaryProgress, max))
            invalidate()
        }
    }

    fun setSecondaryProgressColor(color: ColorStateList) {
        if (secondaryProgressColor != color) {
            secondaryProgressColor = color
            invalidate()
        }
    }

    /**
     * Only stored; the new layout shows on the next redraw.
     */
    fun setStartFromMiddle(startFromMiddle: Boolean) {
        this.startFromMiddle = startFromMiddle
    }

    fun setThumbColor(color: ColorStateList) {
        if (thumbColor != color) {
            thumbColor = color
            invalidate()
        }
    }

    fun setThumbShadowColor(@ColorInt color: Int) {
        if (thumbShadowColor != color) {
            thumbShadowColor = color
            invalidate()
        }
    }

    /**
     * Based on the resolved layout direction of the view.
     */
    fun isRtl(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Shared by touch drags and animateProgressTo; it notifies the listener on every call.
     */
    fun startTracking() {
        isTracking = true
        isTouchActive = true
        onSeekBarChangeListener?.onStartTrackingTouch(this)
    }

    fun stopTracking() {
        isTracking = false
        isTouchActive = false
        onSeekBarChangeListener?.onStopTrackingTouch(this)
    }

    /**
     * Negative values are ignored rather than clamped, and others are clamped to 0..max. The
     * listener receives the new value with fromUser false before it is applied or animated. An
     * animated change reports again as a user change when the animation ends.
     */
    override fun setProgress(progress: Int, animate: Boolean) {
        if (progress >= 0) {
            val oldProgress = this.progress
            val newProgress = Math.max(0, Math.min(progress, max))
            if (oldProgress != newProgress) {
                onSeekBarChangeListener?.onProgressChanged(this, newProgress, false)
                if (animate) {
                    animateProgressTo(newProgress)
                } else {
                    this.progress = newProgress
                    invalidate()
                }
                performProgressHaptic()
            }
        }
    }

    /**
     * Radii are in dp and converted to pixels in init; durations are in milliseconds.
     */
    companion object {

        private const val BACKGROUND_RADIUS = "backgroundRadius"

        private const val defaultBackgroundRadius = 2.665f
        private const val defaultProgressRadius = 6.0f
        private const val defaultProgressScaleRadius = 12.0f
        /**
         * In pixels per velocityUnit milliseconds, as computed by the move handlers.
         */
        private const val fastMoveVelocityThreshold = 95
        private const val minInterpolation = 0.4f
        /**
         * 400 ms for a move across the full range; the lower bound is 150 ms, and the release
         * shrink takes 120 ms.
         */
        private const val progressAnimBaseDuration = 2 * 200
        @ColorInt
        private val progressActiveColor = Color.parseColor("#FF2AD181")

        private const val progressAnimMinDuration = 6 * 25

        private const val radiusAnimDuration = 3 * 40

        private const val thumbOutScaleStartRadius = 7.0f
        private const val thumbOutStartRadius = 6.0f
        private const val thumbShadowDefaultRadius = 14.0f
        private const val thumbShadowScale = 1.8f
        private const val thumbStartRadius = 3.67f
        private const val velocityUnit = 100

        private val secondaryProgressDefaultColor: Int

        private const val PROGRESS = "progress"
        private const val RADIUS_OUT = "radiusOut"
        private const val THUMB_SHADOW_RADIUS = "thumbShadowRadius"

        init {
            Color.argb((0.05f * 255).toInt(), 0, 0, 0)
            // Default secondary color: white at alpha 76, from 0.3 * 255 truncated.
            secondaryProgressDefaultColor = Color.argb((0.3f * 255).toInt(), 255, 255, 255)
        }
    }
}
