/*
 * Implements ImageLoader on top of Glide. Most loadView overloads choose a preset RequestOptions
 * through buildOptions by a numeric type, then load a URL into an ImageView. The other methods
 * crop to circles or rounded corners, place a fetched drawable beside a TextView's text, or
 * preload a bitmap and pass the outcome to a GlideLoadListener. No state is kept between calls,
 * and each request is bound to the Context, Activity or view context it is given.
 */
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

public class GlideImageLoader implements ImageLoader {

    // type selects the preset: 1 error + placeholder, 2 circle crop, 3 drawable placeholder, 4 error only, 5 center crop
    private RequestOptions buildOptions(int type, int errorId, int placeholderId, Drawable drawable,
                                        Drawable placeholderDrawable) {
        // This empty default is returned only when type is none of 1 to 5, so type 0 or 6 loads
        // with no error image, placeholder or transform.
        RequestOptions requestOptions = new RequestOptions();
        if (type == 1) {
            // The static factories build fresh options, so the instance above is left untouched in
            // every preset branch.
            return RequestOptions.errorOf(errorId).placeholder(placeholderId);
        }
        if (type == 2) {
            return RequestOptions.circleCropTransform().error(errorId).placeholder(placeholderId);
        }
        if (type == 3) {
            // Type 3 takes its placeholder from placeholderDrawable rather than placeholderId,
            // keeps both disk and memory caching on, and turns off the fade-in animation.
            return RequestOptions.placeholderOf(placeholderDrawable)
                    .error(errorId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .dontAnimate();
        }
        if (type == 4) {
            return RequestOptions.errorOf(errorId);
        }
        return type == 5
                ? RequestOptions.centerCropTransform().error(errorId).placeholder(placeholderId)
                : requestOptions;
    }

    /**
     * Returns false for null, true for any non-Activity context such as an Application, and false
     * for an Activity once it is finishing or, on API 17 and later, destroyed.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        // isDestroyed is only available from API 17, so older devices can check isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return (activity.isDestroyed() || activity.isFinishing()) ? false : true;
        }
        return !activity.isFinishing();
    }

    @Override
    public void loadView(Context context, String url, int resourceId, int placeId, final ImageView imageView) {
        RequestOptions options = buildOptions(1, resourceId, placeId, null, null);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadView(Context context, String url, int resourceId, Drawable placeholder, final ImageView imageView) {
        RequestOptions options = buildOptions(3, resourceId, 0, null, placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadView(Context context, String url, int resourceId, int placeId, final ImageView imageView, int flag) {
        // flag goes straight to buildOptions, so callers choose presets 1 to 5, and any other
        // value loads with default options.
        RequestOptions options = buildOptions(flag, resourceId, placeId, null, null);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadView(Activity activity, String url, int resourceId, int placeId, final ImageView imageView) {
        // This Activity overload without a flag uses preset 2 (circle crop), while the matching
        // Context overload uses preset 1.
        RequestOptions options = buildOptions(2, resourceId, placeId, null, null);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadView(Activity activity, String url, int resourceId, int placeId, final ImageView imageView, int flag) {
        RequestOptions options = buildOptions(flag, resourceId, placeId, null, null);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadView(Context context, String url, int resourceId, ImageView imageView) {
        // Preset 4 sets only the error image, so the 0 passed for the placeholder is never read.
        RequestOptions options = buildOptions(4, resourceId, 0, null, null);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void pause(Context context) {
        // Pauses the requests of the request manager for this context, and they stay paused until
        // resume is called with the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    @SuppressLint("CheckResult")
    @Override
    public <T> void setCircularImage(ImageView imageView, T resource, boolean isCircle, int dp, int placeHolder, boolean cacheSignature) {
        // A null resource logs and returns without touching imageView, so whatever it already
        // shows stays in place.
        if (resource == null) {
            Logger.log("setCircularImage resource is null");
            return;
        }
        // The builder calls below change this instance in place, so their return values can be
        // dropped, which is why CheckResult is suppressed.
        RequestOptions requestOptions = new RequestOptions();
        // A placeHolder of 0 means neither a placeholder nor an error image is set.
        if (0 != placeHolder) {
            requestOptions.error(placeHolder).placeholder(placeHolder);
        }
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        if (cacheSignature) {
            // A fresh timestamp key on each call makes the cache key unique, so earlier cached
            // results never match and the image is fetched again.
            requestOptions.signature(new ObjectKey(System.currentTimeMillis()));
        }
        if (isCircle) {
            // A dp of Integer.MAX_VALUE selects a plain circle crop. Any other value circle-crops
            // and then rounds the corners, using dp as the RoundedCorners radius.
            if (dp != Integer.MAX_VALUE) {
                Glide.with(imageView.getContext())
                        .load(resource)
                        .apply(requestOptions)
                        .apply(new RequestOptions().transform(new CircleCrop(), new RoundedCorners(dp)))
                        .dontAnimate()
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(resource)
                        .apply(requestOptions)
                        .apply(RequestOptions.circleCropTransform())
                        .dontAnimate()
                        .into(imageView);
            }
        } else {
            // With isCircle false, every option is dropped, including the placeholder, the cache
            // setting and the signature.
            Glide.with(imageView.getContext())
                    .load(resource)
                    .into(imageView);
        }
    }

    @Override
    public <T> void setCircularImage(ImageView imageView, T resource, boolean isCircle, int dp) {
        // Delegates with no placeholder (0) and no time-based signature (false).
        setCircularImage(imageView, resource, isCircle, dp, 0, false);
    }

    @Override
    public void loadView(final Context context, String url, final TextView textView) {
        // A SimpleTarget receives the drawable so it can be placed on the TextView instead of an
        // ImageView.
        Glide.with(context).asDrawable().load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // setCompoundDrawables needs bounds set in advance. Shifting them down by 1 dp
                // nudges the icon lower: at density 3, dp is 3, so a 30x30 drawable gets bounds
                // (0, 3, 30, 33).
                int dp = DensityUtil.dp2px(context, 1f);
                resource.setBounds(0, dp, resource.getIntrinsicWidth(), resource.getIntrinsicHeight() + dp);
                // The side comes from the default locale, not from the view's layout direction. In
                // right-to-left locales the icon goes on the left, otherwise on the right, so it
                // follows the text either way.
                boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
                if (isRtl) {
                    textView.setCompoundDrawables(resource, null, null, null);
                } else {
                    textView.setCompoundDrawables(null, null, resource, null);
                }
                textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.uc_10_dp));

            }
        });
    }

    @Override
    public void loadLister(Context context, String url, final GlideLoadListener listener) {
        // With an invalid context nothing is loaded and the listener is never called.
        if (isContextValid(context)) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // The listener's boolean is handed back to Glide, where true marks the
                            // event as handled.
                            return listener.onLoadFailed(e);
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return listener.onResourceReady(resource);
                        }
                    })
                    .preload();
        }
    }

    @Override
    public void loadGifView(final ImageView imageView, String url, int resourceId, int radius) {
        if (imageView == null) {
            return;
        }
        // A radius of exactly 24 becomes 25, and every other value is left as given.
        if (radius == 24) {
            radius = radius + 1;
        }

        RequestOptions options = RequestOptions.errorOf(resourceId);
        // A radius of 0 gives a plain circle crop. Any other radius circle-crops first and then
        // rounds the corners by radius.
        if (radius == 0) {
            options.transform(new CircleCrop());
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } else {
            options.transform(new CircleCrop(), new RoundedCorners(radius));
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public void loadViewOverride(Context context, String url, ImageView imageView, int width, int height, RequestListener listener) {
        // The image is resized to width by height before display, and the raw RequestListener gets
        // Glide's success and failure callbacks.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .listener(listener)
                .into(imageView);
    }

    @Override
    public void loadRoundView(Context context, String url, ImageView imageView, int resourceId,
                              int cornerRadius, boolean isTopLeftRect, boolean isTopRightRect,
                              boolean isBottomLeftRect, boolean isBottomRightRect) {
        // The error image is not put through the transformation. Each corner flag is passed in
        // order: top-left, top-right, bottom-left, bottom-right.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.errorOf(resourceId))
                .transform(new RoundedCornersTransformation(cornerRadius, isTopLeftRect, isTopRightRect, isBottomLeftRect, isBottomRightRect))
                .into(imageView)
        ;
    }
}
