package com.platform.usercenter.verify.ui.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.verify.R;
import java.util.Locale;

/**
 * The image loading entry of the verify screens: one shared GlideImageLoader behind a singleton.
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
    public void loadView(Context context, String url, int resourceId, int placeId, ImageView imageView) {
        loader.loadView(context, url, resourceId, placeId, imageView);
    }

    @Override
    public void loadView(Context context, String url, int resourceId, Drawable placeholder, ImageView imageView) {
        loader.loadView(context, url, resourceId, placeholder, imageView);
    }

    @Override
    public void loadView(Context context, String url, int resourceId, int placeId, ImageView imageView, int flag) {
        loader.loadView(context, url, resourceId, placeId, imageView, flag);
    }

    @Override
    public void loadView(Activity activity, String url, int resourceId, int placeId, ImageView imageView) {
        loader.loadView(activity, url, resourceId, placeId, imageView);
    }

    @Override
    public void loadView(Activity activity, String url, int resourceId, int placeId, ImageView imageView, int flag) {
        loader.loadView(activity, url, resourceId, placeId, imageView, flag);
    }

    @Override
    public void loadView(Context context, String url, int resourceId, ImageView imageView) {
        loader.loadView(context, url, resourceId, imageView);
    }

    @Override
    public void loadView(Context context, String url, ImageView imageView) {
        loader.loadView(context, url, imageView);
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
    public <T> void setCircularImage(ImageView imageView, T resource, boolean isCircle, int dp, int placeHolder, boolean cacheSignature) {
        loader.setCircularImage(imageView, resource, isCircle, dp, placeHolder, cacheSignature);
    }

    @Override
    public <T> void setCircularImage(ImageView imageView, T resource, boolean isCircle, int dp) {
        loader.setCircularImage(imageView, resource, isCircle, dp);
    }

    @Override
    public void loadView(Context context, String url, TextView textView) {
        loader.loadView(context, url, textView);
    }

    @Override
    public void loadLister(Context context, String url, GlideLoadListener listener) {
        loader.loadLister(context, url, listener);
    }

    @Override
    public void loadGifView(ImageView imageView, String url, int resourceId, int radius) {
        loader.loadGifView(imageView, url, resourceId, radius);
    }

    @Override
    public void loadViewOverride(Context context, String url, ImageView imageView, int width, int height, RequestListener listener) {
        loader.loadViewOverride(context, url, imageView, width, height, listener);
    }

    @Override
    public void loadRoundView(Context context, String url, ImageView imageView, int resourceId, int cornerRadius, boolean isTopLeftRect, boolean isTopRightRect, boolean isBottomLeftRect, boolean isBottomRightRect) {
        loader.loadRoundView(context, url, imageView, resourceId, cornerRadius, isTopLeftRect, isTopRightRect, isBottomLeftRect, isBottomRightRect);
    }
}
