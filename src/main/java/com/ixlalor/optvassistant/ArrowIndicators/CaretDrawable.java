package com.ixlalor.optvassistant.ArrowIndicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A caret (chevron) whose arms bend with the progress: -1 points down, 0 is flat, 1 points up.
 */
public class CaretDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float progress;

    public CaretDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF808080);
    }

    public void setCaretColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setCaretProgress(float value) {
        progress = Math.max(-1f, Math.min(1f, value));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float w = getBounds().width();
        float h = getBounds().height();
        float left = getBounds().left + w * 0.2f;
        float right = getBounds().left + w * 0.8f;
        float midY = getBounds().top + h / 2f;
        float bend = h * 0.25f * progress;
        path.reset();
        path.moveTo(left, midY + bend);
        path.lineTo(getBounds().left + w / 2f, midY - bend);
        path.lineTo(right, midY + bend);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
