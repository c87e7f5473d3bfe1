/*
 * Callback delivering an Android Bitmap image, plus inherited onFail error reporting.
 */
package com.ixlalor.tv.call.api;

import android.graphics.Bitmap;

public interface ImageListener extends ApiListener {
    void onImage(Bitmap bitmap);
}
