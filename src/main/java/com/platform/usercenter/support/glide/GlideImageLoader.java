/*
 * Implements ImageLoader on top of Glide. Most load paths start from the GlideDefaults options and
 * differ in placeholder, error image and shape. The loadView overloads that take a style number
 * get their options from buildRequest. Other paths add circle and rounded-corner transforms, pass
 * bitmaps to an ImageLoadListener, or set the image as a compound drawable on a TextView. Requests
 * made through Glide.with follow the lifecycle of the given context, and pause and resume act on
 * that context's request manager.
 */
package com.platform.usercenter.support.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.imageloader.R;
import com.platform.usercenter.tools.ui.DensityUtil;

import java.util.Locale;

public class GlideImageLoader implements ImageLoader {
    /**
     * Maps a style number to options. 1 sets placeholder and error resources; 2 adds a circle
     * crop; 3 uses an error drawable; 4 sets a placeholder only; 5 adds a center crop. Any other
     * number returns the defaults unchanged. On these unlocked options, circleCrop and centerCrop
     * return the same object, so their changes reach the returned options.
     */
    @SuppressLint("CheckResult")
    private RequestOptions buildRequest(int finalSkinType, int loading, int error, Drawable loadingDrawable, Drawable errorDrawable, ImageView imageView) {
        RequestOptions options = GlideDefaults.createDefaultOptions();
        if (finalSkinType == 1) {
            options.placeholder(loading).error(error);
        } else if (finalSkinType == 2) {
            RequestOptions requestOptions = options.circleCrop();
            requestOptions.clone();
            requestOptions.placeholder(loading).error(error);
        } else if (finalSkinType == 3) {
            options.error(errorDrawable).placeholder(loading).dontAnimate();
        } else if (finalSkinType == 4) {
            options.placeholder(loading);
        } else if (finalSkinType == 5) {
            RequestOptions requestOptions = options.centerCrop();
            requestOptions.clone();
            requestOptions.placeholder(loading).error(error);
        }
        return options;
    }

