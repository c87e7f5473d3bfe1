package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.base.api.scheduler.SchedulerTransformers;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.presenter2.DisplayListView;
import com.ixlalor.optvassistant.presenter2.VodPlayPresenter;
import com.ixlalor.tv.call.api.DisplayListListener;
import com.ixlalor.tv.call.api.bean.DisplayItem;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisplayItemPresenter extends VodPlayPresenter<DisplayListView> {
    private CompositeDisposable disposables;
    private TvControlModel tvManager;
    /**
     * True until a non-bound state has hidden the loading view once. A bound state resets it, so
     * the next drop hides loading again.
     */
    private boolean emptyNotified;

    public DisplayItemPresenter() {
        disposables = new CompositeDisposable();
        emptyNotified = true;
        tvManager = TvControlModel.getInstance();
        tvManager.addOnTvDataChangeListener(this);
    }

    @Override
    public void attachView(DisplayListView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        tvManager.delOnTvDataChangeListener(this);
        disposables.clear();
    }

    public void loadDisplayItems() {
        Disposable disposable = Observable
                .<List<DisplayItem>>create(emitter -> {
                    tvManager.setScreenListener(new DisplayListListener() {
                        @Override
                        public void onDisplayItems(List<DisplayItem> items) {
                            emitter.onNext(items);
                        }

                        @Override
                        public void onFail(int code) {
                            emitter.onError(new Exception());
                        }
                    });
                })
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe((Consumer<List<DisplayItem>>) items -> {
                    if (isViewAttached2()) {
                        getView2().showItems(items);
                    }
                }, throwable -> {
                    if (isViewAttached2()) {
                        getView2().showLoading();
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onConnected() {
        if (!isViewAttached2()) return;
        OptvDevice bindDevice = tvManager.getCurrentDevice();
        // A null device always hides loading and does not change emptyNotified.
        if (bindDevice == null) {
            getView2().hideLoading();
            return;
        }
        if (bindDevice.isStateBound()) {
            getView2().showDevice(bindDevice);
            emptyNotified = true;
        } else {
            if (emptyNotified) {
                getView2().hideLoading();
                emptyNotified = false;
            }
        }
    }
}
