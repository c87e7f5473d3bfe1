/*
 * A bottom panel that slides up and down by changing its translationY between 0 (fully open) and
 * maxTranslation (only the bottom minHeight strip shows). The host forwards touch events through
 * interceptTouch and handleTouch: a vertical drag past the touch slop makes the panel follow the
 * finger, and on release either fling direction or position past halfway chooses expand() or
 * collapse(). The translation also sets a 0 to 1 fraction that blends the background paint from
 * collapsedColor to expandedColor and sets the alpha of a separate mask view. peekTitle raises the
 * panel just enough to show the title, then posts hideRunnable to slide it back after one second.
 * setMaskView must be called before any touch or animation, because maskView is used without null
 * checks.
 */
package com.ixlalor.optvassistant.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.ixlalor.lib.design.widget.OPPageIndicator;
import com.ixlalor.optvassistant.adapter.OPAppListAdapter;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

/**
 * 可上下拖动展开/收起的应用列表面板
 */
public class OPSwitchAppLayout extends LinearLayout
{
    /**
     * onOpen is called from checkDragStart when a drag starts while collapsed; onClose is called
     * only at the end of collapse(), not by hideRunnable.
     */
    public interface OnAppLayoutOpenListener {
        void onOpen();
        void onClose();
    }

    private static final String TAG = OPSwitchAppLayout.class.getSimpleName();

    private OPPageRecyclerView pageRecyclerView;

    /** 最大高度 */
    private int maxHeight = 0;
    /** 最大纵向位移 */
    private float maxTranslation = 0;
    /** 当前位移 */
    private float currentTranslation = 0;
    /** 仅露出标题时的纵向位移 */
    private float titleOffset = 0;
    /** 是否可以滑动 */
    private boolean canMove = false;
    /** 按下时纵坐标 */
    private float downY = 0f;
    /**
     * Raw X at ACTION_DOWN, compared with the current X so that only mostly vertical movement
     * starts a drag.
     */
    private float downX = 0f;
    /** 当前状态：0 收起，1 展开 */
    private int state = 0;

    /**
     * Fills the rounded background in dispatchDraw; its colour follows the panel position through
     * setPaintColor.
     */
    private final Paint paint;
    private ArgbEvaluator argbEvaluator;
    private final float cornerRadius;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    /**
     * Created on the first handleTouch event and recycled on UP or CANCEL; getAnimationDuration
     * reads it only while it still exists.
     */
    private VelocityTracker velocityTracker;
    /**
     * The running expand or collapse animation; each new call cancels it, so only one of the two
     * runs at a time.
     */
    private AnimatorSet animatorSet;
    private final int collapsedColor;
    private final int expandedColor;
    /**
     * Space above the background kept for its shadow; also counted in minHeight, so the shadow
     * stays visible when collapsed.
     */
    private final int shadowSize;
    private OnAppLayoutOpenListener openListener;
    private View maskView;
    /**
     * Height left visible when collapsed: both margins plus the icon height plus 3 px plus the
     * shadow, e.g. 40 + 20 + 60 + 3 + 12 = 135 px.
     */
    private final int minHeight;
    private View pullUpView;
    private View titleView;

