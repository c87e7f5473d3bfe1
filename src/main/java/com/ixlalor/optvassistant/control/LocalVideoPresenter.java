/*
 * Loads the local videos grouped by folder and hands them to the attached view, reloading whenever
 * the MediaStore external video table changes. attachView registers a ContentObserver whose
 * onChange calls loadVideos. loadVideos reads folders on an IO thread, stores a flat list of all
 * their videos in DlnaDataStore and delivers the folders on the main thread. detachView
 * unregisters the observer and disposes pending loads, so their results are not delivered
 * afterwards.
 */
package com.ixlalor.optvassistant.control;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.dlna.data.LocalVideoFolder;
import com.ixlalor.optvassistant.dlna.data.LocalVideoModel;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.tv.util.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoPresenter extends BasePresenter<LocalVideoFolderListener> {

    /**
     * Holds every load started by loadVideos so detachView can dispose them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private LocalVideoFolderProvider videoRepository = new LocalVideoModel();
    private TvControlModel tvData = TvControlModel.getInstance();
    private ContentObserver videoObserver;

    @Override public void attachView(LocalVideoFolderListener view) {
        super.attachView(view);
        // new Handler() binds to the calling thread's looper, so onChange is posted to that
        // thread; passing true also reports changes to URIs under the video URI.
        videoObserver = new VideoObserver(new Handler());
        OPTVAssistApp.getAppContext().getContentResolver().registerContentObserver(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoObserver);
    }

    @Override public void detachView() {
        super.detachView();
        Logger.debug("LocalVideoPresenter"," detachViewdetachView");
        if (videoObserver != null) {
            OPTVAssistApp.getAppContext().getContentResolver().unregisterContentObserver(videoObserver);
        }
        // clear disposes the pending loads but leaves the container usable for a later attachView.
        disposables.clear();
    }

    @Nullable public OptvDevice getCurrentDevice() {
        return tvData.getCurrentDevice();
    }

    class VideoObserver extends ContentObserver {

        public VideoObserver(Handler handler) {
            super(handler);
        }

        /**
         * Reloads without refresh, and only when write storage permission is granted; otherwise
         * the change is only logged.
         */
        @Override public void onChange(boolean selfChange) {
            Logger.debug("LocalVideoPresenter","Local video contentProvider changed,uri=" + MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            if (OPTVAssistApp.getAppContext().checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadVideos(false);
            }
        }
    }

    /**
     * refresh is passed straight to listFolders. Each call adds a new subscription, so several
     * loads can run at once. Each load overwrites the stored video list when it finishes.
     */
    public void loadVideos(final boolean refresh) {
        disposables.add(Observable.create(new ObservableOnSubscribe<List<LocalVideoFolder>>() {
            @Override public void subscribe(ObservableEmitter<List<LocalVideoFolder>> emitter) throws Exception {
                List<LocalVideoFolder> list = videoRepository.listFolders(refresh);
                Log.d("LocalVideoModel", "list: " + list.size());
                // Flattens the folders into one list. For example, two folders with 3 and 5 videos
                // give a single list of 8, which replaces the stored video list.
                List localVideos = new ArrayList<>();
                for (LocalVideoFolder folder : list) {
                    localVideos.addAll(folder.getVideoList());
                }
                DlnaDataStore.getInstance().setVideos(localVideos);
                Log.d("LocalVideoModel", "size: " + localVideos.size());
                // Emits once and never completes. A failure in listFolders goes to the error
                // consumer, which logs it and reports no folders.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<List<LocalVideoFolder>>() {
                @Override public void accept(List<LocalVideoFolder> localVideoFolders)
                    throws Exception {
                    // The view may have detached while the IO work ran, and in that case delivery
                    // is skipped.
                    if (isViewAttached2()) {
                        getView2().onFoldersLoaded(localVideoFolders);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) throws Exception {
                    Log.e("LocalVideoModel", "listing local videos failed", throwable);
                    // On failure the stored list is emptied, so it does not keep videos from an
                    // earlier load.
                    DlnaDataStore.getInstance().setVideos(new ArrayList<>());
                    if (isViewAttached2()) {
                        getView2().onFoldersLoaded(new ArrayList<LocalVideoFolder>());
                    }
                }
            }));
    }
    /**
     * Returns true only when a current device exists and is bound.
     */
    public boolean isDeviceConnected() {
        OptvDevice curDevice = tvData.getCurrentDevice();
        if (curDevice != null) {
            return curDevice.isStateBound();
        }
        return false;
    }
}
