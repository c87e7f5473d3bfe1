/*
 * Drives the crash-feedback screen: it loads problem categories, gets device info and a log stream
 * from the TvControlModel singleton, and uploads a report built from them. Categories come from a
 * DiskLruCache entry when one parses, and otherwise from a bundled asset; showCategories hands the
 * list to the view. Device info and the log arrive through listeners set on TvControlModel, and
 * the log is written into reportDir. submitCrashFeedback logs in, passes the token to
 * CrashUploadFunction (which may zip files from reportDir through createReportFile), and empties
 * reportDir when the server returns ret 0. Each view call is guarded by isViewAttached2, and
 * detachView clears the category subscriptions.
 */
package com.ixlalor.optvassistant.presenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.base.api.scheduler.SchedulerTransformers;
import com.ixlalor.optvassistant.base.vod.data.FeedbackCategoryData;
import com.ixlalor.optvassistant.mvp.FeedbackViewListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.feedback.FeedbackService;
import com.ixlalor.optvassistant.feedback.model.ReportData;
import com.ixlalor.optvassistant.feedback.response.AuthResponse;
import com.ixlalor.optvassistant.feedback.response.ReportResponse;
import com.ixlalor.optvassistant.utils.FormatUtil;
import com.ixlalor.optvassistant.utils.ZipUtils;
import com.ixlalor.tv.call.api.FeedbackListener;
import com.ixlalor.tv.call.api.StreamListener;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * info: crash feedback submit action 的处理类
 */
public class CrashFeedbackPresenter extends BasePresenter<FeedbackViewListener> {

    private static final String TAG = "OPFeedbackPresenter";

