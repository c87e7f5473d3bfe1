/*
 * Draws a mirrored voice level meter with fourteen bar positions running outward from the centre
 * on both sides. The eleven positions nearest the centre bounce on looping animators, and the
 * outer three stay as short fixed dots. onMeasure derives bar spacing and width from the view
 * size. onDraw builds the animators lazily once spacing is known, scales each bar's looping height
 * by a smoothly ramped strength, then invalidates itself so it redraws every frame. setStrength
 * feeds new levels, and detaching from the window cancels the bar animators.
 */
package com.ixlalor.optvassistant.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixlalor.tv.util.Logger;

@Deprecated
public class OPVoiceAnimView extends View {
    private float width;
    private float height;
    private Paint paint = new Paint();

    private float barSpacing;
    private float barWidth;
    private int barColor = Color.parseColor("#0f81f5");
    private ValueAnimator strengthAnimator;
    /**
     * Multiplier read from strengthAnimator on each frame; startStrength and targetStrength hold
     * the two ends of the latest 100 ms ramp, and the first ramp runs from 0 up to the 0.1 floor.
     */
    private float animatedStrength = 0f;
    private float targetStrength = 0.1f;
    private float startStrength = 0;
    private ValueAnimator[] barAnimators;

    public OPVoiceAnimView(Context context) {
        this(context, null);
    }

    public OPVoiceAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OPVoiceAnimView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
    }

    /**
     * Cancels only animators that have started, then drops the whole array so that onDraw sees
     * null and rebuilds them on its next frame.
     */
    private void cancelAnimators() {
        if (barAnimators == null)
            return;
        for (int i = 0; i < 14; i++) {
            if (barAnimators[i].isStarted()) {
                barAnimators[i].cancel();
                barAnimators[i] = null;
            }
        }
        barAnimators = null;
    }

    private void initAnimators() {
        Logger.debug("OPVoiceAnimView", "initAnimator:" + barSpacing);
        // Before the first measure barSpacing is 0, so nothing is built; onDraw then draws flat
        // bars and tries again on the next frame.
        if (barSpacing == 0)
            return;
        cancelAnimators();
        barAnimators = new ValueAnimator[14];
        for (int i = 0;i<14;i++) {
            // Each animator swings from 0 to a peak and back, and the peak grows with the index;
            // with height 90, barSpacing is 10, and index 10, the largest one onDraw reads, peaks
            // at 10*5*11/14 ≈ 39.3 px.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, barSpacing * 5f * (i+1) / 14, 0f);
            animator.setDuration(400);
            // The delay falls as the index rises, from 195 ms for index 0 to 0 for index 13, which
            // staggers the bars' phases.
            animator.setStartDelay((13 - i) * 15);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            barAnimators[i] = animator;
        }
        for (int i = 13;i>=0;i--) {
            barAnimators[i].start();
        }

        strengthAnimator = ValueAnimator.ofFloat(
                startStrength,
                targetStrength
        );
        strengthAnimator.setDuration(100);
        strengthAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Logger.debug("OPVoiceAnimView", "onDraw");
        paint.setColor(barColor);
        paint.setStrokeWidth(barWidth * 3 / 4);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        final float centreX = width/2;
        final float centreY = height/2;
        // Index 13 sits at the centre and index 0 sits farthest out, at 26 bar widths; with
        // barWidth = width/56 that stays inside half the width. Bars 3..13 read animators 0..10,
        // so the centre bar gets the tallest swing.
        for(int i = 13; i >=0; i--){
            float barHeight;
            if(i >= 3){
                float strength = 0;
                if (barAnimators == null || strengthAnimator == null) {
                    initAnimators();
                }
                if (barAnimators != null && strengthAnimator != null) {
                    animatedStrength = (float) strengthAnimator.getAnimatedValue();
                    strength = (float) barAnimators[i - 3].getAnimatedValue() * animatedStrength;
                }

                barHeight = strength;
            }
            else{
                barHeight = 0;
            }
            // barSpacing/4 is added at both ends so that a zero-height bar still shows as a short
            // rounded dot; the next line mirrors this bar across the centre.
            canvas.drawLine(centreX + barWidth * 2 * (13 - i), centreY - barHeight - barSpacing/4, centreX + barWidth * 2 * (13 - i), centreY + barHeight + barSpacing/4, paint);
            canvas.drawLine(centreX - barWidth * 2 * (13 - i), centreY - barHeight - barSpacing/4, centreX - barWidth * 2 * (13 - i), centreY + barHeight + barSpacing/4, paint);
        }
        super.onDraw(canvas);
        // Invalidating from inside onDraw keeps the view redrawing continuously for as long as it
        // is attached.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        barSpacing = height/9;
        barWidth = width/56;
        Logger.debug("OPVoiceAnimView", "onMeasure:" + getVisibility() + " width:" + barSpacing);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimators();
        super.onDetachedFromWindow();
    }

    public void setStrength(float strength) {
        if (strength < 0) return;
        // The 0.1 offset keeps the bars moving even when the input is zero; negative input is
        // ignored.
        strength += 0.1f;
        // While a ramp is still running, new levels are dropped rather than queued, so updates
        // arriving faster than every 100 ms are thinned out.
        if (strengthAnimator != null && strengthAnimator.isRunning())
            return;
        startStrength = targetStrength;
        targetStrength = strength;
        strengthAnimator = ValueAnimator.ofFloat(
                startStrength,
                strength
        );
        strengthAnimator.setDuration(100);
        strengthAnimator.start();
    }

}
