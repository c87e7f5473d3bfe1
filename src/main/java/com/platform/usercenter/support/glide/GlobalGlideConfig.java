/*
 * Configures Glide as the app's module. It halves the memory cache and bitmap pool sizes Glide
 * would compute for the device, turns on debug logging and installs the default request options
 * built by getDefaultOptions.
 */
package com.platform.usercenter.support.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.platform.usercenter.common.log.Logger;

public class GlobalGlideConfig extends AppGlideModule {

    @SuppressLint({"CheckResult"})
    public static RequestOptions getDefaultOptions() {
        // RGB_565 uses 2 bytes per pixel instead of 4, SIZE_ORIGINAL keeps the source dimensions,
        // and dontAnimate turns off the load transition.
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate();
    }

    @Override
    @SuppressLint("VisibleForTests")
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        Logger.log("GlobalGlideConfig  --applyOptions");

        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // Example: a calculated pool of 8 MB becomes a 4 MB pool, and the memory cache is halved
        // the same way.
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize / 2));
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize() / 2));
        builder.setLogLevel(Log.DEBUG);
        builder.setDefaultRequestOptions(getDefaultOptions());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style module
        // declarations.
        return false;
    }
}
