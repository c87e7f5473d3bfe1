/*
 * Coordinator behavior that turns a list's scroll position into a collapsing large-title animation
 * on a NearAppBarLayout. onListScroll reads the screen y of the list's first visible child. It
 * maps that y through clamped ranges between mMinHeight and mMaxHeight to the title's height,
 * padding and alpha, the divider's alpha and width, the toolbar title's alpha and the app bar's
 * scale range. onStopNestedScroll then primes a rebound spring for a half-collapsed title. The
 * public view and size fields must be filled before onListScroll runs, since it dereferences them
 * unchecked.
 */
package com.platform.usercenter.support.color.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.heytap.nearx.uikit.ThemeHelper;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ui.R;

/**
 * Description: 大标题的滑动监听
 */
public class HeadBaseScroll extends CoordinatorLayout.Behavior<NearAppBarLayout> {

    @SuppressWarnings({"unused"})
    private static final String TAG = "HeadScaleListBh";
    // 是否可扩展
    public boolean mScaleEnable = true;

    public Context mContext;
    public NearAppBarLayout mAppBarLayout;
    public NearToolbar mToolbar;
    /**
     * Normal scalable height when scrolling
     */
    public int mStandardScroll;   //滚动时,正常情况缩放区高度
    public int mOriginLocationY;   //原始y位置
    public int mLargeTitleHeight;
    public int mTitleInitHeight;
    public int mTitlePaddingTop;
    public View mScrollView;
    public View mChild;
    public SpringSystem mSpringSystem;
    public Spring mSpring;
    public double mTempLocationY = 0;
    public int[] mLocation = new int[2];
    public TextView mTextView;
    public View mDividerLine;
    public int mDividerLineMargin;
    /**
     * Screen y bounds for the list's first child: at or below mMaxHeight nothing is collapsed, and
     * above mMinHeight everything is.
     */
    public int mMaxHeight = 0;
    public int mMinHeight = 0;
    // 总的缩放范围
    public int mTotalScaleRange = 0;
    public int mDividerOffset;
    public int mCurrentOffset;
    public ViewGroup.LayoutParams mLargeTitleParams;
    public Rect mAppBarFrame;
    /**
     * Makes the title's top padding shrink 3.7 times faster than its height, so the padding
     * reaches zero when the collapse percent is 1/3.7, about 0.27.
     */
    public static final float TITLE_PADDING_RATIO = 3.7f; //top padding的时机位置

    /**
     * 开始分割线由浮现到隐藏的时机(mPaddingFifty)
     * */
    public int mPaddingFifty;

    /**
     * 开始分割线宽度变化的时机(mPaddingSixty)
     * */
    public int mPaddingSixty;

    /**
     * Unlike the XML constructor, this one skips init, so mContext and the dimension fields stay
     * null or 0.
     */
    public HeadBaseScroll() {
        super();

        mSpringSystem = SpringSystem.create();
        mSpring = mSpringSystem.createSpring();
        mAppBarFrame = new Rect();
    }

