/*
 * Changes how a NearAppBarLayout looks as the content under it in a CoordinatorLayout scrolls.
 * onStartNestedScroll stores the bar, its divider_line view and the scrolling target on first use,
 * then attaches a scroll listener to the target. Each scroll event calls onListScroll, which turns
 * the screen y of the target's first visible child into an offset. Outside theme type 2, that
 * offset fades the divider in and widens it from inset to the full bar width. In theme type 2 it
 * scales the bar's elevation instead. Nothing changes until a nested scroll has started, because
 * every step reads the stored fields.
 */
package com.platform.usercenter.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.ThemeHelper;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.platform.usercenter.ui.R;

/**
 * 随内容滚动调整分割线的透明度和宽度，或调整AppBar的阴影高度
 */
public class SecondToolbarBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements AbsListView.OnScrollListener {

    /**
     * Copied into topLimit by init; a screen y below it puts the divider at full width.
     */
    private static final int COLLAPSE_OFFSET = 0;
    /**
     * The largest elevation, reached when the offset is a full half scrollHeight; it is in pixels,
     * since setElevation takes pixels.
     */
    private static final int SHOW_ELEVATION = 8;

    private int[] screenLocation = new int[2];  //获取firstItem距上屏幕的距离
    private int screenY;  //屏幕坐标y
    private int scrollHeight; //SecondToolbar滑动的距离(高度)
    private int offset;
    private NearAppBarLayout appBarLayout;
    private int collapseThreshold; //折叠风格引导位置（AppBar折叠到一半时露出来）
    /**
     * Stays 0 until the first accepted nested scroll stores the measured bar height, and the 0
     * check there makes that capture run only once.
     */
    private int appBarHeight;
    private View dividerView; //UI折叠风格显示的分割线
    private ViewGroup.LayoutParams dividerLayoutParams;
    private int appBarWidth;
    private int margin;
    private View firstVisibleView;
    private View scrollTarget;
    private int currentOffset;
    private int topLimit; //动画结束位置

    public SecondToolbarBehavior() {
    }

    /**
     * Only this constructor loads margin and scrollHeight; the no-argument constructor leaves both
     * at 0.
     */
    public SecondToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        margin = context.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_common_margin);
        scrollHeight = context.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_standard_scroll_height);
        topLimit = COLLAPSE_OFFSET;
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Accepts only vertical scrolls where the coordinator's height minus the content's height
        // is at most the bar height, e.g. 2000 - 1800 = 200 <= 240 passes.
        boolean flag = ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) && ((coordinatorLayout.getHeight() - directTargetChild.getHeight()) <= child.getHeight());

        if (flag) {
            if (appBarHeight <= 0) {
                coordinatorLayout.getContext();
                appBarHeight = child.getMeasuredHeight();
                // With appBarHeight 300 and scrollHeight 100 this is 250; at any screen y up to
                // 250 the divider alpha is 1.
                collapseThreshold = appBarHeight - scrollHeight / 2;
                scrollTarget = target;
                dividerView = child.findViewById(R.id.divider_line);
                if (dividerView != null) {
                    dividerLayoutParams = dividerView.getLayoutParams();
                }
                appBarWidth = child.getMeasuredWidth();
                appBarLayout = child;
            }


            // View.setOnScrollChangeListener exists from API 23. Below that, only AbsListView
            // targets get a listener, which calls back through onScroll. Each new start replaces
            // the previous listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        onListScroll();
                    }
                });
            } else {
                if (target instanceof AbsListView) {
                    ((AbsListView) target).setOnScrollListener(this);
                }
            }
        }

        // Always false, so CoordinatorLayout sends no later nested-scroll calls to this behavior;
        // the listeners set above carry every update.
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    private void onListScroll() {
        // Takes the first child whose visibility is VISIBLE, and falls back to the target itself
        // when it is not a ViewGroup or has no visible child.
        firstVisibleView = null;
        if (scrollTarget instanceof ViewGroup) {
            if (((ViewGroup) scrollTarget).getChildCount() > 0) {
                for (int i = 0; i < ((ViewGroup) scrollTarget).getChildCount(); i++) {
                    if (((ViewGroup) scrollTarget).getChildAt(i).getVisibility() == View.VISIBLE) {
                        firstVisibleView = ((ViewGroup) scrollTarget).getChildAt(i);
                        break;
                    }
                }
            }
        }

        if (firstVisibleView == null) {
            firstVisibleView = scrollTarget;
        }

        firstVisibleView.getLocationOnScreen(screenLocation);
        // This is an absolute screen y, and the branches below compare it directly against bar
        // heights.
        screenY = screenLocation[1];
        offset = 0;

        if (dividerView != null && !ThemeHelper.isThemeType2()) {
            // Fade example with bar 300 and scroll 100: screenY 280 gives offset 20 and alpha 0.4.
            if (screenY < collapseThreshold) {
                offset = scrollHeight / 2;
            } else {
                if (screenY > appBarHeight) {
                    offset = 0;
                } else {
                    offset = appBarHeight - screenY;
                }
            }

            currentOffset = offset;
            float alpha = Math.abs(currentOffset) / (float) (scrollHeight / 2);
            dividerView.setAlpha(alpha);
        }


        if (dividerView != null && !ThemeHelper.isThemeType2()) {
            if (screenY < topLimit) {
                // This is scrollHeight minus its integer half, so 101 gives 51, not 50.
                offset = scrollHeight - scrollHeight / 2;
            } else {
                if (screenY > appBarHeight - scrollHeight / 2) {
                    offset = 0;
                } else {
                    // With the same numbers, screenY 225 gives 250 - 225 = 25 and a marginRatio of
                    // 0.5.
                    offset = appBarHeight - scrollHeight / 2 - screenY;
                }
            }

            currentOffset = offset;
            float marginRatio = Math.min(1f, Math.abs(currentOffset) / (float) (scrollHeight - scrollHeight / 2));
            // Each side is inset by margin times (1 - marginRatio). With width 1080 and margin 48,
            // ratio 0 gives 984, 0.5 gives 1032 and 1 gives 1080. The shared params are changed in
            // place and then set again so the view lays out anew.
            dividerLayoutParams.width = (int) (appBarWidth - 2 * margin * (1 - marginRatio));
            dividerView.setLayoutParams(dividerLayoutParams);
        }

        // When ThemeHelper.isThemeType2() is true the divider is left untouched and only the elevation changes.
        // Example: offset 25 of 50 gives 8 * 0.5 = 4.
        if (ThemeHelper.isThemeType2()) {
            // Uses the same screen-y mapping as the fade above.
            if (screenY < collapseThreshold) {
                offset = scrollHeight / 2;
            } else {
                if (screenY > appBarHeight) {
                    offset = 0;
                } else {
                    offset = appBarHeight - screenY;
                }
            }
            currentOffset = offset;
            float elevationRatio = Math.abs(currentOffset) / (float) (scrollHeight / 2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appBarLayout.setElevation(SHOW_ELEVATION * elevationRatio);
            }
        }

    }
}
