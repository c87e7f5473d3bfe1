/*
 * Keeps bitmaps by string key in an LRU cache capped at 20480 units. Because sizeOf counts
 * kilobytes, that is about 20 MB, and the least recently used bitmaps are evicted first. The put
 * and get wrappers lock on the cache instance.
 */
package com.ixlalor.optvassistant.manager;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

public class OPImageCacheManager extends LruCache<String, Bitmap> {
    public OPImageCacheManager() {
        super(20 * 1024 * 1024 / 1024);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        synchronized (this) {
            put(key, bitmap);
        }
    }

    public Bitmap getBitmap(String key) {
        synchronized (this) {
            return get(key);
        }
    }

    // Sizes are measured in kilobytes, never less than 1.
    @Override
    protected int sizeOf(@NonNull String key, @NonNull Bitmap bitmap) {
        // Example: a 1920x1080 ARGB_8888 bitmap has 8,294,400 bytes, so it counts as 8100 units
        // and only two such bitmaps fit in the cache.
        int ret = bitmap.getByteCount() / 1024;
        if (ret == 0) {
            return 1;
        }
        return ret;
    }
}
