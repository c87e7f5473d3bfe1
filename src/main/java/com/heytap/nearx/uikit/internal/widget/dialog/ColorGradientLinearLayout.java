package com.heytap.nearx.uikit.internal.widget.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout of the UI kit's dialogs with a vertical gradient background.
 */
public class ColorGradientLinearLayout extends LinearLayout {
    public ColorGradientLinearLayout(Context context) {
        super(context);
    }

    public ColorGradientLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorGradientLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colors from top to bottom at the given positions (0..1); a background of one color per
     * position.
     */
    public void setGradientColors(int[] colors, float[] positions) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        if (positions != null && positions.length == colors.length && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            drawable.setColors(colors, positions);
        }
        setBackground(drawable);
    }
}
