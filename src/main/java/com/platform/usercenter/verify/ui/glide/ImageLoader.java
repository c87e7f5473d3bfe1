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
 * The image loading operations of the verify screens.
 */
public interface ImageLoader {
    void loadView(Context context, String url, int resourceId, int placeId, ImageView imageView);
    void loadView(Context context, String url, int resourceId, Drawable placeholder, ImageView imageView);
    void loadView(Context context, String url, int resourceId, int placeId, ImageView imageView, int flag);
    void loadView(Activity activity, String url, int resourceId, int placeId, ImageView imageView);
    void loadView(Activity activity, String url, int resourceId, int placeId, ImageView imageView, int flag);
    void loadView(Context context, String url, int resourceId, ImageView imageView);
    void loadView(Context context, String url, ImageView imageView);
    void pause(Context context);
    void resume(Context context);
    <T> void setCircularImage(ImageView imageView, T resource, boolean isCircle, int dp, int placeHolder, boolean cacheSignature);
    <T> void setCircularImage(ImageView imageView, T resource, boolean isCircle, int dp);
    void loadView(Context context, String url, TextView textView);
    void loadLister(Context context, String url, GlideLoadListener listener);
    void loadGifView(ImageView imageView, String url, int resourceId, int radius);
    void loadViewOverride(Context context, String url, ImageView imageView, int width, int height, RequestListener listener);
    void loadRoundView(Context context, String url, ImageView imageView, int resourceId, int cornerRadius, boolean isTopLeftRect, boolean isTopRightRect, boolean isBottomLeftRect, boolean isBottomRightRect);
}
