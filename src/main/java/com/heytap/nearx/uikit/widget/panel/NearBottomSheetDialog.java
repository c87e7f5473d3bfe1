package com.heytap.nearx.uikit.widget.panel;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom panel of the UI kit (Material BottomSheetDialog): the content sits under a drag handle
 * inside a panel layout; touches outside the panel can be handed to a listener first.
 */
public class NearBottomSheetDialog extends BottomSheetDialog {
    private final PanelLayout panelLayout;
    private final FrameLayout contentContainer;
    private View.OnTouchListener outsideTouchListener;
    private long panelAnimationDuration = 200L;
    private long backgroundAnimationDuration = 300L;

    public NearBottomSheetDialog(Context context) {
        this(context, 0);
    }

    public NearBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        panelLayout = new PanelLayout(getContext());
        contentContainer = new FrameLayout(getContext());
        panelLayout.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setContentView(View view) {
        contentContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        contentContainer.addView(view);
        if (panelLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) panelLayout.getParent()).removeView(panelLayout);
        }
        super.setContentView(panelLayout);
        View touchOutside = findViewById(com.google.android.material.R.id.touch_outside);
        if (touchOutside != null) {
            touchOutside.setOnTouchListener((v, event) -> {
                if (outsideTouchListener != null && outsideTouchListener.onTouch(v, event)) {
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return false;
            });
        }
    }

    /** The panel: the drag handle on top of the content container. */
    public PanelLayout getDragableLinearLayout() {
        return panelLayout;
    }

    /** The container holding the content view; its parent's first child is the drag handle. */
    public View getContentView() {
        return contentContainer;
    }

    /** Closes the panel, sliding it down first when withAnimation is true. */
    public void dismiss(boolean withAnimation) {
        if (withAnimation && isShowing() && getBehavior().isHideable()) {
            getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN);
        } else {
            dismiss();
        }
    }

    /** Gets touches outside the panel first; returning true consumes them. */
    public void setOutSideViewTouchListener(View.OnTouchListener listener) {
        outsideTouchListener = listener;
    }

    public void setPanelAnimationDuration(long duration) {
        panelAnimationDuration = duration;
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null && isShowing()) {
            sheet.setTranslationY(sheet.getHeight());
            sheet.animate().translationY(0).setDuration(duration).start();
        }
    }

    public void setBackgroundAnimationDuration(long duration) {
        backgroundAnimationDuration = duration;
        if (getWindow() != null && isShowing()) {
            View decor = getWindow().getDecorView();
            decor.setAlpha(0f);
            decor.animate().alpha(1f).setDuration(duration).start();
        }
    }

    public long getPanelAnimationDuration() {
        return panelAnimationDuration;
    }

    public long getBackgroundAnimationDuration() {
        return backgroundAnimationDuration;
    }

    /** Vertical panel whose first child is the drag handle. */
    public static class PanelLayout extends LinearLayout {
        private final View dragView;

        public PanelLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
            FrameLayout handleBar = new FrameLayout(context);
            handleBar.setPadding(0, 8 * dp, 0, 8 * dp);
            dragView = new View(context);
            dragView.setBackgroundColor(Color.LTGRAY);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(32 * dp, 4 * dp);
            lp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
            handleBar.addView(dragView, lp);
            addView(handleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public View getDragView() {
            return dragView;
        }
    }
}