    /**
     * Singleton taken in the constructor; fetchFeedbackInfo registers on it with setKeyListener
     * and fetchFeedbackLog with setStateListener.
     */
    private TvControlModel feedbackManager;
    private Context context;
    /**
     * Shared working directory for pulled log files and the upload zip; a successful submit
     * deletes its top-level entries.
     */
    private File reportDir;
    /**
     * Null when opening failed; loadCategories checks it before each read.
     */
    private com.bumptech.glide.disklrucache.DiskLruCache cache;
    /**
     * Only showCategories adds to this, so only category loads are cancelled by detachView; the
     * submit chain is not tracked here.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public CrashFeedbackPresenter(Context context) {
        super();
        this.context = context;
        // Both directories sit under the app cache dir. "data-cache" is handed to DiskLruCache.open, and
        // "report" receives zips and pulled log files.
        File dir = new File(context.getCacheDir().getPath() + File.separator + "data-cache");
        reportDir = new File(context.getCacheDir().getPath() + File.separator + "report");
        try {
            // If open throws, cache stays null and the mkdirs call below is skipped too.
            // loadCategories then falls back to the asset. The last argument is 20 * 1024 * 1024 =
            // 20971520.
            cache = com.bumptech.glide.disklrucache.DiskLruCache.open(dir, 1, 1, 20 * 1024 * 1024);
            if (!reportDir.exists()) {
                reportDir.mkdirs();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        feedbackManager = TvControlModel.getInstance();
    }

    /**
     * The zip is built lazily: ZipUtils.zipFiles runs when CrashFileUploadFunction's chain
     * subscribes, not when this method is called, and its one result is emitted downstream. An
     * exception from zipping is turned into onError by Observable.create, so it ends in
     * submitCrashFeedback's error consumer and the view gets onError. Package-private so
     * CrashUploadFunction can call it.
     */
    final Observable<File> createReportFile(final List<String> fileNames, final String zipName) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File file = ZipUtils.zipFiles(context, reportDir, fileNames, zipName);
                emitter.onNext(file);
            }
        });
    }

    /**
     * Returns null, not an empty list, when the asset text is empty, the parsed list is empty or
     * the view has already detached, so loadCategories then emits nothing.
     */
    private List<FeedbackCategoryData> loadAssetCategories() {
        String json = readAssetText("optv_problem_category.txt");

        if (!TextUtils.isEmpty(json)) {
            List<FeedbackCategoryData> list = new Gson().fromJson(json, new TypeToken<List<FeedbackCategoryData>>() {
            }.getType());
            if (!ArrayUtils.isEmpty(list) && isViewAttached2()) {
                return list;
            }
        }
        return null;
    }

    /**
     * Emits at most one list, then completes. The cached "feedback_category" entry wins when it
     * parses to a non-empty list; a missing entry, empty text, an empty list or an IOException
     * from the cache all fall through to the asset. If the asset also yields null, the stream
     * completes without emitting and the view is never called.
     */
    private Observable<List<FeedbackCategoryData>> loadCategories() {
        return Observable.create(new ObservableOnSubscribe<List<FeedbackCategoryData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FeedbackCategoryData>> emitter) throws Exception {
                if (cache != null) {
                    try {
                        com.bumptech.glide.disklrucache.DiskLruCache.Value snapshot = cache.get("feedback_category");
                        if (snapshot != null) {
                            // Index 0 is the only value slot, since the cache was opened with one
                            // value per entry.
                            String json = snapshot.getString(0);
                            if (!TextUtils.isEmpty(json)) {
                                List<FeedbackCategoryData> list = new Gson().fromJson(json, new TypeToken<List<FeedbackCategoryData>>() {
                                }.getType());
                                if (!ArrayUtils.isEmpty(list)) {
                                    emitter.onNext(list);
                                    // Completing and returning here stops the asset fallback below
                                    // from emitting a second list.
                                    emitter.onComplete();
                                    return;
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                List<FeedbackCategoryData> assetList = loadAssetCategories();
                if (assetList != null) {
                    emitter.onNext(assetList);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so the JSON must stay
     * valid once its line breaks are removed. On an IOException it returns what was read before
     * the failure, which is an empty string if the asset could not be opened; the reader is closed
     * either way.
     */
    private String readAssetText(String path) {
        StringBuilder builder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assets = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assets.open(path)));
            String line;
            while (null != (line = bf.readLine())) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    @Override
    public void attachView(FeedbackViewListener view) {
        super.attachView(view);
    }

    /**
     * Runs the load on the schedulers from SchedulerTransformers.applySchedulers and hands the
     * list to onCategoriesLoaded. The disposable is kept so detachView can cancel a load that is
     * still running.
     */
    public void showCategories() {
        Disposable disposable = loadCategories()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Consumer<List<FeedbackCategoryData>>() {
                    @Override
                    public void accept(List<FeedbackCategoryData> list) throws Exception {
                        // The view may have detached between subscribing and delivery.
                        if (!isViewAttached2()) {
                            return;
                        }
                        getView2().onCategoriesLoaded(list);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * The anonymous FeedbackListener here is the com.ixlalor.tv.call.api interface, not the view
     * type. Its onFeedback forwards the device info to onFeedbackLoaded, and a failure code closes
     * the screen through onClose.
     */
    public void fetchFeedbackInfo() {
        feedbackManager.setKeyListener(new FeedbackListener() {
            @Override
            public void onFeedback(FeedbackInfo s) {
                Logger.debug(TAG, "obtainFeedbackInfo s=" + s);
                if (isViewAttached2()) {
                    getView2().onFeedbackLoaded(s);
                }
            }

            @Override
            public void onFail(int code) {
                Logger.error(TAG, "obtainFeedbackInfo fail:" + code);
                if (isViewAttached2()) {
                    getView2().onClose();
                }
            }
        });
    }

    /**
     * The name carries a stamp down to the millisecond: yyyyMMddHHmmssSSS gives 17 digits, so the
     * name is "log-", then 17 digits, then ".zip". Two pulls in different milliseconds therefore
     * get different files.
     */
    private String createLogFileName() {
        return "log-" + FormatUtil.formatTime(System.currentTimeMillis(), "yyyyMMddHHmmssSSS") + ".zip";
    }

    /**
     * The target path is fixed when this method runs, not when the stream arrives. On success the
     * path goes to the view's onCategorySelected. A null stream, a write error or onFail all call
     * onShowLoading instead.
     */
    public void fetchFeedbackLog() {
        File file = new File(reportDir, createLogFileName());
        final String filePath = file.getAbsolutePath();
        feedbackManager.setStateListener(new StreamListener() {
            @Override
            public void onStream(InputStream s) {
                Logger.debug(TAG, "obtainFeedbackLog s=" + s);
                if (s != null) {
                    try {
                        // A write failure reaches the view as a failed log, like a missing
                        // stream.
                        writeStreamToFile(filePath, s);
                        if (isViewAttached2()) {
                            getView2().onCategorySelected(filePath);
                        }
                    } catch (IOException e) {
                        Logger.errorWithThrowable(TAG, "obtainFeedbackLog writeToLocal error", e);
                        if (isViewAttached2()) {
                            getView2().onShowLoading();
                        }
                    }
                } else {
                    if (isViewAttached2()) {
                        getView2().onShowLoading();
                    }
                }
            }

            @Override
            public void onFail(int code) {
                Logger.debug(TAG, "obtainFeedbackLog fail:" + code);
                if (isViewAttached2()) {
                    getView2().onShowLoading();
                }
            }
        });
    }

    /**
     * Copies the stream to filePath in 1024-byte chunks, truncating any existing file, then closes
     * both the output and the passed-in stream. Each pass writes only len bytes, so a short final
     * read is not padded; 2500 bytes are written as 1024, 1024 and 452.
     */
    private static void writeStreamToFile(String filePath, InputStream stream) throws IOException {
        int len = 0;
        byte[] buffer = new byte[1024];
        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
        while ((len = stream.read(buffer)) != -1) {
            fileOutputStream.write(buffer, 0, len);
            fileOutputStream.flush();
        }
        fileOutputStream.close();
        stream.close();
    }

    /**
     * Sends one report. ReportData is filled from info and category, login yields an access token,
     * and CrashUploadFunction uploads with or without a zip. The result reaches the view on the
     * schedulers from applySchedulers. A ret of 0 empties reportDir and calls onHideLoading. Any
     * other ret, a login without a token, a zip failure or a network error calls onError.
     */
    public void submitCrashFeedback(
            final FeedbackInfo info,
            final FeedbackCategoryData category,
            String description,
            String zipName,
            final List<String> fileNames) {
        //info: 发送一份简单的报告到服务端
        final ReportData reportData = new ReportData();
        reportData.setDeviceId(info.getSn());
        reportData.setCategory(category.getName());
        reportData.setSymptom("feedback crash");
        reportData.setDescription(description);
        reportData.setTimestamp(System.currentTimeMillis());
        // Seconds since the epoch, cast to int; for example 5,000,123 ms gives 5000.
        reportData.setNotificationId((int) (System.currentTimeMillis() / 1000));
        reportData.setTitle(buildReportName(category, info));
        reportData.setVersion(info.getRomVersion());
        reportData.setModel(info.getMode());
        FeedbackService feedbackService = FeedbackService.getInstance();
        feedbackService.login(info)
                .map(new Function<AuthResponse, String>() {
                    @Override
                    public String apply(AuthResponse authResponse) throws Exception {
                        Log.d(TAG, "authResponse1: " + authResponse.getError() + ":" + authResponse.getErrorMsg());
                        // An empty token becomes an IOException, so the chain stops before any
                        // upload and the error consumer reports the server's error and message.
                        if (TextUtils.isEmpty(authResponse.getAccessToken())) {
                            throw new IOException(authResponse.getError() + ":" + authResponse.getErrorMsg());
                        }
                        return authResponse.getAccessToken();
                    }
                })
                .flatMap(new CrashUploadFunction(CrashFeedbackPresenter.this, fileNames, zipName, reportData, info))
                .compose(SchedulerTransformers.<ReportResponse>applySchedulers())
                .subscribe(new Consumer<ReportResponse>() {
                    @Override
                    public void accept(ReportResponse reportResponse) throws Exception {
                        Log.d(TAG, "accept: " + new Gson().toJson(reportResponse));
                        if (!isViewAttached2()) {
                            return;
                        }
                        if (reportResponse.getRet() == 0) {
                            // Only top-level entries are removed, which covers the pulled logs and
                            // zips written here. File.delete returns false on a non-empty
                            // subdirectory and leaves it in place.
                            File[] reportFiles = reportDir.listFiles();
                            if (reportFiles != null) {
                                for (File reportFile : reportFiles) {
                                    reportFile.delete();
                                }
                            }
                            getView2().onHideLoading();
                        } else {
                            getView2().onError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d(TAG, "accept: " + new Gson().toJson(throwable));
                        Logger.error(TAG, throwable.getLocalizedMessage());
                        if (isViewAttached2()) {
                            getView2().onError();
                        }
                    }
                });
    }

    /**
     * Joins category name, mode, serial and a minute-level stamp with dashes; category "Audio",
     * mode "M1" and serial "S1" give "Audio-M1-S1-" followed by 12 digits from yyyyMMddHHmm.
     */
    private String buildReportName(FeedbackCategoryData category, FeedbackInfo info) {
        return category.getName() + "-" + info.getMode() + "-" + info.getSn() + "-" + FormatUtil.formatTime(System.currentTimeMillis(), "yyyyMMddHHmm");
    }


    /**
     * 当View被销毁时，unsubscribe做一些相关的清理工作
     */
    @Override
    public void detachView() {
        super.detachView();
        // clear disposes the running subscriptions but keeps the composite usable, so
        // showCategories still works after a later attachView.
        disposables.clear();
    }


}
