/*
 * Builds the list of local video folders from videos in the MediaStore and, when a full scan is
 * requested, from a recursive walk of external storage, then buckets them by parent directory.
 * queryMediaStoreVideos also gives each non-.ts video a thumbnail file, generating and saving one
 * when the system has none. scanDirectory finds files by extension and skips directories marked
 * with .nomedia. In listFolders, MediaStore results come first and scanned files are appended only
 * when not already present. The first video seen in a folder supplies that folder's thumbnail.
 */
package com.ixlalor.optvassistant.dlna.data;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.control.LocalVideoFolderProvider;
import com.ixlalor.optvassistant.media.thumb.FileUtils;
import com.ixlalor.optvassistant.media.thumb.ThumbnailHelper;
import com.ixlalor.optvassistant.utils.UuidUtils;
import com.ixlalor.optvassistant.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoModel implements LocalVideoFolderProvider {

    @Override
    public List<LocalVideoFolder> listFolders(boolean isFromCache) {
        com.ixlalor.tv.util.Logger.info("LocalVideoModel", "###getVideoFolders partly=" + isFromCache);

        List<LocalVideoFolder> folderList = new ArrayList<>();

        // The result is a fresh ArrayList, so scanned videos can be appended to it.
        List<LocalVideo> videoList = queryMediaStoreVideos();
        if (!isFromCache) {
            List<LocalVideo> scannedVideoList = scanStorageVideos();

            for (LocalVideo video : scannedVideoList) {
                // Deduplication relies on LocalVideo.equals. Whenever it matches a scanned file to
                // a MediaStore entry, the MediaStore entry, with its thumbnail and duration, is
                // the one kept.
                if (!videoList.contains(video)) {
                    videoList.add(video);
                }
            }
        }

        com.ixlalor.tv.util.Logger.info("LocalVideoModel", "###videoList size =" + videoList.size());

        for (LocalVideo video : videoList) {
            // The grouping key is each video's parent directory; for example,
            // /storage/emulated/0/Movies/a.mp4 and /storage/emulated/0/Movies/b.mkv land in one
            // folder.
            String parentPath = new File(video.getPath()).getParent();

            // indexOf works with a throwaway key because LocalVideoFolder.equals compares only
            // path. Each lookup scans the folders found so far.
            int index = folderList.indexOf(new LocalVideoFolder(parentPath));
            if (index == -1) {
                LocalVideoFolder localVideoFolder = new LocalVideoFolder(parentPath);

                List<LocalVideo> videos = new ArrayList<>();
                videos.add(video);

                // The storage root gets the localized root_directory string instead of its last
                // path segment.
                if (FileUtils.getExternalStoragePath().equals(parentPath)) {
                    localVideoFolder.setName(OPTVAssistApp.getAppContext().getResources().getString(R.string.root_directory));
                } else {
                    localVideoFolder.setName(new File(parentPath).getName());
                }

                // A new folder starts at count 1 and takes this first video's thumbnail; later
                // videos in the same folder never change it.
                localVideoFolder.setCount(1);
                localVideoFolder.setPath(parentPath);
                localVideoFolder.setThumbPath(video.getThumbPath());
                localVideoFolder.setVideoList(videos);

                folderList.add(localVideoFolder);
            } else {
                LocalVideoFolder localVideoFolder = folderList.get(index);
                List<LocalVideo> videos = localVideoFolder.getVideoList();

                if (ArrayUtils.isEmpty(videos))
                    videos = new ArrayList<>();

                videos.add(video);

                // count is recomputed from the list size rather than incremented, so it matches
                // the videos the folder holds.
                localVideoFolder.setCount(videos.size());
                localVideoFolder.setVideoList(videos);
            }
        }

        com.ixlalor.tv.util.Logger.info("LocalVideoModel", "###videoList size111 =" + videoList.size());
        return folderList;
    }

    private void scanDirectory(final List<LocalVideo> videoList, File file) {
        // listFiles serves only to walk the tree. The filter does all the work, adding matches to
        // videoList and recursing into subdirectories, and the returned array is discarded.
        file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String filename = pathname.getName();
                if (pathname.isFile()) {
                    // 检查文件名后缀是否符合要求
                    int index = filename.lastIndexOf('.');
                    // The extension is taken from the last dot, dot included, so movie.part.mp4
                    // gives .mp4 and names without a dot are skipped. Matching ignores case, so
                    // CLIP.MP4 counts.
                    if (index != -1) {
                        String ext = filename.substring(index);
                        if (ext.equalsIgnoreCase(".mp4") ||
                                ext.equalsIgnoreCase(".3gp") ||
                                ext.equalsIgnoreCase(".wmv") ||
                                ext.equalsIgnoreCase(".ts") ||
                                ext.equalsIgnoreCase(".rmvb") ||
                                ext.equalsIgnoreCase(".mov") ||
                                ext.equalsIgnoreCase(".m4v") ||
                                ext.equalsIgnoreCase(".avi") ||
                                ext.equalsIgnoreCase(".3gpp") ||
                                ext.equalsIgnoreCase(".3gpp2") ||
                                ext.equalsIgnoreCase(".mkv") ||
                                ext.equalsIgnoreCase(".flv") ||
                                ext.equalsIgnoreCase(".divx") ||
                                ext.equalsIgnoreCase(".f4v") ||
                                ext.equalsIgnoreCase(".rm") ||
                                ext.equalsIgnoreCase(".asf") ||
                                ext.equalsIgnoreCase(".ram") ||
                                ext.equalsIgnoreCase(".mpg") ||
                                ext.equalsIgnoreCase(".v8") ||
                                ext.equalsIgnoreCase(".swf") ||
                                ext.equalsIgnoreCase(".m2v") ||
                                ext.equalsIgnoreCase(".asx") ||
                                ext.equalsIgnoreCase(".ra") ||
                                ext.equalsIgnoreCase(".ndivx") ||
                                ext.equalsIgnoreCase(".xvid")) {

                            // Scanned files have no MediaStore id, so their display name comes
                            // from UuidUtils.md5 of the absolute path instead of a row id.
                            String displayName = "video-" + UuidUtils.md5(pathname.getAbsolutePath());
                            String name = pathname.getName();
                            long size = pathname.length();

                            String title = pathname.getName();
                            String path = pathname.getAbsolutePath();

                            // Placeholders fill what a file scan cannot supply: empty album,
                            // resolution, description and thumbnail, duration -1 and mime type
                            // "*". Only the name, title, size and path are real.
                            LocalVideo video = new LocalVideo(displayName, name, title, "",
                                    size, -1, "", "", "*", path, "");

                            video.setName(pathname.getName());
                            video.setPath(pathname.getAbsolutePath());

                            videoList.add(video);
                            return true;
                        }
                    }
                } else if (pathname.isDirectory()) {
                    // A directory holding a .nomedia file is skipped along with all of its
                    // subdirectories, following the Android convention for hiding media folders.
                    File nomedia = new File(pathname, ".nomedia");
                    if (!nomedia.exists()) {
                        scanDirectory(videoList, pathname);
                    }
                }
                // Directories and non-video files return false, which affects only the discarded
                // array.
                return false;
            }
        });
    }

    private List<LocalVideo> scanStorageVideos() {
        final List<LocalVideo> videos = new ArrayList<>();

        // The walk starts at the primary external storage root only, so other volumes are not
        // scanned.
        File rootFile = Environment.getExternalStorageDirectory();
        scanDirectory(videos, rootFile);

        return videos;
    }

    private List<LocalVideo> queryMediaStoreVideos() {
        List<LocalVideo> videos = new ArrayList<>();

        // Projection of the MediaStore video columns copied into each LocalVideo; DATA supplies
        // the file path used for grouping and thumbnails.
        String[] cursorCols = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.DESCRIPTION
        };

        // No selection or sort order is given, so every external video the provider indexes is
        // returned, in provider order.
        Cursor cursor = OPTVAssistApp.getAppContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                cursorCols, null, null, null);

        try {
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return videos;
            }

            do {

                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                // MediaStore videos get the display name video- plus the row id; for example, id
                // 42 gives video-42, which is also passed to the thumbnail helper.
                String displayName = "video-" + id;

                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                new File(path).getParent();
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                String resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                String description = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DESCRIPTION));

                String thumbPath = null;

                // Looks up a system thumbnail for this video id. Only the first matching row is
                // used, and the thumbnail cursor is closed before moving on.
                String[] thumbCols = new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
                String where = MediaStore.Video.Thumbnails.VIDEO_ID + "=?";
                String selectionArgs[] = {String.valueOf(id)};
                Cursor videoThumbnailCursor = OPTVAssistApp.getAppContext().getContentResolver().query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbCols, where, selectionArgs, null);

                if (videoThumbnailCursor != null) {
                    if (videoThumbnailCursor.moveToFirst()) {
                        thumbPath = videoThumbnailCursor.getString(videoThumbnailCursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA));
                    }
                    videoThumbnailCursor.close();
                }

                // No usable system thumbnail: generate one ourselves (skipped for .ts files)
                if (!path.endsWith(".ts") && (thumbPath == null || !(new File(thumbPath)).exists())) {
                    Log.d("LocalVideoModel", "####FILE PATH IS: " + path);

                    // The thumbnail path comes from ThumbnailHelper, using the video path and
                    // display name. The bitmap is created and saved only when that file does not
                    // yet exist, so later queries reuse it. If saving fails, the stack trace is
                    // printed and the video still carries that path.
                    FileUtils.ensureThumbnailDir(true);
                    String thumbnailName = ThumbnailHelper.getThumbnailPath(path, displayName);

                    thumbPath = thumbnailName;

                    File file = new File(thumbnailName);
                    if (!file.exists()) {
                        Bitmap currThumb = ThumbnailHelper.createVideoThumbnail(path);
                        try {
                            ThumbnailHelper.saveBitmap(currThumb, thumbnailName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Argument order: display name, name, title, artist as album, size, duration,
                // resolution, description, mime type, path and thumbnail path.
                LocalVideo video = new LocalVideo(displayName, name, title, album,
                        size, duration, resolution, description,
                        mimeType, path, thumbPath);

                videos.add(video);
            } while (cursor.moveToNext());
        }
        } finally {
        // The cursor is closed in finally so an exception inside the loop, such as
        // getColumnIndexOrThrow failing on a missing column, does not leak it.
        if (cursor != null) {
            cursor.close();
        }
        }

        return videos;
    }
}
