package com.ixlalor.optvassistant.media.thumb;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes and stores the thumbnails of local videos.
 */
public class ThumbnailHelper {

    /** The file a video's thumbnail is stored in: the thumbnail folder plus the video's display name. */
    public static String getThumbnailPath(String videoPath, String displayName) {
        return new File(FileUtils.getThumbnailDir(), displayName + ".jpg").getAbsolutePath();
    }

    /** A frame of the video, or null when none can be read. */
    public static Bitmap createVideoThumbnail(String videoPath) {
        try {
            return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        } catch (RuntimeException e) {
            // the platform's retriever throws for files it cannot read
            return null;
        }
    }

    public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
        if (bitmap == null) {
            throw new IOException("no thumbnail for " + path);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
    }
}
