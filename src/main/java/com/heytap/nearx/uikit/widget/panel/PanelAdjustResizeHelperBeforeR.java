/*
 * Moves a bottom panel clear of the keyboard before API 30, where only the legacy system-window
 * bottom inset is available. Each inset change is classified as a keyboard show, a height change
 * or a hide. applyLayout then runs a fixed pipeline: remeasure and locate the focused view, work
 * out how far to move, then animate. A NearPanelContentLayout splits the move between animated
 * bottom padding and an animated translation of its button bar and divider; any other ViewGroup
 * gets an animated bottom margin. The last keyboard height, the mode and the running animators
 * persist between calls.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.NavigationBarUtils;
import com.heytap.nearx.uikit.utils.ScreenUtils;
import com.heytap.nearx.uikit.utils.ViewUtils;

import java.lang.ref.WeakReference;

public class PanelAdjustResizeHelperBeforeR extends PanelAdjustStrategy {
    /**
     * Used when the animated value grows; the linear one is used when it shrinks or stays equal.
     */
    private static final Interpolator DECELERATE_INTERPOLATOR = new PathInterpolator(0.0f, 0.0f, 0.15f, 1);
    private static final Interpolator LINEAR_INTERPOLATOR = new PathInterpolator(0.0f, 0.0f, 1, 1);

    /**
     * Only TYPE_APPLICATION_OVERLAY changes behaviour: such windows keep the navigation bar height
     * in the offset.
     */
    private int windowType = WindowManager.LayoutParams.TYPE_APPLICATION;
    // 0 键盘弹出动画
    // 1 键盘高度变化
    // 2 键盘收起动画
    private int insetsMode = 2;
    /**
     * Measured height of the target; in height-change mode the current keyboard height is
     * subtracted from it.
     */
    private int totalHeight = 0;
    /**
     * Keyboard height from the last applied layout, reused as the amount to undo when the keyboard
     * hides.
     */
    private int lastInset = 0;
    /**
     * Amount to move in this pass: the whole keyboard height on show or hide, or the difference
     * from lastInset on a height change.
     */
    private int baseInset = 0;
    /**
     * Bottom-padding change for the view held in targetView; negative values shrink the padding.
     */
    private int pendingOffset;
    /**
     * Bottom-margin change used when the target is not a NearPanelContentLayout.
     */
    private int targetOffset;
    /**
     * Bottom edge of the focused view, including its bottom margin, measured from the top of the
     * target's parent.
     */
    private int focusOffset = 0;
    /**
     * Cleared after the first applyLayout; until then, hide mode leaves the stored inset values
     * untouched.
     */
    private boolean firstLayout = true;
    private boolean lastKeyboardShown = false;
    /**
     * Change to add to the button bar's current translation, not an absolute position.
     */
    private float viewTranslationY;
    /**
     * View whose padding animates, held weakly; null after resetState means there is nothing to
     * animate.
     */
    private WeakReference<View> targetView;
    private ValueAnimator paddingAnimator;
    private ValueAnimator translationAnimator;
    /**
     * Set when the focused view or one of its ancestors up to the target scrolls; scrollableView
     * ends up as the outermost such view.
     */
    private boolean hasScrollableFocus = false;
    private View scrollableView = null;


    /**
     * The order matters: the mode from updateKeyboardState decides how prepareMeasure records
     * insets, and resetState needs fresh heights and baseInset before animateToTarget reads the
     * offsets it leaves.
     */
    private void applyLayout(ViewGroup targetView, boolean isKeyboardShown, int rawInset) {
        updateKeyboardState(isKeyboardShown);
        prepareMeasure(targetView, rawInset);
        resetState(targetView, isKeyboardShown);
        animateToTarget(targetView, isKeyboardShown);

        firstLayout = false;
    }

    private void animateToTarget(ViewGroup targetView, boolean isKeyboardShown) {
        // this.targetView is null when resetState found nothing to move, e.g. when baseInset is 0.
        if (targetView == null || this.targetView == null) {
            return;
        }

        if (targetView instanceof NearPanelContentLayout) {
            NearPanelContentLayout nearPanelContentLayout = (NearPanelContentLayout) targetView;
            float duration;
            final int maxHeight = nearPanelContentLayout.getMaxHeight();
            if (isKeyboardShown) {
                // Duration grows with the move relative to the panel's max height: 300 ms plus up
                // to 120 on show, 200 plus up to 50 on hide. Example: baseInset 800 and maxHeight
                // 1600 give 360 ms shown and 225 ms hidden.
                duration = Math.abs(120f * baseInset / maxHeight) + 300f;
            } else {
                duration = Math.abs((50f * baseInset / maxHeight)) + 200f;
            }

            animatePadding(this.targetView.get(), pendingOffset, (long) duration);
            animateContentLayout(nearPanelContentLayout, viewTranslationY, (long) duration);
        } else {
            float duration;
            // Views other than the panel layout scale the duration by screen height instead of a
            // max height.
            final int screenHeight = ScreenUtils.getScreenHeight(targetView.getContext());
            if (isKeyboardShown) {
                duration = Math.abs(120f * baseInset / screenHeight) + 300f;
            } else {
                duration = Math.abs((50f * baseInset / screenHeight)) + 200f;
            }

            animateScrollOffset(targetView, targetOffset, (long) duration);
        }
    }

    private void animateContentLayout(final NearPanelContentLayout contentLayout, final float viewTranslationY, final long duration) {
        if (viewTranslationY == 0 || contentLayout == null || contentLayout.getBtnBarLayout() == null) {
            return;
        }

        float btnTranslationY = contentLayout.getBtnBarLayout().getTranslationY();
        // viewTranslationY is relative to the current translation, and the sum is clamped to 0 so
        // the bar never ends below its resting place.
        final float endValue = Math.min(0, viewTranslationY + btnTranslationY);
        translationAnimator = ValueAnimator.ofFloat(btnTranslationY, endValue);
        translationAnimator.setDuration(duration); //时间和padding保持一致
        if (btnTranslationY < endValue) {
            translationAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        } else {
            translationAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        }

        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the animator is cancelled, so a cancel from
                // prepareMeasure snaps the bar and divider to the end value.
                contentLayout.getBtnBarLayout().setTranslationY(endValue);
                View divider = contentLayout.getDivider();
                if (divider != null) {
                    divider.setTranslationY(endValue);
                }
            }
        });
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                // Frames are skipped once the view is detached; the end listener still applies the
                // final value.
                if (!contentLayout.isAttachedToWindow()) {
                    return;
                }

                float animatedValue = (float) updatedAnimation.getAnimatedValue();
                contentLayout.getBtnBarLayout().setTranslationY(animatedValue);
                View divider = contentLayout.getDivider();
                if (divider != null) {
                    divider.setTranslationY(animatedValue);
                }
            }
        });
        translationAnimator.start();
    }

    private void animateScrollOffset(final View view, final int scrollOffset, final long duration) {
        if (scrollOffset == 0 || view == null) {
            return;
        }

        // 3 表示底部方向
        final int paddingStart = Math.max(0, ViewUtils.getMargin(view, 3));
        // The margin never goes below 0; e.g. a current margin of 100 with an offset of −300 ends
        // at 0.
        final int paddingEnd = Math.max(0, paddingStart + scrollOffset);
        // Kept in the field, so cancelAnimations also reaches this animator.
        paddingAnimator = ValueAnimator.ofInt(paddingStart, paddingEnd);
        paddingAnimator.setDuration(duration); //时间和padding保持一致
        if (paddingStart < paddingEnd) {
            paddingAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        } else {
            paddingAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        }

        paddingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewUtils.setMargin(view, paddingEnd, 3);
            }
        });
        paddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                if (!view.isAttachedToWindow()) {
                    return;
                }

                int paddingValue = (int) updatedAnimation.getAnimatedValue();
                ViewUtils.setMargin(view, paddingValue, 3);
            }
        });
        paddingAnimator.start();
    }

    private void animatePadding(final View view, final int paddingBottom, final long duration) {
        // Zero means this pass leaves the padding unchanged.
        if (paddingBottom == 0 || view == null) {
            return;
        }

        int paddingLeft = view.getPaddingLeft();
        final int paddingRight = view.getPaddingRight();
        final int paddingTop = view.getPaddingTop();
        int bottomStart = view.getPaddingBottom();
        bottomStart = Math.max(0, bottomStart);
        // The end is clamped to 0; e.g. padding 150 with an offset of −202 ends at 0.
        final int bottomEnd = Math.max(0, bottomStart + paddingBottom < 0 ? 0 : bottomStart + paddingBottom);
        paddingAnimator = ValueAnimator.ofInt(bottomStart, bottomEnd);
        paddingAnimator.setDuration(duration); //时间和padding保持一致
        if (bottomStart < bottomEnd) {
            paddingAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        } else {
            paddingAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        }

        paddingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setPadding(paddingLeft, paddingTop, paddingRight, bottomEnd);
            }
        });
        paddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                if (!view.isAttachedToWindow()) {
                    return;
                }

                int paddingBottom = (int) updatedAnimation.getAnimatedValue();
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        });
        paddingAnimator.start();
    }

    /**
     * Sums the focused view's height, top and bottom margin, then each ancestor's top up to the
     * target's parent. If nothing has focus, the previous focusOffset and scroll flags stay as
     * they were.
     */
    private void computeFocusOffset(ViewGroup contentView) {
        if (contentView == null) {
            return;
        }

        View focus = contentView.findFocus();
        if (focus != null) {
            focusOffset = 0;
            hasScrollableFocus = false;
            scrollableView = null;
            if (isScrollable(focus)) {
                hasScrollableFocus = true;
                scrollableView = focus;
            }
            focusOffset += measureViewHeight(focus) + focus.getTop() + ViewUtils.getMargin(focus, 3);
            View parent = (View) focus.getParent();
            while (parent != null && parent != contentView.getParent()) {
                if (isScrollable(parent)) {
                    hasScrollableFocus = true;
                    scrollableView = parent;
                }
                focusOffset += parent.getTop();
                parent = (View) parent.getParent();
            }
        }
    }
    
    /**
     * 根据窗口类型计算insets对UI的实际影响
     *
     * @param bottomInset  窗口底部insets
     * @param navBarHeight 导航栏高度
     * @return 实际的insets对UI的影响
     */
    private int computeOffset(int bottomInset, int navBarHeight) {
        // Example: a bottom inset of 900 with a 120 nav bar gives 780 for an ordinary window and
        // 900 for an overlay.
        if (windowType == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
            return bottomInset;
        }

        return bottomInset - navBarHeight;
    }

    /**
     * Uses the measured height, or, when that is 0, measures once at the current width with
     * unbounded height; GONE views count as 0.
     */
    private int measureViewHeight(View view) {
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }

        int viewHeight = view.getMeasuredHeight();
        if (viewHeight == 0) {
            int viewWidth = view.getWidth();
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            viewHeight = view.getMeasuredHeight();
        }

        return viewHeight;
    }

    private boolean isScrollable(@NonNull View view) {
        return view instanceof ScrollView || view instanceof AbsListView || view instanceof ScrollingView;
    }

    private boolean prepareMeasure(ViewGroup targetView, int rawInset) {
        if (targetView == null) {
            return false;
        }

        // Cancelling first lets the end listeners settle padding and translation, so the
        // measurements below start from final values.
        cancelAnimations();

        if (targetView instanceof NearPanelContentLayout) {
            NearPanelContentLayout contentLayout = (NearPanelContentLayout) targetView;
            final int maxHeight = contentLayout.getMaxHeight();
            // Remeasures at max height, exactly or at most depending on getLayoutAtMaxHeight, so
            // totalHeight reflects the panel before this pass moves anything.
            int fittingMode = contentLayout.getLayoutAtMaxHeight() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(targetView.getWidth(), View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, fittingMode);
            targetView.measure(widthMeasureSpec, heightMeasureSpec);

            computeFocusOffset(targetView);
        }

        totalHeight = targetView.getMeasuredHeight();
        switch (insetsMode) {
            case INSETS_SHOW_ANIMATION:
                lastInset = rawInset;
                baseInset = rawInset;
                break;
            // Example: lastInset 700 and a new inset of 800 give baseInset 100 and store 800.
            case INSETS_HEIGHT_CHANGE:
                totalHeight -= rawInset;
                baseInset = rawInset - lastInset;
                lastInset = rawInset;
                break;
            case INSETS_HIDE_ANIMATION:
                // On hide, rawInset is lastInset, so baseInset becomes the whole previous keyboard
                // height to undo.
                if (!firstLayout) {
                    lastInset = rawInset;
                    baseInset = rawInset;
                }
                break;
            default:
                break;
        }

        return true;
    }

    private void resetState(ViewGroup targetView, Boolean isShowKeyboard) {
        // Clearing first means a zero baseInset leaves nothing for animateToTarget to run.
        this.targetView = null;
        pendingOffset = 0;
        viewTranslationY = 0;
        targetOffset = 0;
        
        if (targetView == null) {
            return;
        }

        if (baseInset != 0) {
            if (targetView instanceof NearPanelContentLayout) {
                computeLayoutOffset((NearPanelContentLayout) targetView, isShowKeyboard);
            } else {
                computeGroupOffset(targetView, isShowKeyboard);
            }
        }
    }

    /**
     * Not shown to shown is a show, shown to shown is a height change, and anything ending hidden
     * is a hide.
     */
    private void updateKeyboardState(boolean isKeyboardShown) {
        insetsMode = INSETS_HIDE_ANIMATION;
        if (!lastKeyboardShown && isKeyboardShown) {
            insetsMode = INSETS_SHOW_ANIMATION;
        } else if (lastKeyboardShown && isKeyboardShown) {
            insetsMode = INSETS_HEIGHT_CHANGE;
        }

        lastKeyboardShown = isKeyboardShown;
    }

    private static final int INSETS_SHOW_ANIMATION = 0;

    private static final int INSETS_HEIGHT_CHANGE = 1;

    private static final int INSETS_HIDE_ANIMATION = 2;

    private void computeLayoutOffset(NearPanelContentLayout contentLayout, Boolean isShowKeyboard) {
        // The sign flips on hide so that pass undoes what the show applied.
        int delta = 1;
        if (insetsMode == INSETS_HIDE_ANIMATION) {
            delta = -1;
        }

        final int maxHeight = contentLayout.getMaxHeight();
        int offset = baseInset * delta;
        float btnBarTranslationY = 0;
        if (contentLayout.getBtnBarLayout() != null) {
            btnBarTranslationY = contentLayout.getBtnBarLayout().getTranslationY();
        }
        
        targetView = new WeakReference<>(contentLayout);
        //如果存在可滑动焦点 设置transformationY后 让焦点显示出来
        if ((hasScrollableFocus && maxHeight != 0)
                || (!ScreenUtils.isLandscape(contentLayout.getContext())
                && btnBarTranslationY == 0)) {
            if (scrollableView != null) {
                View parent = (View) scrollableView.getParent();
                if (parent != null) {
                    targetView = new WeakReference<View>(parent);
                }

                viewTranslationY = -offset;
            }

            pendingOffset = offset;
            return;
        }
        
        // Space left below the focused view inside the panel, adjusted by the keyboard height in
        // height-change and hide modes.
        int adjustHeight = totalHeight - focusOffset;
        final int paddingBottom = contentLayout.getPaddingBottom();
        final int bottomHeight = contentLayout.getBtnBarLayout() != null ? contentLayout.getBtnBarLayout().getHeight() : 0;
        final int contentDividerHeight = contentLayout.getDivider() != null ? contentLayout.getDivider().getHeight() : 0;
        if (insetsMode == INSETS_HEIGHT_CHANGE) {
            adjustHeight += lastInset;
        } else if (insetsMode == INSETS_HIDE_ANIMATION) {
            adjustHeight -= lastInset;
        }

        // If that space cannot hold keyboard, bar and divider, or padding is already in use, the
        // shortfall goes to padding and the rest to translation. Example on show: lastInset 600,
        // bar 100, divider 2, space 500 give a 202 shortfall as padding, and the bar moves up 398.
        if (adjustHeight < lastInset + bottomHeight + contentDividerHeight || paddingBottom != 0) {
            int delta2 = (lastInset + bottomHeight + contentDividerHeight) - adjustHeight;
            pendingOffset = delta2 * delta;
            // Padding may shrink no further than 0.
            pendingOffset = Math.max(-paddingBottom, pendingOffset);
            if (insetsMode == INSETS_HEIGHT_CHANGE) {
                int paddingValue = paddingBottom + pendingOffset;
                paddingValue = Math.max(0, paddingValue);
                // 进行位移后处于滑动位置的数量
                int slidePos = lastInset - paddingValue;
                // The bar's target is clamped to within one keyboard height; subtracting the
                // current translation turns it into the relative change animateContentLayout
                // expects.
                slidePos = Math.max(-lastInset, slidePos);
                slidePos = Math.min(lastInset, slidePos);
                viewTranslationY = -slidePos - btnBarTranslationY;
            } else {
                // On hide, the bar returns to translation 0.
                viewTranslationY = isShowKeyboard ? -(offset - delta2) : -btnBarTranslationY;
            }
        } else {
            // With enough room, the bar moves by the whole offset and the padding stays as it is.
            viewTranslationY = -offset;
        }
    }

    /**
     * Other views simply shift their bottom margin by the signed baseInset.
     */
    private void computeGroupOffset(ViewGroup contentView, Boolean isShowKeyboard) {
        int delta = 1;
        if (insetsMode == INSETS_HIDE_ANIMATION) {
            delta = -1;
        }

        int offset = baseInset * delta;
        targetView = new WeakReference<>(contentView);
        targetOffset = offset;
    }

    @Override
    public void adjustForInsets(Context context, ViewGroup targetView, WindowInsets insets) {
        // 导航栏显示且未配置忽略时，从底部insets中扣除导航栏高度
        boolean ignoreNav = context.getResources().getBoolean(R.bool.is_ignore_nav_height_in_panel_ime_adjust);
        int navHeight = (NavigationBarUtils.isNavigationBarShow(context) && !ignoreNav) ? NavigationBarUtils.getNavigationBarHeight(context) : 0;
        // The system-window bottom inset includes the navigation bar, hence the subtraction for
        // ordinary windows.
        int imeHeight = computeOffset(insets.getSystemWindowInsetBottom(), navHeight);

        if (imeHeight > 0) {
            applyLayout(targetView, true, imeHeight);
        } else if (insetsMode != INSETS_HIDE_ANIMATION) {
            applyLayout(targetView, false, lastInset);
        }
    }

    @Override
    public void resetLayout(NearPanelContentLayout contentLayout) {
        if (contentLayout != null) {
            LinearLayout btnBar = contentLayout.getBtnBarLayout();
            View divider = contentLayout.getDivider();

            if (btnBar != null) {
                btnBar.setTranslationY(0);
            }

            if (divider != null) {
                divider.setTranslationY(0);
            }

            // Puts the bar, the divider and the padding straight back to their resting values.
            contentLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public boolean cancelAnimations() {
        // Returns true only when the padding animator was running; the translation animator is
        // cancelled too but does not affect the result.
        boolean isCanceled = false;
        if (paddingAnimator != null) {
            if (paddingAnimator.isRunning()) {
                paddingAnimator.cancel();
                isCanceled = true;
            }

            paddingAnimator = null;
        }

        if (translationAnimator != null) {
            if (translationAnimator.isRunning()) {
                translationAnimator.cancel();
            }

            translationAnimator = null;
        }

        return isCanceled;
    }

    @Override
    public void reset() {
        // Only lastInset is cleared, so a later hide pass has nothing to undo.
        lastInset = 0;
    }

    @Override
    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }
}
