/*
 * A NearButton whose text sizing goes through a SuitableFontHelper. The constructors hand the XML
 * attributes to the helper, and both setTextSize overrides delegate to it, so the helper's text
 * level decides whether sizes are scaled. setTextScale lets code change that level after
 * inflation.
 */
package com.platform.usercenter.verify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.widget.NearButton;

/**
 * @Description 适老化大号字体按钮
 */
public class VerifySuitableFontButton extends NearButton {

    private SuitableFontHelper fontHelper = new SuitableFontHelper();

    public VerifySuitableFontButton(Context context) {
        this(context, null);
    }

    public VerifySuitableFontButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifySuitableFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr);
    }


    /**
     * A button built from code without attributes keeps the helper at level 0, so its sizes stay
     * unscaled.
     */
    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        fontHelper.init(this, context, attrs, defStyleAttr);
    }

    public void setTextScale(int scale) {
        fontHelper.setTextScale(this, scale);
    }

    @Override
    public void setTextSize(float size) {
        fontHelper.setTextSize(this, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        fontHelper.setTextSizeWithUnit(this, unit, size);
    }
}
