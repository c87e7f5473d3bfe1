/*
 * Draws a white rounded rectangle with a soft drop shadow behind its children. The constructor
 * pads the content by shadowSize on the left and top and by fixed insets on the right and bottom.
 * dispatchDraw fills exactly that padded area before the children draw over it, so the shadow
 * shows in the padding.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.R;

public class OPShadowFrameLayout extends FrameLayout {

    private final float shadowRadius= getResources().getDimension(R.dimen.oneplus_contorl_radius_r8);
    private final float shadowOffsetY= getResources().getDimension(R.dimen.shadow_py);
    private final int shadowSize = getResources().getDimensionPixelOffset(R.dimen.shadow_size);
    private final Paint shadowPaint;
    private final int rightInset = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_margin_left2);
    private final int bottomInset = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_margin_bottom2);

    public OPShadowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        shadowPaint = new Paint();
        shadowPaint.setColor(0xFFFFFFFF);
        shadowPaint.setAntiAlias(true);
        setPadding(shadowSize,shadowSize,rightInset,bottomInset);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int top = shadowSize;
        int left = shadowSize;
        int right = getWidth() - rightInset;
        int bottom = getHeight() - bottomInset;
        // The shadow is translucent black, blurred by the corner radius and shifted down by
        // shadowOffsetY; the rectangle is drawn before super so it sits under every child.
        shadowPaint.setShadowLayer(shadowRadius,0,shadowOffsetY, 0x44000000);
        canvas.drawRoundRect(new RectF(left,top,right,bottom),shadowRadius,shadowRadius,shadowPaint);
        super.dispatchDraw(canvas);
    }

}