    public OPSwitchAppLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                attrs, com.ixlalor.optvassistant.R.styleable.SwitchAppLayout);
        // Styleable index 1 is the collapsed colour and index 0 the expanded one; each falls back
        // to a colour resource when not set.
        collapsedColor = a.getColor(1,
                getContext().getColor(R.color.bottom_layout_bg_color_light));
        expandedColor = a.getColor(0,
                getContext().getColor(R.color.app_layout_bg_color_light));
        a.recycle();
        Resources res = getResources();
        shadowSize = getResources().getDimensionPixelOffset(R.dimen.app_layout_shadow_size);
        minHeight = res.getDimensionPixelOffset(R.dimen.oneplus_contorl_margin_top1)
                + res.getDimensionPixelOffset(R.dimen.oneplus_contorl_margin_bottom2)
                + res.getDimensionPixelOffset(R.dimen.pull_app_icon_height)
                + 3 + shadowSize;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        argbEvaluator = new ArgbEvaluator();
        cornerRadius = getResources().getDimension(R.dimen.oneplus_contorl_radius_r16);
        paint = new Paint();
        paint.setColor(collapsedColor);
        paint.setAntiAlias(true);
    }

    /**
     * Runs only once a measure returns a height above minHeight, and again only after resetHeight
     * clears maxHeight. Example: measured 800, minHeight 135 gives maxTranslation 665, so the
     * panel starts collapsed; a 100 px title gives titleOffset 565, the translation at which the
     * title shows above the strip.
     */
    private void initLayoutHeight() {
        if (maxHeight == 0 && getMeasuredHeight() > minHeight){
            maxHeight = getMeasuredHeight();
            Logger.debug(TAG, "onMeasure:" + maxHeight + " mMinHeight:" + minHeight
                    + " titleview Height:" + titleView.getMeasuredHeight());
            setTranslationY((maxTranslation = maxHeight - minHeight));
            currentTranslation = maxTranslation;
            state = 0;
            titleOffset = currentTranslation - titleView.getMeasuredHeight();
        }
    }

    /**
     * postInvalidate makes dispatchDraw repaint the background with the new colour.
     */
    private void setPaintColor(int color) {
        paint.setColor(color);
        postInvalidate();
    }

    /**
     * Distance is what is left to travel: the current translation when expanding toward 0, or
     * maxTranslation minus it when collapsing. Without a fling the base time is scaled by
     * distance, e.g. 332.5 of 665 px at base 375 gives 187 ms. With a fling, 100 px at 4000 px/s
     * is 25 ms, times 4 gives 100 ms, while 400 px at 2000 px/s gives 800 ms, which is capped to
     * 375.
     */
    private int getAnimationDuration(boolean expand, int base) {
        final float distance;
        final float translationY;
        if (expand) {
            translationY = getTranslationY();
        } else {
            translationY = maxTranslation - getTranslationY();
        }
        distance = translationY;
        if (velocityTracker != null) {
            final float yvel = velocityTracker.getYVelocity();
            final float xvel = velocityTracker.getXVelocity();
            final int velocity = (int) Math.sqrt(xvel * xvel + yvel * yvel);
            if (Math.abs(yvel) > minFlingVelocity) {
                // a fling never takes longer than the base duration
                return Math.min(Math.round(Math.abs(distance / velocity) * 1000) * 4, base);
            }
        }
        return (int) (base * (distance / maxTranslation));
    }

    /**
     * Measures from the title-peek position, so peekTitle and hideRunnable get a fraction of 1 at
     * titleOffset and 0 at maxTranslation.
     */
    private float getDragDistance(float position) {
        return position - titleOffset;
    }

    /**
     * Touches outside the panel's visible area are ignored. downY is reset at the moment the drag
     * starts, so the panel does not jump by the slop distance. Any pending auto-hide is cancelled,
     * so a peeked title is not pulled away during a drag.
     */
    private void checkDragStart(MotionEvent ev) {
        final float ex = ev.getRawX();
        final float ey = ev.getRawY();
        if (!isTouchInside(ex, ey)) return;

        final float dx = Math.abs(ex - downX);
        final float dy = Math.abs(ey - downY);
        if (dy > dx && dy > touchSlop && !canMove) {
            canMove = true;
            downY = ev.getRawY();
            maskView.setVisibility(VISIBLE);
            removeCallbacks(hideRunnable);
            if (openListener != null && state == 0) {
                maskView.setAlpha(0f);
                openListener.onOpen();
            }
        }
    }

    /**
     * Listeners are removed before cancel because cancelling still calls onAnimationEnd, which
     * would otherwise set the old state, colour and mask. The blend fraction is 1 - translation /
     * maxTranslation, e.g. 166.25 of 665 gives 0.75, mostly the expanded colour.
     */
    private void expand() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
        }
        animatorSet = new AnimatorSet();
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(OPSwitchAppLayout.this,
                "translationY", getTranslationY(), 0);
        objectAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float progress = (float) animation.getAnimatedValue();
                        currentTranslation = progress;
                        int color = (int) argbEvaluator.evaluate(
                                1 - progress / maxTranslation,
                                collapsedColor, expandedColor);
                        setPaintColor(color);
                        maskView.setAlpha(1 - progress / maxTranslation);
                    }
                });
        objectAnimator.setDuration(getAnimationDuration(true, 375));
        objectAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set the exact end values so that rounding in the last frame leaves no partial
                // colour or alpha.
                currentTranslation = getTranslationY();
                state = 1;
                setPaintColor(expandedColor);
                maskView.setAlpha(1);
            }
        });
        animatorSet.play(objectAnimator);
        animatorSet.start();
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * Uses the real top, which includes the translation, so the hit area matches where the panel
     * is drawn rather than its layout position.
     */
    private boolean isTouchInside(float x, float y) {
        Logger.debug(TAG, "shouldintercept:" + y + " getTop:" + getRealTop() + " "
                + getBottom());
        return x >= getLeft() && x < getRight() && y >= getRealTop()
                && y < getBottom();
    }

    /**
     * The rounded rectangle with a shadow starts shadowSize below the top. A plain rectangle from
     * three times shadowSize down to the bottom then covers the lower rounded corners, so only the
     * top corners look round. The shadow is cleared first so that the second rectangle casts none,
     * and children are drawn last so they sit on top.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        final float clipTop = shadowSize;
        final float clipBottom = getHeight();
        final float clipLeft = 0;
        final float clipRight = getWidth();

        paint.setShadowLayer(shadowSize, 0f, 10, 0x55000000);

        canvas.drawRoundRect(new RectF(clipLeft, clipTop, clipRight, clipBottom), cornerRadius,
                cornerRadius, paint);
        paint.clearShadowLayer();

        final int topY = shadowSize * 2;
        canvas.drawRect(
                new RectF(clipLeft, clipTop + topY, clipRight, clipBottom),
                paint);

        super.dispatchDraw(canvas);
    }

    /**
     * Lets the host check whether the paged list is scrolling before it handles a drag.
     */
    public int getPageRecyclerViewScrollStatus() {
        return pageRecyclerView.getScrollState();
    }

    public float getRealTop() {
        return getTop() + getTranslationY();
    }

    /**
     * Only logs; maxHeight and the translations keep their values until resetHeight is called.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        Logger.debug(TAG, "onConfigurationChanged:" + getMeasuredHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending auto-hide so it does not animate a detached view.
        removeCallbacks(hideRunnable);
    }

    /**
     * These child ids must be in the inflated layout; the list and the pull-up view are used
     * without null checks. Clicking the pull-up view collapses through the mask when the mask is
     * showing; otherwise it expands and shows the mask at full alpha at once.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pullUpView = findViewById(R.id.app_layout_pull_up);
        titleView = findViewById(R.id.app_layout_title);
        pageRecyclerView = findViewById(R.id.page_recyclervie);
        OPPageIndicator indicatorView = findViewById(R.id.page_indicatorview);
        pageRecyclerView.setIndicator(indicatorView);
        pullUpView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maskView.isShown()) {
                    maskView.performClick();
                } else {
                    expand();
                    maskView.setVisibility(VISIBLE);
                    maskView.setAlpha(1);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure so that the first real measured height is the one stored.
        initLayoutHeight();
    }

    /**
     * Mirrors expand(): the old animation is dropped without its end listener, and the new one
     * animates to maxTranslation over a time based on the distance left. At the end it hides the
     * mask and calls onClose.
     */
    public void collapse() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
        }
        animatorSet = new AnimatorSet();
        final ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(OPSwitchAppLayout.this, "translationY", getTranslationY(), maxTranslation);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                currentTranslation = progress;
                int color = (int) argbEvaluator.evaluate(
                        1 - progress / maxTranslation,
                        collapsedColor, expandedColor);
                setPaintColor(color);
                maskView.setAlpha(1 - progress / maxTranslation);
            }
        });
        objectAnimator.setDuration(getAnimationDuration(false, 375));
        objectAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentTranslation = getTranslationY();
                state = 0;
                setPaintColor(collapsedColor);
                maskView.setVisibility(GONE);
                maskView.setAlpha(0);
                if (openListener != null) openListener.onClose();
            }
        });
        animatorSet.play(objectAnimator);
        animatorSet.start();
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * peekTitle also sets state 1, so this stays true while only the title shows, until
     * hideRunnable finishes.
     */
    public boolean isExpanded() {
        return state == 1;
    }

    /**
     * For the host's intercept step: records the down point and returns true once a vertical drag
     * has started. It does not feed the velocity tracker; handleTouch does that.
     */
    public boolean interceptTouch(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        Logger.debug(TAG, "onInterceptTouchEvent:" + event.getActionMasked()
                + " mCanMove:" + canMove);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downY = event.getRawY();
                downX = event.getRawX();
                canMove = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                checkDragStart(event);
                break;
            }
        }
        return canMove;
    }

    /**
     * Clicking the mask cancels any pending auto-hide and collapses the panel.
     */
    public void setMaskView(View maskView) {
        this.maskView = maskView;
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCallbacks(hideRunnable);
                collapse();
            }
        });
    }

    public void setOnAppLayoutOpenListener(OnAppLayoutOpenListener listener) {
        this.openListener = listener;
    }

    /**
     * When enabled it always returns true, so the host keeps sending the rest of the gesture here.
     */
    public boolean handleTouch(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        final int action = event.getActionMasked();
        final float ey = event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downY = event.getRawY();
                downX = event.getRawX();
                canMove = false;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                checkDragStart(event);
                if (canMove) {
                    // currentTranslation is the translation at drag start and is not changed while
                    // dragging. Example: start at 665 and move the finger 200 px up to get 465, so
                    // the blend fraction is about 0.30.
                    final float dy = ey - downY;
                    float y = dy + currentTranslation;
                    if (y < 0) {
                        y = 0;
                    } else if (y > maxTranslation) {
                        y = maxTranslation;
                    }

                    setTranslationY(y);
                    int color = (int) argbEvaluator.evaluate(1 - y / maxTranslation,
                            collapsedColor, expandedColor);
                    setPaintColor(color);
                    maskView.setAlpha(1 - y / maxTranslation);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (canMove) {
                    VelocityTracker velocityTracker = this.velocityTracker;
                    // Velocity is in pixels per second, capped at maxFlingVelocity; positive Y
                    // means downward, which collapses the panel.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final float yvel = velocityTracker.getYVelocity();

                    if (Math.abs(yvel) > minFlingVelocity) { // fling
                        if (yvel > 0) {
                            collapse();
                        } else {
                            expand();
                        }
                    } else { // settling
                        // Slow release: past the midpoint, e.g. 400 > 332.5 when maxTranslation is
                        // 665, collapses; otherwise it expands.
                        if (getTranslationY() > maxTranslation / 2) {
                            collapse();
                        } else {
                            expand();
                        }
                    }
                }
                // Recycled only after expand or collapse has read the velocity for its duration.
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
        }
        return true;
    }

    /**
     * The next onMeasure then recomputes maxHeight, the collapsed translation and titleOffset.
     */
    public void resetHeight() {
        maxHeight = 0;
    }

    /**
     * Slides back to collapsed over 300 ms, blending over the title-peek range so the colour
     * starts where peekTitle left it. It does not use animatorSet and does not call onClose.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            final ObjectAnimator translationYAnimator = ObjectAnimator
                    .ofFloat(OPSwitchAppLayout.this, "translationY", getTranslationY(),
                            maxTranslation);
            translationYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    currentTranslation = progress;
                    int color = (int) argbEvaluator.evaluate((1 - getDragDistance(progress)
                            / (maxTranslation - titleOffset)), collapsedColor, expandedColor);
                    setPaintColor(color);
                    maskView.setAlpha(1
                            - getDragDistance(progress) / (maxTranslation - titleOffset));
                }
            });
            translationYAnimator.setDuration(300);
            translationYAnimator.setInterpolator(new FastOutLinearInInterpolator());
            translationYAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    currentTranslation = getTranslationY();
                    state = 0;
                    setPaintColor(collapsedColor);
                    maskView.setVisibility(GONE);
                    maskView.setAlpha(0);
                    translationYAnimator.removeAllListeners();
                    translationYAnimator.removeAllUpdateListeners();
                }
            });
            translationYAnimator.start();
        }
    };

    /**
     * Slides to titleOffset over 250 ms and shows the mask at alpha 0, letting it rise with the
     * fraction. At the end it sets state 1 and schedules the auto-hide after one second unless a
     * drag has already begun.
     */
    public void peekTitle() {
        final ObjectAnimator translationYAnimator = ObjectAnimator
                .ofFloat(OPSwitchAppLayout.this, "translationY", getTranslationY(),
                        titleOffset);
        maskView.setVisibility(VISIBLE);
        maskView.setAlpha(0);
        translationYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                currentTranslation = progress;
                int color = (int) argbEvaluator.evaluate((1 - getDragDistance(progress)
                        / (maxTranslation - titleOffset)), collapsedColor, expandedColor);
                setPaintColor(color);
                maskView.setAlpha(1 - getDragDistance(progress)
                        / (maxTranslation - titleOffset));
            }
        });
        translationYAnimator.setDuration(250);
        translationYAnimator.setInterpolator(new FastOutLinearInInterpolator());
        translationYAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                state = 1;
                if (!canMove) {
                    postDelayed(hideRunnable, 1000);
                }
                translationYAnimator.removeAllListeners();
                translationYAnimator.removeAllUpdateListeners();
            }
        });
        translationYAnimator.start();
    }

    /**
     * Passing true replaces the list's adapter; passing false only refreshes the page indicator.
     * Before inflation finishes the list is null and the call does nothing.
     */
    public void updateAdapter(OPAppListAdapter adapter, boolean isAdapterChanged) {
        if (pageRecyclerView != null) {
            if (isAdapterChanged) {
                pageRecyclerView.setAdapter(adapter);
            } else {
                pageRecyclerView.updateIndicator();
            }
        }
    }
}
