/*
 * Shows a centred horizontal row of dot views and marks one page as selected by swapping its
 * background drawable. All constructors lead to the three-argument one, which loads the selected
 * and unselected drawables once.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlalor.optvassistant.R;

import java.util.List;

public class OPPageIndicatorView extends LinearLayout {

    private List<View> dots = null;
    private final Drawable selectedDrawable;
    private final Drawable unselectedDrawable;

    public OPPageIndicatorView(Context context) {
        this(context, null);
    }

    private void initLayout(Context context) {
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.setOrientation(HORIZONTAL);

        getResources().getDimensionPixelOffset(R.dimen.dot_size);
        getResources().getDimensionPixelOffset(R.dimen.dot_margin_start);
        getResources().getDimensionPixelOffset(R.dimen.oneplus_contorl_padding_space3);
        getResources().getDimensionPixelOffset(R.dimen.oneplus_contorl_padding_space3);
    }

    /**
     * A position outside the list is clamped into it, so 7 with five dots selects the last dot.
     * Every other dot gets the unselected drawable.
     */
    public void setSelectedPage(int position) {
        if (position < 0) {
            position = 0;
        } else if (position > dots.size() - 1) {
            position = dots.size() - 1;
        }
        for (int i = 0; i < dots.size(); i++) {
            if (i == position) {
                dots.get(i).setBackground(selectedDrawable);
            } else {
                dots.get(i).setBackground(unselectedDrawable);
            }
        }
    }

    public OPPageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OPPageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedDrawable = context.getDrawable(R.drawable.ic_dot_select_bg);
        unselectedDrawable = context.getDrawable(R.drawable.ic_dot_unselect_bg);
        initLayout(context);
    }
}
