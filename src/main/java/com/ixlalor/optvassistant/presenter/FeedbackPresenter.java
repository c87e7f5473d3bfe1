/*
 * Drives the general feedback screen. Categories come from the DiskLruCache entry or a bundled
 * asset, device info comes from a TvControlModel listener, and submitFeedback logs in and uploads
 * through UploadFunction, which first zips the listed files into reportDir when there are any.
 * sendFeedback takes a separate path: it asks TvControlModel to send a media request and passes
 * the result, or null on failure, to onFeedbackSent with the chosen category. View calls happen
 * only while isViewAttached2 is true, and detachView clears the category subscriptions.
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
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.feedback.FeedbackService;
import com.ixlalor.optvassistant.feedback.model.ReportData;
import com.ixlalor.optvassistant.feedback.response.AuthResponse;
import com.ixlalor.optvassistant.feedback.response.ReportResponse;
import com.ixlalor.optvassistant.utils.FormatUtil;
import com.ixlalor.optvassistant.utils.ZipUtils;
import com.ixlalor.tv.call.api.FeedbackListener;
import com.ixlalor.tv.call.api.FeedbackResultListener;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.call.api.bean.SendFeedbackResultBean;
import com.ixlalor.tv.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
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
 * info: 反馈的处理类
 */
public class FeedbackPresenter extends BasePresenter<com.ixlalor.optvassistant.mvp.FeedbackListener> {

    private static final String TAG = "OPFeedbackPresenter";

