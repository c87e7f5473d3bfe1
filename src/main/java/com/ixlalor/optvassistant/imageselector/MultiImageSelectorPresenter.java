/*
 * Loads local photos and videos from MediaStore and groups them into folders for a FolderListener
 * view. loadMedia chooses between two paths. Request id 0 runs queryFolders off the main thread
 * through RxJava and hands the sorted folder list to onFoldersChanged on the main thread. Any
 * other id starts a framework CursorLoader, whose callback builds an "all" folder plus one folder
 * per parent directory in the shared folders field and hands it once to onFoldersLoaded. Both
 * paths deliver only while a view is attached, and detachView disposes pending Rx work.
 */
package com.ixlalor.optvassistant.imageselector;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.LocalMedia;
import com.ixlalor.optvassistant.bean.LocalMediaFolder;
import com.ixlalor.optvassistant.config.MimeTypes;
import com.ixlalor.optvassistant.mvp.FolderListener;
import com.ixlalor.optvassistant.utils.AppExecutors;
import com.ixlalor.optvassistant.utils.MediaUtils;
import com.ixlalor.optvassistant.utils.VersionUtils;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MultiImageSelectorPresenter extends BasePresenter<FolderListener> {
    private static final String TAG = "MultiImageSelectorPresenter";
    /**
     * Used for the content resolver and string resources; for non-zero request ids it is cast to
     * Activity to reach the LoaderManager, so it must be an Activity in that case.
     */
    private Context context;
    /**
     * Set once the first folder list reaches the view; from then on loader results no longer
     * rebuild or extend folders.
     */
    private boolean folderLoaded = false;
    /**
     * Filled only by the loader path and searched by findFolderByPath; queryFolders builds its own
     * local list instead.
     */
    private ArrayList<LocalMediaFolder> folders = new ArrayList<>();
    /**
     * Holds the Rx subscriptions from loadFolders so that detachView can dispose them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Files table on the external volume, which holds images and videos together so that one query
     * can select both.
     */
    private static final Uri FILE_URI = MediaStore.Files.getContentUri("external");
    /**
     * queryFolders reads columns by their position in this array, so reordering it changes which
     * column each index reads.
     */
    protected static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
    };

    /**
     * Callbacks for the loader path; this columns array is separate from PROJECTION, and its
     * indices are used in the selections below.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        private final String[] columns = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media._ID
        };

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Loader 0 selects nonzero-size JPEG and PNG images, newest added first; the two ?
            // placeholders take the two MIME strings in order.
            if (id == 0) {
                // The size filter covers both types: size>0 AND (mime=jpeg OR mime=png).
                return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns, columns[4] + ">0" + " AND (" + columns[3] + "=?" +
                        " OR " + columns[3] + "=?) ", new String[]{"image/jpeg", "image/png"}, columns[2] + " DESC");
            } else if (id == 1) {
                // Loader 1 matches any image whose path contains the "path" string from args, so
                // args must be non-null and hold that key.
                return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns, columns[4] + ">0" + " AND " + columns[0] + " like ?",
                        new String[]{"%" + args.getString("path") + "%"}, columns[2] + " DESC");
            }
            // Any other id yields no loader.
            return null;
        }

        // Rejects rows whose path is empty or whose file no longer exists on disk.
        private boolean isExistingFile(String path) {
            return !TextUtils.isEmpty(path) && new File(path).exists();
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, final Cursor data) {
            // Rows are read before this callback returns, while the loader still holds the cursor.
            // The cursor belongs to the loader and is not closed here.
            new Runnable() {
                @Override
                public void run() {
                    // A null or empty cursor leaves folders untouched and notifies nobody.
                    if (data != null && data.getCount() > 0) {
                        if (!folderLoaded) {
                            // Until the first delivery, each result rebuilds the folder list from
                            // scratch instead of appending to an earlier one.
                            folders.clear();
                        }
                        List<LocalMedia> localMedias = new ArrayList<>();
                        data.moveToFirst();
                        do {
                            String path = data.getString(data.getColumnIndexOrThrow(columns[0]));
                            String name = data.getString(data.getColumnIndexOrThrow(columns[1]));
                            long dateTime = data.getLong(data.getColumnIndexOrThrow(columns[2]));

                            // A continue inside the do-while jumps to the moveToNext condition, so
                            // skipped rows still advance the cursor.
                            if (!isExistingFile(path) || path.contains("/oem_log/")) {
                                continue;
                            }

                            if (TextUtils.isEmpty(name)) {
                                continue;
                            }
                            LocalMedia media = null;
                            if (!TextUtils.isEmpty(name)) {
                                media = new LocalMedia(path, name, dateTime);
                                localMedias.add(media);
                            }

                            if (!folderLoaded) {
                                // "/sdcard" is the key of the all-media folder, stored in the
                                // MIME-type field that findFolderByPath compares; the first
                                // accepted row becomes its cover.
                                LocalMediaFolder allFolder = findFolderByPath("/sdcard");
                                if (allFolder == null) {
                                    allFolder = new LocalMediaFolder();
                                    allFolder.setFolderName(context.getString(R.string.folder_all));
                                    allFolder.setMimeType("/sdcard");
                                    allFolder.setCover(media);
                                    List<LocalMedia> mediaList = new ArrayList<>();
                                    mediaList.add(media);
                                    allFolder.setMedias(mediaList);
                                    folders.add(allFolder);
                                } else {
                                    allFolder.getMedias().add(media);
                                }

                                // Each image also goes into a folder keyed by its parent
                                // directory, e.g. /sdcard/DCIM/Camera/a.jpg lands in a folder
                                // named Camera with key /sdcard/DCIM/Camera.
                                File parent = new File(path).getParentFile();
                                // A missing parent skips only the directory folder; the row has
                                // already been added to the all folder.
                                if (parent == null || !parent.exists()) {
                                    continue;
                                }

                                String newMimeType = parent.getAbsolutePath();
                                LocalMediaFolder albumFolder = findFolderByPath(newMimeType);
                                if (albumFolder == null) {
                                    albumFolder = new LocalMediaFolder();
                                    albumFolder.setFolderName(parent.getName());
                                    albumFolder.setMimeType(newMimeType);
                                    albumFolder.setCover(media);
                                    List<LocalMedia> mediaList = new ArrayList<>();
                                    mediaList.add(media);
                                    albumFolder.setMedias(mediaList);
                                    folders.add(albumFolder);
                                } else {
                                    albumFolder.getMedias().add(media);
                                }

                            }

                        } while (data.moveToNext());

                        // This runs on the thread that delivers the loader result. With no view
                        // attached, folderLoaded stays false.
                        if (!folderLoaded && isViewAttached2()) {
                            // The flag is set only after delivery, so a result that arrives with
                            // no view attached is rebuilt from scratch on the next load.
                            getView2().onFoldersLoaded(folders);
                            folderLoaded = true;
                        }

                    }

                }
            }.run();
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    };

    /**
     * Linear search on the folder key that the loader path stores through setMimeType; returns
     * null when no folder has that key.
     */
    private LocalMediaFolder findFolderByPath(String path) {
        if (folders != null) {
            for (LocalMediaFolder folder : folders) {
                if (TextUtils.equals(folder.getMimeType(), path)) {
                    return folder;
                }
            }
        }
        return null;
    }

    public MultiImageSelectorPresenter(Context context) {
        this.context = context;
    }

    /**
     * Returns the folder whose display name equals the bucket name, or appends a new one whose
     * cover comes from the current row; because rows arrive newest-modified first, a new folder's
     * cover is its most recent item.
     */
    private LocalMediaFolder findOrCreateFolder(String coverPath, String path, String mimeType, String bucketDisplayName,
                                                List<LocalMediaFolder> imageFolders, LocalMedia media) {
        LocalMediaFolder folder = null;
        for (LocalMediaFolder f : imageFolders) {
            String name = f.getDisplayName();

            if (!TextUtils.isEmpty(name) && TextUtils.equals(name, bucketDisplayName)) {
                folder = f;
                break;
            }
        }
        if (folder == null) {
            folder = new LocalMediaFolder();
            folder.setFolderName(bucketDisplayName);
            folder.setCoverPath(coverPath);
            folder.setFirstMediaPath(mimeType);
            folder.setCover(media);
            imageFolders.add(folder);
        }
        return folder;
    }

    /**
     * Only id 0 has a selection; any other id gives null, which makes the query unfiltered.
     */
    private String buildSelection(int id) {
        String videoSelection = getDurationCondition();
        String bucketSelection = getFileSizeCondition();
        String mimeTypeSelection = getMimeTypeCondition();
        switch (id) {
            case 0:
                return buildSelectionString(videoSelection, bucketSelection, mimeTypeSelection);
            default:
                return null;
        }
    }

    private String[] buildSelectionArgs(int id) {
        String[] selArgs = getSelectionArgs();
        switch (id) {
            case 0:
                return selArgs;
            default:
                return null;
        }
    }

    /**
     * With minDuration 0 the operator stays a strict <, giving "0 < duration and duration <=
     * 9223372036854775807", so only positive durations pass.
     */
    private String getDurationCondition() {
        final long minDuration = 0;
        final long maxDuration = Long.MAX_VALUE;
        final String condition = String.format(
                Locale.CHINA,
                "%d <%s " + MediaStore.MediaColumns.DURATION + " and " + MediaStore.MediaColumns.DURATION + " <= %d",
                minDuration,
                minDuration == 0 ? "" : "=",
                maxDuration
        );
        Logger.debug(TAG, "getDurationCondition formatStr： " + condition);
        return condition;
    }

    /**
     * Same pattern for file size, "0 < _size and _size <= 9223372036854775807", which keeps only
     * nonempty files.
     */
    private String getFileSizeCondition() {
        final long minDuration = 0;
        final long maxDuration = Long.MAX_VALUE;
        final String condition = String.format(
                Locale.CHINA,
                "%d <%s " + MediaStore.MediaColumns.SIZE + " and " + MediaStore.MediaColumns.SIZE + " <= %d",
                0,
                minDuration == 0 ? "" : "=",
                maxDuration
        );
        Logger.debug(TAG, "getFileSizeCondition formatStr： " + condition);
        return condition;
    }

    private String getMimeTypeCondition() {
        final String condition = "AND (" + MediaStore.MediaColumns.MIME_TYPE + "!='" + "image/gif" + "'"
                + " AND " + MediaStore.MediaColumns.MIME_TYPE + "!='" + "image/*" + "')";
        return condition;
    }

    /**
     * Fills the two ? placeholders in order: the first with the image media type, the second with
     * the video media type.
     */
    private static String[] getSelectionArgs() {
        return new String[]{
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        };
    }

    /**
     * Produces "(media_type=?AND (mime filter) OR media_type=? AND duration filter) AND size
     * filter"; SQL AND binds tighter than OR, so images get the MIME filter, videos get the
     * duration filter, and both get the size filter.
     */
    private static String buildSelectionString(String videoSelection, String bucketSelection,String mimeTypeSelection) {
        final StringBuilder selection = new StringBuilder();
        selection.append("(").append(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?")
                .append(mimeTypeSelection).append(" OR ")
                .append(MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND ")
                .append(videoSelection).append(")")
                .append(" AND ").append(bucketSelection);
        Logger.debug(TAG, "selection: " + selection.toString());
        return selection.toString();
    }

    /**
     * Runs synchronously and blocks on the content resolver; in this class it is called only from
     * loadFolders on the io scheduler.
     */
    private List<LocalMediaFolder> queryFolders() {
        List<LocalMediaFolder> folders = new ArrayList<>();
        Cursor data = null;
        try {
            data = context.getContentResolver().query(FILE_URI,
                    PROJECTION, buildSelection(0), buildSelectionArgs(0), MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            // A null cursor yields an empty list.
            if (null == data) {
                return folders;
            }
            LocalMediaFolder imageFolder = new LocalMediaFolder();
            LocalMediaFolder videoFolder = new LocalMediaFolder();
            List<LocalMedia> imageMedias = new ArrayList<>();
            List<LocalMedia> videoMedias = new ArrayList<>();
            if (data.getCount() > 0) {
                int songColumn = data.getColumnIndexOrThrow(PROJECTION[0]);
                int dataColumn = data.getColumnIndexOrThrow(PROJECTION[1]);
                int mimeTypeColumn = data.getColumnIndexOrThrow(PROJECTION[2]);
                int widthColumn = data.getColumnIndexOrThrow(PROJECTION[3]);
                int heightColumn = data.getColumnIndexOrThrow(PROJECTION[4]);
                int durationColumn = data.getColumnIndexOrThrow(PROJECTION[5]);
                int sizeColumn = data.getColumnIndexOrThrow(PROJECTION[6]);
                int folderColumn = data.getColumnIndexOrThrow(PROJECTION[7]);
                int displayNameColumn = data.getColumnIndexOrThrow(PROJECTION[8]);
                int bucketIdColumn = data.getColumnIndexOrThrow(PROJECTION[9]);
                int dateTimeColumn = data.getColumnIndexOrThrow(PROJECTION[10]);
                data.moveToFirst();
                do {
                    long mediaId = data.getLong(songColumn);
                    String mimeType = data.getString(mimeTypeColumn);
                    if (TextUtils.isEmpty(mimeType)) {
                        // Rows without a MIME type are treated as JPEG.
                        mimeType = MimeTypes.jpegType();
                    }
                    String folderName = data.getString(folderColumn);
                    String realPath = data.getString(dataColumn);
                    String path;
                    // From Android 10 on, path holds a content URI built from the row id, while
                    // realPath keeps the DATA column for file access.
                    if (VersionUtils.isAndroid10OrLater()) {
                        path = MediaUtils.getContentUri(mediaId, mimeType);
                    } else {
                        path = realPath;
                    }

                    // Generic image entries get their MIME type from the file; GIFs are skipped
                    if (mimeType.endsWith("image/*")) {
                        mimeType = MediaUtils.getMimeType(realPath);
                        if (MimeTypes.isGif(mimeType)) {
                            continue;
                        }
                    }

                    // After resolution, entries that are still generic, or are WebP or BMP, are
                    // dropped.
                    if (mimeType.endsWith("image/*")
                            || mimeType.startsWith(MimeTypes.webpType())
                            || mimeType.startsWith(MimeTypes.bmpType())) {

                        continue;
                    }

                    int width = data.getInt(widthColumn);
                    int height = data.getInt(heightColumn);
                    long duration = data.getLong(durationColumn);
                    long fileSize = data.getLong(sizeColumn);
                    final String displayName = data.getString(displayNameColumn);
                    final long bucketId = data.getLong(bucketIdColumn);

                    if (MimeTypes.isVideo(mimeType)) {
                        // Videos need a nonzero duration and a positive size; images pass this
                        // check regardless.
                        if (duration == 0 || fileSize <= 0) {
                            continue;
                        }
                    }

                    LocalMedia media = new LocalMedia(mediaId, path, realPath,
                            displayName, folderName, duration, 0,
                            mimeType, width, height, fileSize, bucketId, data.getLong(dateTimeColumn));
                    // Each accepted row joins its bucket folder, raises that folder's count and
                    // enters imageMedias, which therefore holds every accepted item, videos
                    // included.
                    LocalMediaFolder folder = findOrCreateFolder(path, realPath, mimeType, folderName, folders, media);
                    folder.setFolderId(media.getBucketId());
                    folder.getMedias().add(media);

                    folder.setImageCount(folder.getImageCount() + 1);
                    folder.setFolderId(media.getBucketId());
                    imageMedias.add(media);

                    if (MimeTypes.isVideo(mimeType)) {
                        videoMedias.add(media);
                    }

                    // imageFolder all data
                    imageFolder.setImageCount(imageFolder.getImageCount() + 1);
                } while (data.moveToNext());

                // Bucket folders are sorted first, then the all-items folder is placed at index 0
                // with the newest item as its cover and folder id -1.
                if (imageMedias.size() > 0) {
                    MediaUtils.sortFolders(folders);
                    folders.add(0, imageFolder);

                    imageFolder.setCoverPath(imageMedias.get(0).getPath());
                    imageFolder.setFirstMediaPath(imageMedias.get(0).getMimeType());
                    imageFolder.setFolderName(context.getString(R.string.gallary));
                    imageFolder.setCover(imageMedias.get(0));
                    imageFolder.setFolderId(-1);
                    imageFolder.setMedias(imageMedias);
                }
                // Every video is also in imageMedias, so when videos exist index 0 is already
                // filled and inserting at 1 is in range; the video folder also uses id -1.
                if (videoMedias.size() > 0) {
                    folders.add(1, videoFolder);

                    videoFolder.setCoverPath(videoMedias.get(0).getPath());
                    videoFolder.setFirstMediaPath(videoMedias.get(0).getMimeType());
                    videoFolder.setFolderName(context.getString(R.string.video));
                    videoFolder.setCover(videoMedias.get(0));
                    videoFolder.setFolderId(-1);
                    videoFolder.setMedias(videoMedias);
                }
            }
        } catch (Exception e) {
            // Any failure is only logged, and the folders built up to that point are returned.
            e.printStackTrace();
        } finally {
            // Closes the cursor on both normal and exceptional exits.
            if (null != data && !data.isClosed()) {
                data.close();
            }
        }

        return folders;
    }

    /**
     * Request 0 uses the MediaStore Files query; any other value calls initLoader for loader 0
     * with no args, which runs the JPEG/PNG query or reuses an existing loader 0 and its last
     * result.
     */
    public void loadMedia(int requestId) {
        if (requestId == 0) {
            loadFolders();
        } else {
            ((Activity) context).getLoaderManager().initLoader(0, null, loaderCallbacks);
        }
    }

    /**
     * Emits one list from an io thread and delivers it on the main thread; errors go to the empty
     * error consumer and are dropped.
     */
    private void loadFolders() {
        Disposable disposable = Observable.create(new ObservableOnSubscribe<List<LocalMediaFolder>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalMediaFolder>> emitter) throws Exception {
                List<LocalMediaFolder> list = queryFolders();
                Logger.debug(TAG, "list name1: " + list.size());
                for (LocalMediaFolder folder : list) {
                    Logger.debug(TAG, "mediafolder: " + folder.getDisplayName());
                }
                emitter.onNext(list);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<LocalMediaFolder>>() {
                            @Override
                            public void accept(List<LocalMediaFolder> localMediaFolders) throws Exception {

                                // A result that arrives after the view has detached is dropped.
                                if (isViewAttached2()) {
                                    getView2().onFoldersChanged(localMediaFolders);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
        disposables.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing disposes subscriptions that are still running, so their results never reach the
        // detached view.
        disposables.clear();
    }
}
