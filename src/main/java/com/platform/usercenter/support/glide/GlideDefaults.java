/*
 * Builds the base Glide options that the loaders here start from: RGB_565 decoding, automatic disk
 * caching, the image's own size and no animation.
 */
package com.platform.usercenter.support.glide;

import android.annotation.SuppressLint;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideDefaults extends RequestOptions {

    /**
     * 默认加载配置：RGB_565 解码，原始尺寸
     */
    @SuppressLint("CheckResult")
    public static RequestOptions createDefaultOptions() {
        // A new instance is built on every call, so callers can change it without affecting other
        // requests.
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate();
    }
}
