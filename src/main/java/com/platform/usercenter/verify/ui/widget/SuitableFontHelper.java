/*
 * Holds a text level for one TextView and sizes its text by that level. At level 0, sizes are
 * converted to pixels through TypedValue; above 0, they go through FontScaleUtils with the system
 * font scale. init reads the level from the VerifySuitableFontView styleable and rescales the
 * current size, and setTextScale changes the level later. The owning view forwards its setTextSize
 * overrides here, so the level decides which path each call takes.
 */
package com.platform.usercenter.verify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.heytap.nearx.uikit.internal.utils.FontScaleUtils;
import com.platform.usercenter.verify.R;

/**
 * @Description 适老化辅助类
 */
public class SuitableFontHelper {
    /**
     * A value of 0 or less turns scaling off; it is set from verifyTextLevel in init or by
     * setTextScale.
     */
    private int textLevel = 0;

    /**
     * Writes straight to the paint rather than through TextView.setTextSize, so the owning view's
     * overrides are not entered again. Only invalidate follows, so the view is redrawn but not
     * measured again. Does nothing at level 0 or below.
     */
    private void applyScaledTextSize(TextView view, float size) {
        if (textLevel > 0) {
            float scaledTextSize = FontScaleUtils.getSuitableFontSize(size, view.getContext().getResources().getConfiguration().fontScale, textLevel);
            view.getPaint().setTextSize(scaledTextSize);
            view.invalidate();
        }
    }

    private void applyRawTextSize(TextView view, int unit, float size) {
        // Example: 16 in COMPLEX_UNIT_SP with density 3 and fontScale 1.0 gives 48 px; if the
        // paint already holds 48 px, no layout or redraw is requested.
        float px = TypedValue.applyDimension(unit, size, view.getContext().getResources().getDisplayMetrics());
        if (px != view.getPaint().getTextSize()) {
            view.getPaint().setTextSize(px);
            view.requestLayout();
            view.invalidate();
        }
    }

    public void init(TextView view, Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerifySuitableFontView, defStyleAttr, 0);
        if (array == null) {
            return;
        }

        // When the attribute is absent the level defaults to 0, which leaves sizes unscaled.
        textLevel = array.getInteger(R.styleable.VerifySuitableFontView_verifyTextLevel, 0);

        if (textLevel == 1) {
            textLevel = 1;
        } else if (textLevel == 2) {
            textLevel = 2;
        } else if (textLevel == 3) {
            textLevel = 3;
        } else if (textLevel == 4) {
            textLevel = 4;

        } else if (textLevel == 5) {
            textLevel = 5;
        }
        array.recycle();
        // view.getTextSize() is already in pixels, so the current size is rescaled in place once
        // the level is known.
        applyScaledTextSize(view, view.getTextSize());
    }

    /**
     * A level of 0 or less keeps the current pixel size; it does not restore an unscaled size.
     */
    public void setTextScale(TextView view, int textLevel) {
        this.textLevel = textLevel;
        applyScaledTextSize(view, view.getTextSize());

    }

    /**
     * At level 0 the size is taken in sp, as in TextView's one-argument form. Otherwise the size goes to the scaling call
     * as given, with no unit conversion here.
     */
    public void setTextSize(TextView view, float size) {
        if (textLevel > 0) {
            applyScaledTextSize(view, size);
        } else {
            applyRawTextSize(view, TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * When scaling is on, unit is ignored and size goes to FontScaleUtils as given.
     */
    public void setTextSizeWithUnit(TextView view, int unit, float size) {
        if (textLevel > 0) {
            applyScaledTextSize(view, size);
        } else {
            applyRawTextSize(view, unit, size);
        }
    }
}
