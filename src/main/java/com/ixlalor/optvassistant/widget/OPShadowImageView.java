/*
 * Draws an icon in white over a blurred black copy of its shape set 2 px lower. The constructor
 * takes the drawable from the background attribute, or ic_close if none is given. It tints the
 * drawable white and renders it once into a bitmap at its intrinsic size, and onDraw builds the
 * blurred mask from that bitmap's alpha.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.R;

public class OPShadowImageView extends View {

    private Bitmap shadowBitmap;
    private Paint blurPaint;

    public OPShadowImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background});
        Drawable drawable = context.getDrawable(typedArray.getResourceId(0, R.drawable.ic_close));
        typedArray.recycle();
        drawable.setTint(Color.WHITE);
        // The drawable needs a positive intrinsic width and height, because createBitmap throws
        // otherwise.
        shadowBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        initBlurPaint();
    }

    private void initBlurPaint() {
        blurPaint = new Paint();
        // An inner blur of radius 3.75 px, painted in black.
        BlurMaskFilter blurFilter = new BlurMaskFilter(3.75f, BlurMaskFilter.Blur.INNER);
        blurPaint.setColor(Color.BLACK);
        blurPaint.setMaskFilter(blurFilter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shadowBitmap != null) {
            // The mask keeps only the blurred alpha and is painted with blurPaint's black, then
            // the white bitmap is drawn on top at the origin.
            Bitmap shadowMask = shadowBitmap.extractAlpha(blurPaint, null);
            canvas.drawBitmap(shadowMask, 0, 2, blurPaint);
            canvas.drawBitmap(shadowBitmap, 0, 0, null);
        }

    }
}
