/*
 * Moves a bottom panel clear of the keyboard on API 30 and later, reading IME and navigation-bar
 * heights from the typed WindowInsets. adjustForInsets derives the part of the keyboard that rises
 * above the navigation bar and passes it to applyBottomInset. A NearPanelContentLayout gets that
 * value as bottom padding; any other view gets a bottom margin capped so it stays within the
 * coordinator's height. Changes are applied at once, so there are no animations to cancel and no
 * state to reset.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.RequiresApi;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.log.NearLog;
import com.heytap.nearx.uikit.widget.NearIgnoreWindowInsetsFrameLayout;

public class PanelAdjustResizeHelperAfterR extends PanelAdjustStrategy {

    @RequiresApi(api = 30)
    private void applyBottomInset(ViewGroup targetView, int bottomInset, WindowInsets insets, Context context) {
        if (targetView instanceof NearPanelContentLayout) {
            setBottomPadding(targetView, bottomInset);
        } else {
            bottomInset += insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0 ? context
                    .getResources()
                    .getDimensionPixelOffset(R.dimen.nx_bottom_sheet_margin_bottom_with_navigationbar) : context
                    .getResources()
                    .getDimensionPixelOffset(R.dimen.nx_bottom_sheet_margin_bottom_default);
            adjustBottomSheetMargin(targetView, bottomInset, insets);
        }
    }

    /**
     * 根据Nav高度设置对应的margin，超出屏幕高度的部分会被扣除
     *
     * @param view        BottomSheet布局
     * @param navHeight   视图区域距离屏幕底部的高度
     * @param insets      WindowInsets
     */
    @RequiresApi(api = 30)
    private void adjustBottomSheetMargin(View view, int navHeight, WindowInsets insets) {
        if (view != null) {
            // The coordinator's measured height is used as the screen height; the cap is skipped
            // until both views have been measured.
            int screenHeight = view.getRootView().findViewById(R.id.coordinator).getMeasuredHeight();
            int viewHeight = view.getMeasuredHeight();
            if (screenHeight > 0 && viewHeight > 0) {
                // Example: coordinator 2000, view 1500, requested 700; the 200 that overflows is
                // removed, leaving 500.
                if ((viewHeight + navHeight) > screenHeight) {
                    navHeight -= (viewHeight + navHeight) - screenHeight;
                }
            }
            //根据Nav高度设置对应的margin
            int margin = insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0 ? view
                    .getResources()
                    .getDimensionPixelOffset(R.dimen.nx_bottom_sheet_margin_bottom_with_navigationbar) : view
                    .getResources()
                    .getDimensionPixelOffset(R.dimen.nx_bottom_sheet_margin_bottom_default);
            // The result never drops below the standard margin, even when the overflow cut leaves
            // less.
            margin = Math.max(margin, navHeight);
            ViewGroup.LayoutParams p = view.getLayoutParams();
            // A NearIgnoreWindowInsetsFrameLayout takes this branch only with a fixed positive
            // height; otherwise it falls through to the general MarginLayoutParams case.
            if ((view instanceof NearIgnoreWindowInsetsFrameLayout) && p.height > 0) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) p;
                marginLayoutParams.bottomMargin = margin;
                view.setLayoutParams(marginLayoutParams);
            } else if (p instanceof ViewGroup.MarginLayoutParams) {
                // 普通的ViewGroup类都可以设置margin
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) p;
                marginLayoutParams.bottomMargin = margin;
                view.setLayoutParams(p);
            }
        }
    }

    private void setBottomPadding(View view, int navHeight) {
        if (view != null) {
            try {
                // Zeroes the bottom-sheet container's margin so the padding is the only offset; if
                // the lookup throws, the error is logged and the padding step is skipped.
                ViewGroup.LayoutParams params = view.getRootView().findViewById(R.id.design_bottom_sheet).getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                    marginLayoutParams.bottomMargin = 0;
                    view.getRootView().findViewById(R.id.design_bottom_sheet).setLayoutParams(params);
                }
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), navHeight);
            } catch (Exception e) {
                NearLog.errorDefaultTag("NearPanelAdjustResizeHelperAfterR Error");
            }
        }
    }

    @RequiresApi(api = 30)
    @Override
    public void adjustForInsets(Context context, ViewGroup targetView, WindowInsets insets) {
        final int insetType = WindowInsets.Type.ime();
        final Insets insetsImeVisible = insets.getInsets(insetType);
        final Insets insetsNavVisible = insets.getInsets(WindowInsets.Type.navigationBars());
        // Only the part of the keyboard above the navigation bar counts. For example, IME 900 and
        // nav 120 give 780; with the keyboard hidden, 0 − 120 is clamped to 0.
        int bottomInset = insetsImeVisible.bottom - insetsNavVisible.bottom;
        bottomInset = Math.max(0, bottomInset);

        applyBottomInset(targetView, bottomInset, insets, context);
    }

    @Override
    public void resetLayout(NearPanelContentLayout contentLayout) {
        if (contentLayout != null) {
            contentLayout.setPadding(0, 0, 0, 0);
        }
    }


    @Override
    public boolean cancelAnimations() {
        // Nothing here animates, so true is returned without any work.
        return true;
    }

    @Override
    public void reset() { }

    @Override
    public void setWindowType(int windowType) { }
}
