package com.platform.usercenter.account.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Animation target for the top margin of one or more views (ObjectAnimator property "topMargin").
 */
public class ViewTopMarginSetter {
    private final List<View> views = new ArrayList<>();

    public void addView(View view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    public void setTopMargin(int topMargin) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
                view.setLayoutParams(params);
            }
        }
    }

    /** The view's top margin, 0 when its layout params have no margins. */
    public static int getViewTopMargin(View view) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
        }
        return 0;
    }
}
