/*
 * A Glide bitmap transformation that center-crops to the target size and then rounds only the
 * corners whose flags are set. It draws the whole bitmap as a rounded rectangle through a shader,
 * then fills a radius-sized square at each corner whose flag is false, so that corner shows the
 * square source pixels again.
 */
package com.platform.usercenter.support.glide;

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

public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * The radius in pixels is used for both corner axes and as the side of each square that is
     * filled back.
     */
    private float radius = 0f;
    private boolean topLeftRounded;
    private boolean topRightRounded;
    private boolean bottomLeftRounded;
    private boolean bottomRightRounded;

    public RoundedCornersTransform(int radius, boolean topLeftRounded,
                                   boolean topRightRounded, boolean bottomLeftRounded, boolean bottomRightRounded) {
        this.radius = radius;
        this.topLeftRounded = topLeftRounded;
        this.topRightRounded = topRightRounded;
        this.bottomLeftRounded = bottomLeftRounded;
        this.bottomRightRounded = bottomRightRounded;
    }


    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;
        // Reuses a same-size ARGB_8888 bitmap from the pool, or creates one when the pool has
        // none. The alpha channel keeps the area cut from rounded corners transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With a CLAMP shader, each shape drawn paints the source pixels at the same positions, so
        // the corner squares copy the matching image region.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //左上角
        if (!topLeftRounded) {
            RectF tlRect = new RectF(0, 0, radius, radius);
            canvas.drawRect(tlRect, paint);
        }

        //右上角
        if (!topRightRounded) {
            // Example: in a 100x80 bitmap with radius 10, the top-right square spans (90,0) to
            // (100,10).
            RectF trRect = new RectF(source.getWidth() - radius, 0, source.getWidth(), radius);
            canvas.drawRect(trRect, paint);
        }

        //左下角
        if (!bottomLeftRounded) {
            RectF blRect = new RectF(0, source.getHeight() - radius, radius, source.getHeight());
            canvas.drawRect(blRect, paint);
        }

        //右下角
        if (!bottomRightRounded) {
            RectF brRect = new RectF(source.getWidth() - radius, source.getHeight() - radius, source.getWidth(), source.getHeight());
            canvas.drawRect(brRect, paint);
        }

        return result;
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // Cropping to the output size comes first, so the corner radius applies to the final size
        // and not to the source bitmap.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, source, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
