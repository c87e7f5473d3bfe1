package com.ixlalor.optvassistant.media.thumb;

import android.os.Environment;

import com.ixlalor.optvassistant.OPTVAssistApp;

import java.io.File;

/**
 * Storage paths used by the local video list.
 */
public class FileUtils {

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The folder the generated video thumbnails are kept in. */
    public static File getThumbnailDir() {
        return new File(OPTVAssistApp.getAppContext().getCacheDir(), "thumbnails");
    }

    /** Creates the thumbnail folder when {@code create} and it is missing; returns whether it exists. */
    public static boolean ensureThumbnailDir(boolean create) {
        File dir = getThumbnailDir();
        if (!dir.exists() && create) {
            return dir.mkdirs();
        }
        return dir.exists();
    }
}
