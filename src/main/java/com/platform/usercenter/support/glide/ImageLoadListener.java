/*
 * Receives bitmap results from loadLister; each return value goes back to Glide as whether the
 * event was handled.
 */
package com.platform.usercenter.support.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 图片加载监听
 */
public interface ImageLoadListener {

    boolean onResourceReady(Bitmap bitmap);

    boolean onLoadFailed(GlideException e);
}
