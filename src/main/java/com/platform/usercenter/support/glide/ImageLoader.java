/*
 * Defines the image-loading operations that callers use: loads into an ImageView with placeholder,
 * error and shape options, a bitmap load reported through ImageLoadListener, and an icon load into
 * a TextView. It also covers memory-cache clearing and pausing or resuming the requests bound to a
 * context. GlideImageLoader implements it on Glide.
 */
package com.platform.usercenter.support.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestListener;

public interface ImageLoader {
    void clearImageMemoryCache(Context context);

    /**
     * The Glide implementation treats a radius of 0 as a full circle crop and any other value as
     * circle crop plus rounded corners.
     */
    void loadGifView(ImageView imageView, String url, int errImageId, int radius);

    void loadLister(Context context, String url, ImageLoadListener iv);

    /**
     * Each flag chooses whether that corner is rounded with the given radius.
     */
    void loadRoundView(Context context, String imageUrl, ImageView imageView, int errImage, int radius, boolean topLeftRounded, boolean topRightRounded,
                       boolean bottomLeftRounded,
                       boolean bottomRightRounded);

    void loadView(Activity activity, String url, int loading, int error, ImageView imageView);

    /**
     * skinType selects one of the option styles defined by the implementation.
     */
    void loadView(Activity activity, String url, int loading, int error, ImageView imageView, int skinType);

    void loadView(Context context, String url, int loading, int error, ImageView imageView);

    void loadView(Context context, String url, int loading, int error, ImageView imageView, int skinType);

    /**
     * i is the placeholder resource and errorDrawable is shown when the load fails.
     */
    void loadView(Context context, String url, int i, Drawable errorDrawable, ImageView imageView);

    void loadView(Context context, String url, int loading, ImageView imageView);

    void loadView(Context context, String url, ImageView imageView);

    void loadView(Context context, String url, TextView textView);

    /**
     * Width and height are the target pixel size; the listener receives Glide's raw callbacks.
     */
    void loadViewOverride(Context context, String url, ImageView view, int width, int height, RequestListener listener);

    void pause(Context context);

    void resume(Context context);

    <T> void setCircularImage(ImageView imageView, T url, boolean isCircle, int radius);

    <T> void setCircularImage(ImageView imageView, T url, boolean isCircle, int radius, int placeholder, boolean isUseSignature);
}
