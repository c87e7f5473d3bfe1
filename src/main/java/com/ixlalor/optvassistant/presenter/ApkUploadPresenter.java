/*
 * Finds APK files on external storage and uploads a chosen one to the TV, reporting each step to
 * an attached HistoryListener view. scanApks walks the storage root on the IO executor and builds
 * one DownloadTask per .apk file. uploadApk first checks the TV's free space, then sends the file
 * synchronously as a multipart part with progress callbacks. View callbacks are skipped whenever
 * no view is attached.
 */
package com.ixlalor.optvassistant.presenter;

import android.os.Environment;
import android.util.Log;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.DownloadTask;
import com.ixlalor.optvassistant.mvp.HistoryListener;
import com.ixlalor.optvassistant.utils.ApkInfoUtil2;
import com.ixlalor.optvassistant.utils.AppExecutors;
import com.ixlalor.optvassistant.utils.ProgressRequestBody;
import com.ixlalor.optvassistant.utils.UuidUtils;
import com.ixlalor.tv.call.api.DeviceApiClient;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class ApkUploadPresenter extends BasePresenter<HistoryListener> {
    private static final String TAG = "a";

    /**
     * Recursive walk that uses listFiles' filter only for its side effects: APKs are appended to
     * task, subdirectories are descended into, and the returned array is ignored.
     */
    private void scanDirectory(final List<DownloadTask> task, File dir) {
        dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File current) {
                current.getName();
                if (current.isFile()) {
                    if (!current.getName().endsWith(".apk"))
                        return false;
                    // The id depends only on the absolute path, so the same file gets the same id
                    // on every scan.
                    String id = "app-" + UuidUtils.md5(current.getAbsolutePath());
                    long size = current.length();

                    String path = current.getAbsolutePath();
                    String pkg = ApkInfoUtil2.getApkName(OPTVAssistApp.getAppContext(), path);
                    String packageName = ApkInfoUtil2.getApkPackageName(OPTVAssistApp.getAppContext(),path);
                    // Falls back to the file name when getApkName returns null.
                    String name = pkg == null ? current.getName() : pkg;
                    long modify = current.lastModified();
                    DownloadTask appTask =
                            new DownloadTask(id, name, "", "", size, path, "", modify ,packageName);
                    task.add(appTask);
                    Log.d(TAG,
                            "####AFIND APK：" + appTask.getPath() +
                                    "  PATH: " + appTask.getMimeType() +
                                    " current thread: " + Thread.currentThread().getName());
                    return true;
                } else if (current.isDirectory()) {
                    boolean skip = new File(current, ".nomedia").exists();
                    if (!skip)//跳过带有 .nomedia 隐藏文件夹的目录
                        scanDirectory(task, current);
                }
                // Directories and non-APK files are never accepted; a directory is still scanned
                // unless it holds .nomedia.
                return false;
            }
        });
    }

    public void releaseCache() {
        DeviceApiClient.getInstance().cancelFileUpload();
    }

    public long getCacheSize() {
        return DeviceApiClient.getInstance().getTvAvailableSpace();
    }

    public void scanApks() {
        AppExecutors.getInstance()
                .getIoExecutor()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        List<DownloadTask> list = new ArrayList<>();
                        // The whole tree is walked before the view hears anything, so onAppsLoaded
                        // gets the complete list, possibly empty, on the IO thread.
                        scanDirectory(list, Environment.getExternalStorageDirectory());
                        if (isViewAttached()) {
                            getView().onDataLoaded();
                            getView().onAppsLoaded(list);
                        }
                    }
                });
    }
    public void uploadApk(DownloadTask task) {
        long space = getCacheSize();
        // A reported space of 0 skips the check. Otherwise free space must exceed file size plus
        // 314572800 bytes: a 52428800-byte apk needs more than 367001600 bytes, and exactly
        // 367001600 is refused.
        if (space != 0l && space <= task.getSize() + 314572800l){
            //剩余空间不足300兆（apk文件大小+apk解压缩大小）
            if (isViewAttached()) {
                getView().onTvSpaceUnavailable();
            }
            return;
        }
        File f = new File(task.getMimeType());
        ProgressRequestBody requestFile = new ProgressRequestBody(f, "multipart/form-data", new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(long size) {
                Log.d(TAG, "size: " + size);
                if (isViewAttached()) {
                    getView().onSendProgress(size);
                }
            }
        });
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);
        // Blocks until the upload ends; its boolean result picks the success or failure callback.
        boolean result = DeviceApiClient.getInstance().uploadFileSync("application/vnd.android.package-archive", body);
        if (isViewAttached()) {
            if (result)
                getView().onSendSucceeded();
            else
                getView().onSendFailed();
        }
    }
}
