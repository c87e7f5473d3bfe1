/*
 * A Glide BitmapTransformation that center-crops to the requested size, then paints the result
 * through a shader into a rounded rectangle. Any corner whose flag is false is then repainted as a
 * square. Despite the field names, true keeps that corner rounded and false makes it square.
 */
package com.platform.usercenter.verify.ui.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Corner radius in pixels, converted from the int passed to the constructor. It is also the
     * side length of each square patch.
     */
    private float radius = 0f;
    private boolean squareTopLeft;
    private boolean squareTopRight;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;

    public RoundedCornersTransformation(int radius, boolean squareTopLeft, boolean squareTopRight,
                                        boolean squareBottomLeft, boolean squareBottomRight) {
        this.radius = radius;
        this.squareTopLeft = squareTopLeft;
        this.squareTopRight = squareTopRight;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of the same size is reused when one exists, otherwise a new one is
        // allocated. ARGB_8888 keeps the cut-away corners transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader maps source pixels to the same coordinates, so any shape drawn with
        // this paint copies the source in that area.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());

        // Example: for a 100x80 source with radius 10, all four corners are drawn rounded here. If
        // squareTopLeft is false, the square (0,0)-(10,10) is then repainted with source pixels,
        // which makes that corner square again.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        if (!squareTopLeft) {
            //drawRoundRect会自动为四个角进行绘制，我们把不需要有弧度的角使用矩形重新画一下来实现
            //左上角
            RectF squareRect = new RectF(0.0f, 0.0f, radius, radius);
            canvas.drawRect(squareRect, paint);
        }

        if (!squareTopRight) {
            //右上角
            RectF squareRect = new RectF(source.getWidth() - radius, 0.0f, source.getWidth(),
                    radius);
            canvas.drawRect(squareRect, paint);
        }

        if (!squareBottomLeft) {
            //左下角
            RectF squareRect = new RectF(0, source.getHeight() - radius, radius,
                    source.getHeight());
            canvas.drawRect(squareRect, paint);
        }

        if (!squareBottomRight) {
            //右下脚
            RectF squareRect = new RectF(source.getWidth() - radius,
                    source.getHeight() - radius, source.getWidth(), source.getHeight());
            canvas.drawRect(squareRect, paint);
        }
        return result;

    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {

        Bitmap nonNullBitmap = toTransform;

        // Cropping comes first so the rounding lands on the edges of the final outWidth by
        // outHeight bitmap.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, nonNullBitmap, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }
}
