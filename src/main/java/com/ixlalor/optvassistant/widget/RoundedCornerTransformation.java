/*
 * A Glide bitmap transformation that first center-crops the image to the requested size, then
 * redraws it with rounded corners of a fixed radius. equals, hashCode and the disk cache key all
 * combine the class name with the radius. Transformations with equal radii therefore share cached
 * results, while different radii are cached apart.
 */
package com.ixlalor.optvassistant.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornerTransformation extends CenterCrop {

    /**
     * Corner radius in pixels, used for both the x and y radius of every corner; zero gives square
     * corners.
     */
    private int radius = 0;

    public RoundedCornerTransformation(int radius) {
        this.radius = radius;
    }

    /**
     * Paints the source through a BitmapShader into a round rect that covers the whole bitmap,
     * with anti-aliasing on. Pixels outside the corner arcs are never drawn, so they stay
     * transparent in the ARGB_8888 result. A null input returns null.
     */
    private Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // A pooled bitmap of the same size is reused when Glide has one; otherwise a new one is
        // allocated below.
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The center crop runs first, so the corners are cut from the already-sized bitmap rather
        // than the original.
        return roundBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransformation
                && ((RoundedCornerTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return RoundedCornerTransformation.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must change whenever equals changes; otherwise results for different radii would collide
        // in the disk cache.
        messageDigest.update((RoundedCornerTransformation.class.getName() + radius).getBytes(Key.CHARSET));
    }
}
