/*
 * Callback delivering an Android Bitmap result, with inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

import android.graphics.Bitmap;

public interface BitmapListener extends ApiListener {
    void onBitmap(Bitmap bitmap);
}