    /**
     * Null fails. An Activity fails once it is finishing, and on API 17 and later also once it is
     * destroyed. Any other non-null context passes. loadLister checks this before starting a load.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                if (activity.isFinishing()) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        return true;
    }


    @Override
    public void clearImageMemoryCache(Context context) {
        try {
            // Glide clears its memory cache only on the main thread, so calls from other threads
            // do nothing; any exception is printed and swallowed.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadGifView(ImageView imageView, String url, int placeholderId, int radius) {
        if (null == imageView) {
            return;
        }

        // A radius of 24 is raised to 25 before use.
        if (radius == 24) {
            radius = radius + 1;
        }
        RequestOptions options = GlideDefaults.createDefaultOptions().placeholder(placeholderId);
        // A radius of 0 gives a plain circle crop; any other radius applies a circle crop followed
        // by corners of that radius.
        if (0 == radius) {
            options.transform(new CircleCrop());
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        } else {
            options.transform(new CircleCrop(), new RoundedCorners(radius));
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
    }

    @Override
    public void loadLister(final Context context, String url, final ImageLoadListener listener) {
        // With an invalid context nothing is loaded and the listener is never called. submit
        // starts a load that is not tied to a view, and each callback returns the listener's
        // boolean to Glide as whether the event was handled.
        if (GlideImageLoader.isContextValid(context)) {
            Glide
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .apply(GlideDefaults.createDefaultOptions())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            return listener.onLoadFailed(e);
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource,
                                                       Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            return listener.onResourceReady(resource);
                        }
                    })
                    .submit();
        }
    }

    @Override
    public void loadRoundView(Context context, String url, ImageView imageView, int placeholderId, int radius, boolean topLeftRounded, boolean topRightRounded, boolean bottomLeftRounded, boolean bottomRightRounded) {
        // The corners are rounded by RoundedCornersTransform, which center-crops first. A
        // placeholder is set but no error image.
        RequestOptions options = GlideDefaults.createDefaultOptions();
        options = options.placeholder(placeholderId);
        Glide.with(context).load(url).apply(options)
                .transform(new RoundedCornersTransform(radius, topLeftRounded, topRightRounded, bottomLeftRounded, bottomRightRounded))
                .into(imageView);
    }

    @Override
    public void loadView(Activity activity, String url, int loading, int error, ImageView imageView) {
        // This Activity overload always uses style 2, the circle-cropped style.
        Glide.with(activity).load(url).apply(buildRequest(2, loading, error, null, null, imageView)).into(imageView);
    }

    @Override
    public void loadViewOverride(Context context, String url, ImageView view, int width, int height, RequestListener listener) {
        // Loads at the given pixel size with the caller's listener and skips the default options,
        // so Glide's own format and caching settings apply.
        Glide.with(context).load(url).override(width, height).listener(listener).into(view);
    }

    @Override
    public void pause(Context context) {
        // Pauses only the requests of this context's request manager; resume with the same
        // context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    @SuppressLint("CheckResult")
    @Override
    public <T> void setCircularImage(ImageView imageView, final T url, boolean isCircle, int radius, int placeholder, boolean isUseSignature) {
        // A null model is logged and ignored, and the view keeps what it already shows.
        if (null == url) {
            Logger.log("setCircularImage resource is null");
            return;
        }
        RequestOptions options = GlideDefaults.createDefaultOptions();
        // A placeholder of 0 means none; otherwise the same resource also serves as the error
        // image.
        if (0 != placeholder) {
            options.placeholder(placeholder).error(placeholder);
        }

        // 以当前时间作为签名，强制重新加载
        if (isUseSignature) {
            // The timestamp makes the cache key differ on each call, so the image is loaded again
            // instead of coming from cache.
            options.signature(new ObjectKey(System.currentTimeMillis()));
        }

        //图片是否需要圆角
        if (isCircle) {
            //是圆角则判断 是正实圆还是圆角
            if (radius != Integer.MAX_VALUE) {
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(options)
                        .apply(new RequestOptions().transform(new CircleCrop(), new RoundedCorners(radius)))
                        .dontAnimate()
                        .into(imageView);
            } else {
                //正实圆
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(options)
                        .apply(RequestOptions.circleCropTransform())
                        .dontAnimate()
                        .into(imageView);

            }
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

    @Override
    public <T> void setCircularImage(ImageView imageView, T url, boolean isCircle, int radius) {
        // Uses no placeholder and no cache-busting signature.
        setCircularImage(imageView, url, isCircle, radius, 0, false);
    }

    @Override
    public void loadView(Context context, String url, int loading, int error, ImageView imageView) {
        Glide.with(context).load(url).apply(buildRequest(1, loading, error, null, null, imageView)).into(imageView);
    }

    @Override
    public void loadView(Context context, String url, int i, Drawable errorDrawable, ImageView imageView) {
        // Style 3: i is the placeholder resource and the drawable is the error image.
        Glide.with(context).load(url).apply(buildRequest(3, i, 0, null, errorDrawable, imageView)).into(imageView);
    }

    @Override
    public void loadView(Context context, String url, int i, ImageView imageView) {
        // Style 4: i is used only as the placeholder.
        Glide.with(context).load(url).apply(buildRequest(4, i, 0, null, null, imageView)).into(imageView);
    }

    @Override
    public void loadView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadView(Activity activity, String url, int loading, int error, ImageView imageView, int skinType) {
        Glide.with(activity).load(url).apply(buildRequest(skinType, loading, error, null, null, imageView)).into(imageView);
    }

    @Override
    public void loadView(Context context, String url, int loading, int error, ImageView imageView, int skinType) {
        // The caller chooses the style; a value outside 1 to 5 leaves only the defaults.
        Glide.with(context).load(url).apply(buildRequest(skinType, loading, error, null, null, imageView)).into(imageView);
    }

    @Override
    public void loadView(final Context context, final String url, final TextView textView) {
        // The drawable goes to a custom target instead of a view, so it must be given bounds
        // itself before setCompoundDrawables uses it.
        Glide
                .with(context)
                .asDrawable()
                .load(url)
                .apply(GlideDefaults.createDefaultOptions())
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {


                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        //设为图标的宽高
                        int offset = DensityUtil.dip2px(context, 1);
                        // Bounds are the intrinsic size moved down by 1dp in pixels, so the icon
                        // sits one dp lower than the top of its slot.
                        resource.setBounds(0, offset, resource.getIntrinsicWidth(), offset + resource.getIntrinsicHeight());
                        // The direction comes from the default locale, not the view. The icon goes
                        // on the left for RTL and on the right for LTR, which is the text's end
                        // side in both cases.
                        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
                       if (isRtl){
                            //RTL
                            textView.setCompoundDrawables(resource,null,null,null);
                        }else {
                           //LTR
                           textView.setCompoundDrawables(null,null,resource,null);
                       }
                        // The gap between the text and the icon comes from a dimension resource.
                        textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.imageloader_uc_10_dp));
                    }
                });
    }
}
