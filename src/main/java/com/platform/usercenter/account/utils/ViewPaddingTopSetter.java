package com.platform.usercenter.account.utils;

import android.view.View;

/**
 * Animation target for a view's top padding (ObjectAnimator property "paddingTop").
 */
public class ViewPaddingTopSetter {
    private final View view;

    public ViewPaddingTopSetter(View view) {
        this.view = view;
    }

    public void setPaddingTop(int paddingTop) {
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }

    public int getPaddingTop() {
        return view.getPaddingTop();
    }
}