    public HeadBaseScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpringSystem = SpringSystem.create();
        mSpring = mSpringSystem.createSpring();
        mAppBarFrame = new Rect();
        init(context);
    }

    private void init(Context context) {
        Resources mResources = context.getResources();
        mContext = context;
        mPaddingFifty = mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_fifty_dp_below_max_height);
        mDividerLineMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_common_margin);
        mStandardScroll = mContext.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_standard_scroll_height);
        mPaddingSixty = mResources.getDimensionPixelOffset(R.dimen.usercenter_ui_sixty_dp_below_max_height);
    }

    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull NearAppBarLayout child,
                                       @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    public void onListScroll() {
        mChild = null;
        //取滚动视图中第一个可见的子视图
        if (mScrollView instanceof ViewGroup) {
            if (((ViewGroup) mScrollView).getChildCount() > 0) {
                for (int i = 0; i < ((ViewGroup) mScrollView).getChildCount(); i++) {
                    if (((ViewGroup) mScrollView).getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = ((ViewGroup) mScrollView).getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (mChild == null) {
            mChild = mScrollView;
        }
        mAppBarLayout.getLocalVisibleRect(mAppBarFrame);

        int[] location = new int[2];
        mChild.getLocationOnScreen(location);
        // The first collapse percent is the share of mStandardScroll the child has risen above
        // mMaxHeight. Example: with mMaxHeight 600, mStandardScroll 200 and the child at y 500,
        // the offset is 100 and the percent 0.5, so the title is half its full height.
        if (location[1] < mMinHeight) {
            mCurrentOffset = mStandardScroll;
        } else if (location[1] > (mMaxHeight)) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = mMaxHeight - location[1];
        }
        float percent = (float) Math.abs(mCurrentOffset) / (mStandardScroll);
        mLargeTitleParams.height = (int) (mLargeTitleHeight * (1 - percent));
        mTextView.setPadding(mTextView.getPaddingLeft(),
                (int) (mTitlePaddingTop * (1 - TITLE_PADDING_RATIO * percent)),
                mTextView.getPaddingRight(), mTextView.getPaddingBottom());
        if (mDividerLine != null && !ThemeHelper.isThemeType2()) {
            // Fades the large title out and the divider in between mMaxHeight and mMinHeight +
            // mPaddingFifty; with 600, 300 and 100 and the child at y 500, percent1 is 100/200 =
            // 0.5.
            if (location[1] < (mMinHeight + mPaddingFifty)) {
                mCurrentOffset = (mMaxHeight) - mMinHeight - mPaddingFifty;
            } else if (location[1] > (mMaxHeight)) {
                mCurrentOffset = 0;
            } else {
                mCurrentOffset = (mMaxHeight) - location[1];
            }
            float percent1 = (float) Math.abs(mCurrentOffset) / (mMaxHeight - mMinHeight - mPaddingFifty);
            // The new title height reaches the text view through setLayoutParams only inside this
            // branch.
            mTextView.setLayoutParams(mLargeTitleParams);
            mTextView.setAlpha(1 - percent1);
            mDividerLine.setAlpha(percent1);
        }
        if (mDividerLine != null && !ThemeHelper.isThemeType2()) {
            if (location[1] < mMinHeight) {
                mCurrentOffset = (mMaxHeight) - mPaddingSixty - mMinHeight;
            } else if (location[1] > (mMaxHeight) - mPaddingSixty) {
                mCurrentOffset = 0;
            } else {
                mCurrentOffset = (mMaxHeight) - mPaddingSixty - location[1];
            }
            float percent2 = (float) Math.abs(mCurrentOffset) / (mMaxHeight - mPaddingSixty - mMinHeight);
            ViewGroup.LayoutParams layoutParams = mDividerLine.getLayoutParams();
            // The divider is inset by mDividerLineMargin on each side while the child is below
            // mMaxHeight - mPaddingSixty, and it widens to the full app bar width as the child
            // rises to mMinHeight.
            mDividerOffset = (int) (mDividerLineMargin * 2 * (1 - percent2));
            layoutParams.width = mAppBarLayout.getWidth() - mDividerOffset;
            mDividerLine.setLayoutParams(layoutParams);
        }

        /** toolbar标题渐变 **/
        if (location[1] < mMinHeight) {
            mCurrentOffset = (mMaxHeight) - mPaddingFifty - mMinHeight;
        } else if (location[1] > (mMaxHeight) - mPaddingFifty) {
            mCurrentOffset = 0;
        } else {
            mCurrentOffset = (mMaxHeight) - mPaddingFifty - location[1];
        }
        // The toolbar title goes from transparent to black as the child climbs above mMaxHeight -
        // mPaddingFifty: 50 px above that line, with mPaddingFifty 100, gives percent3 0.5 and
        // alpha 127.
        float percent3 = (float) Math.abs(mCurrentOffset) / (mPaddingFifty);
        mToolbar.setTitleTextColor(Color.argb((int) (255 * percent3), 0, 0, 0));
        // The app bar gets the first, mStandardScroll-based percent; mCurrentOffset is reused as
        // scratch by each stage and ends holding the toolbar stage's value.
        mAppBarLayout.setScaleRange(percent);
    }


    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NearAppBarLayout child, @NonNull View target, int type) {
        ((ViewGroup) mScrollView).getChildAt(0).getLocationOnScreen(mLocation);
        // Unlike onListScroll, this reads the first child whether it is visible or not, and it
        // needs mScrollView to be a ViewGroup with at least one child.
        int width = mLargeTitleParams.height;
        // A title between half and full height springs from 0 toward the child's distance from
        // mOriginLocationY; the half uses integer division, so 101 becomes 50.
        if (width < mTitleInitHeight && width >= mTitleInitHeight / 2) {
            mTempLocationY = 0;
            mSpring.setCurrentValue(0);
            mSpring.setEndValue(mLocation[1] - mOriginLocationY);
        }
        // A title below half height, or at zero height with a divider still narrower than the app
        // bar, springs toward the distance to mMinHeight; the ranges are disjoint, so at most one
        // target is set.
        if (mLargeTitleParams.height < mTitleInitHeight / 2
                && (mLargeTitleParams.height > 0 || mDividerLine.getLayoutParams().width < mAppBarLayout.getWidth())) {
            mTempLocationY = 0;
            mSpring.setCurrentValue(0);
            mSpring.setEndValue(mLocation[1] - mMinHeight);
        }
    }
}
