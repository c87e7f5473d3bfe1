/*
 * Helpers for local media: guessing a MIME type from a path, building a MediaStore content URI
 * string from a row id and MIME type, and ordering media folders. The MIME string from getMimeType
 * can be passed to getContentUri.
 */
package com.ixlalor.optvassistant.utils;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.ixlalor.optvassistant.bean.LocalMediaFolder;
import com.ixlalor.optvassistant.config.MimeTypes;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;

public class MediaUtils {
    private static String guessMimeTypeFromFile(File file) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        return fileNameMap.getContentTypeFor(file.getName());
    }

    /**
     * Tries the Android extension table with the lower-cased extension, then the JDK file-name
     * table, then falls back to image/jpeg. The result is therefore never empty, and a path with
     * no known extension is reported as a JPEG.
     */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mide = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        if (TextUtils.isEmpty(mide)) {
            mide = guessMimeTypeFromFile(new File(path));
        }
        if (TextUtils.isEmpty(mide)) {
            mide = "image/jpeg";
        }
        return mide;
    }

    /**
     * Image, video and audio types go to their own external collections, and anything else goes to
     * the general files collection. The id is appended as the last path segment.
     */
    public static String getContentUri(long id, String mime) {
        Uri contentUri;
        if (MimeTypes.isImage(mime)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (MimeTypes.isVideo(mime)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (MimeTypes.isAudio(mime)) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
        }
        Uri uri = ContentUris.withAppendedId(contentUri, id);
        return uri.toString();
    }

    public static void sortFolders(List<LocalMediaFolder> localMediaFolders) {
        // Sorts in place, largest image count first. If either folder has a null media list, the
        // pair compares as equal.
        Collections.sort(localMediaFolders, (o1, o2) -> {
            if (o1.getMedias() == null || o2.getMedias() == null) {
                return 0;
            }
            int imageCount = o1.getImageCount();
            int otherImageCount = o2.getImageCount();
            return Integer.compare(otherImageCount, imageCount);
        });
    }
}
