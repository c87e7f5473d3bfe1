package net.ixlalor.shelf.card;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes card and channel images into Shelf's provider. The image goes to the given content uri
 * as PNG; the uri is then what the card JSON refers to.
 */
class IconStore {

    private static final String TAG = IconStore.class.getSimpleName();

    /**
     * Returns the uri as a string once the bitmap is written, or null when the provider is
     * missing or refuses the write (the callers turn null into their upload error code).
     */
    static String upload(Context context, Uri uri, Bitmap bitmap) {
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return null;
        }
        try (OutputStream out = cr.openOutputStream(uri, "w")) {
            if (out == null) {
                return null;
            }
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            out.flush();
            return uri.toString();
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            Log.e(TAG, "uploading image failed: " + uri + ", " + e);
            return null;
        }
    }
}
