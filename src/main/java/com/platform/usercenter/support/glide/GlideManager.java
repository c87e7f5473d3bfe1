package com.platform.usercenter.support.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.request.RequestListener;

/**
 * The image loading entry the screens use: one shared loader (GlideImageLoader) behind a
 * singleton.
 */
public final class GlideManager implements ImageLoader {
    private static final GlideManager INSTANCE = new GlideManager();
    private final ImageLoader loader = new GlideImageLoader();

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void clearImageMemoryCache(Context context) {
        loader.clearImageMemoryCache(context);
    }

    @Override
    public void loadGifView(ImageView imageView, String url, int errImageId, int radius) {
        loader.loadGifView(imageView, url, errImageId, radius);
    }

    @Override
    public void loadLister(Context context, String url, ImageLoadListener iv) {
        loader.loadLister(context, url, iv);
    }

    @Override
    public void loadRoundView(Context context, String imageUrl, ImageView imageView, int errImage, int radius, boolean topLeftRounded, boolean topRightRounded, boolean bottomLeftRounded, boolean bottomRightRounded) {
        loader.loadRoundView(context, imageUrl, imageView, errImage, radius, topLeftRounded, topRightRounded, bottomLeftRounded, bottomRightRounded);
    }

    @Override
    public void loadView(Activity activity, String url, int loading, int error, ImageView imageView) {
        loader.loadView(activity, url, loading, error, imageView);
    }

    @Override
    public void loadView(Activity activity, String url, int loading, int error, ImageView imageView, int skinType) {
        loader.loadView(activity, url, loading, error, imageView, skinType);
    }

    @Override
    public void loadView(Context context, String url, int loading, int error, ImageView imageView) {
        loader.loadView(context, url, loading, error, imageView);
    }

    @Override
    public void loadView(Context context, String url, int loading, int error, ImageView imageView, int skinType) {
        loader.loadView(context, url, loading, error, imageView, skinType);
    }

    @Override
    public void loadView(Context context, String url, int i, Drawable errorDrawable, ImageView imageView) {
        loader.loadView(context, url, i, errorDrawable, imageView);
    }

    @Override
    public void loadView(Context context, String url, int loading, ImageView imageView) {
        loader.loadView(context, url, loading, imageView);
    }

    @Override
    public void loadView(Context context, String url, ImageView imageView) {
        loader.loadView(context, url, imageView);
    }

    @Override
    public void loadView(Context context, String url, TextView textView) {
        loader.loadView(context, url, textView);
    }

    @Override
    public void loadViewOverride(Context context, String url, ImageView view, int width, int height, RequestListener listener) {
        loader.loadViewOverride(context, url, view, width, height, listener);
    }

    @Override
    public void pause(Context context) {
        loader.pause(context);
    }

    @Override
    public void resume(Context context) {
        loader.resume(context);
    }

    @Override
    public <T> void setCircularImage(ImageView imageView, T url, boolean isCircle, int radius) {
        loader.setCircularImage(imageView, url, isCircle, radius);
    }

    @Override
    public <T> void setCircularImage(ImageView imageView, T url, boolean isCircle, int radius, int placeholder, boolean isUseSignature) {
        loader.setCircularImage(imageView, url, isCircle, radius, placeholder, isUseSignature);
    }
}
