/*
 * Receives the loadLister outcome, and each boolean it returns is passed back to Glide.
 */
package com.platform.usercenter.verify.ui.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

public interface GlideLoadListener {

    boolean onLoadFailed(GlideException e);

    boolean onResourceReady(Bitmap bitmap);
}
