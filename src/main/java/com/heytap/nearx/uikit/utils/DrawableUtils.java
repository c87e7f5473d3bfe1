package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable helpers of the UI kit.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Tints the drawable (mutated, so other users of the same resource are not affected). */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : AppCompatResources.getDrawable(context, resId);
    }

    /** The drawable of a styled attribute (a resource or a color value). */
    public static Drawable getDrawable(Context context, TypedArray array, int index) {
        return getDrawableFromTypedArray(context, array, index);
    }

    public static Drawable getDrawableFromTypedArray(Context context, TypedArray array, int index) {
        int resId = array.getResourceId(index, 0);
        return resId != 0 ? getDrawable(context, resId) : array.getDrawable(index);
    }
}