    /**
     * Singleton used for the device-info listener and for sendMediaRequest.
     */
    private TvControlModel feedbackManager;
    private Context context;
    /**
     * Holds the zip built for upload; a ret of 0 from the server deletes its top-level entries.
     */
    private File reportDir;
    /**
     * Null when opening failed; loadCategories checks it before reading.
     */
    private com.bumptech.glide.disklrucache.DiskLruCache cache;
    /**
     * Only showCategories adds to this; the submit and send paths are not tracked.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public FeedbackPresenter(Context context) {
        super();
        this.context = context;
        // "data-cache" is handed to DiskLruCache.open; "report" under the cache dir receives the zip
        // built for upload.
        File dir = new File(context.getCacheDir().getPath() + File.separator + "data-cache");
        reportDir = new File(context.getCacheDir().getPath() + File.separator + "report");
        try {
            // If open throws, cache stays null and the mkdirs call is skipped as well, so category
            // loading uses the asset. The last argument is 20 * 1024 * 1024 = 20971520.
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
     * Zipping runs on subscription, not when the method is called. Null is passed as the zip name,
     * so the name is left to ZipUtils. A thrown exception becomes onError and reaches
     * submitFeedback's error consumer.
     */
    final Observable<File> createReportFile(final List<String> fileNames) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                //将报告压缩成zip
                File file = ZipUtils.zipFiles(context, reportDir, fileNames, null);
                emitter.onNext(file);
            }
        });
    }

    /**
     * Returns null when the asset text or parsed list is empty or the view has detached, so
     * loadCategories emits nothing.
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
     * Emits at most one list and completes. A non-empty cached list wins; cache errors, a missing
     * entry or empty data fall back to the asset. If that is null too, the stream completes
     * without emitting.
     */
    private Observable<List<FeedbackCategoryData>> loadCategories() {
        return Observable.create(new ObservableOnSubscribe<List<FeedbackCategoryData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FeedbackCategoryData>> emitter) throws Exception {
                if (cache != null) {
                    try {
                        com.bumptech.glide.disklrucache.DiskLruCache.Value snapshot = cache.get("feedback_category");
                        if (snapshot != null) {
                            String json = snapshot.getString(0);
                            if (!TextUtils.isEmpty(json)) {
                                List<FeedbackCategoryData> list = new Gson().fromJson(json, new TypeToken<List<FeedbackCategoryData>>() {
                                }.getType());
                                if (!ArrayUtils.isEmpty(list)) {
                                    emitter.onNext(list);
                                    // Returning here keeps the asset fallback from emitting a
                                    // second list.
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
     * Joins lines without separators and returns what was read before any IOException, which is
     * empty if the asset cannot be opened.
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
    public void attachView(com.ixlalor.optvassistant.mvp.FeedbackListener view) {
        super.attachView(view);
    }

    /**
     * The disposable is kept so detachView can cancel a load still in progress.
     */
    public void showCategories() {
        Disposable disposable = loadCategories()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Consumer<List<FeedbackCategoryData>>() {
                    @Override
                    public void accept(List<FeedbackCategoryData> list) throws Exception {
                        if (!isViewAttached2()) {
                            return;
                        }
                        getView2().onCategoriesLoaded(list);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Registers the com.ixlalor.tv.call.api listener; device info goes to onFeedbackLoaded, and a
     * failure code goes to onError rather than closing the screen.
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
                    getView2().onError();
                }
            }
        });
    }

    /**
     * Same chain as the crash screen, but the attachments depend only on fileNames. A ret of 0
     * empties reportDir and calls onHideLoading. Any other ret, a missing token, a zip failure or
     * a network error calls onShowLoading.
     */
    public void submitFeedback(
            final FeedbackInfo feedbackInfo,
            final FeedbackCategoryData category,
            String description,
            final List<String> fileNames) {
        //info: 发送一份简单的报告到服务端
        final ReportData reportData = new ReportData();
        reportData.setDeviceId(feedbackInfo.getSn());
        reportData.setCategory(category.getName());
        reportData.setSymptom("feedback crash");
        reportData.setDescription(description);
        reportData.setTimestamp(System.currentTimeMillis());
        // Milliseconds divided by 1000 and cast to int; 5,000,123 ms gives 5000.
        reportData.setNotificationId((int) (System.currentTimeMillis() / 1000));
        reportData.setTitle(buildReportName(category, feedbackInfo));
        reportData.setVersion(feedbackInfo.getRomVersion());
        reportData.setModel(feedbackInfo.getMode());
        FeedbackService feedbackService = FeedbackService.getInstance();
        feedbackService.login(feedbackInfo)
                .map(new Function<AuthResponse, String>() {
                    @Override
                    public String apply(AuthResponse authResponse) throws Exception {
                        Log.d(TAG, "authResponse1: " + authResponse.getError() + ":" + authResponse.getErrorMsg());
                        if (TextUtils.isEmpty(authResponse.getAccessToken())) {
                            // A login without a token is turned into an IOException, which skips
                            // UploadFunction and goes to the error consumer.
                            throw new IOException(authResponse.getError() + ":" + authResponse.getErrorMsg());
                        }
                        return authResponse.getAccessToken();
                    }
                })
                .flatMap(new UploadFunction(FeedbackPresenter.this, fileNames, reportData, feedbackInfo))
                .compose(SchedulerTransformers.<ReportResponse>applySchedulers())
                .subscribe(new Consumer<ReportResponse>() {
                    @Override
                    public void accept(ReportResponse reportResponse) throws Exception {
                        Log.d(TAG, "accept: " + new Gson().toJson(reportResponse));
                        if (!isViewAttached2()) {
                            return;
                        }
                        if (reportResponse.getRet() == 0) {
                            // Only direct entries are deleted; a non-empty subdirectory stays
                            // because File.delete fails on it.
                            File[] reportFiles = reportDir.listFiles();
                            if (reportFiles != null) {
                                for (File reportFile : reportFiles) {
                                    reportFile.delete();
                                }
                            }
                            getView2().onHideLoading();
                        } else {
                            getView2().onShowLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d(TAG, "accept: " + new Gson().toJson(throwable));
                        Logger.error(TAG, throwable.getLocalizedMessage());
                        if (isViewAttached2()) {
                            getView2().onShowLoading();
                        }
                    }
                });
    }

    private String buildReportName(FeedbackCategoryData category, FeedbackInfo info) {
        // For example, category "Audio", mode "M1" and serial "S1" give "Audio-M1-S1-" followed by
        // the 12-digit yyyyMMddHHmm stamp.
        return category.getName() + "-" + info.getMode() + "-" + info.getSn() + "-" + FormatUtil.formatTime(System.currentTimeMillis(), "yyyyMMddHHmm");
    }

    /**
     * Does not use the login or upload chain. The flags, description and url go straight to
     * sendMediaRequest, and the view always gets onFeedbackSent, with a null result on failure, so
     * it can tell the two cases apart.
     */
    public void sendFeedback(final FeedbackCategoryData category, boolean isBugReport, boolean isReportPlayback, String description, String url) {
        feedbackManager.sendMediaRequest(isBugReport, isReportPlayback, description, url, new FeedbackResultListener() {
            @Override
            public void onFeedbackResult(final SendFeedbackResultBean resultBean) {
                if (isViewAttached2()) {
                    getView2().onFeedbackSent(category, resultBean);
                }
            }

            @Override
            public void onFail(int code) {
                if (isViewAttached2()) {
                    getView2().onFeedbackSent(category, null);
                }
            }
        });
    }

    /**
     * 当View被销毁时，unsubscribe做一些相关的清理工作
     */
    @Override
    public void detachView() {
        super.detachView();
        // clear, unlike dispose, leaves the composite reusable after a later attachView.
        disposables.clear();
    }


}
