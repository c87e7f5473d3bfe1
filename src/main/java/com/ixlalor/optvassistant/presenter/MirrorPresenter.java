/*
 * Drives casting for a VipListener view using the device held by the shared TvControlModel, and
 * loads VIP info for that view. startMirror builds a CastManager for the bound device and
 * registers this presenter as its listener. openMirrorMode acts on the local mirroring flag, and
 * the CastManager callbacks update that flag and dismiss the loading view. releaseMirror detaches
 * and stops the manager, and detachView clears the Rx subscriptions made by loadVipInfo.
 */
package com.ixlalor.optvassistant.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.base.api.scheduler.SchedulerTransformers;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.mvp.VipListener;
import com.ixlalor.optvassistant.network.RetrofitClient;
import com.ixlalor.tv.call.api.VipInfoListener;
import com.ixlalor.tv.call.api.bean.VipInfo;
import com.ixlalor.tv.util.Logger;

import java.util.HashMap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MirrorPresenter extends BasePresenter<VipListener> implements CastManager.OnCastListener {
    /**
     * Shared singleton, so the current device here is whatever other code last set on the model.
     */
    private final TvControlModel tvModel;

    /**
     * Holds loadVipInfo subscriptions; clear() disposes them but keeps the container usable, so
     * loading can resume after the view is attached again.
     */
    private final CompositeDisposable disposables;

    private final Context context;
    /**
     * Local cast state, separate from TvControlModel's flag; updated by the CastManager callbacks
     * and by openMirrorMode.
     */
    private boolean mirroring = false;
    /**
     * Non-null only from startMirror on a bound device until disposeCastListener.
     */
    private CastManager castManager;

    public MirrorPresenter(Context context) {
        new HashMap<>();
        disposables = new CompositeDisposable();
        this.context = context;
        tvModel = TvControlModel.getInstance();
        RetrofitClient.getInstance(OPTVAssistApp.getAppContext()).getApiService();
        initDefaults();
    }

    private void initDefaults() {
    }

    private void disposeCastListener() {
        if (castManager != null) {
            // The listener is removed before stopping, so any callback raised while the manager
            // stops does not reach this presenter.
            castManager.setOnCastListener(null);
            castManager.stopObserving();
            castManager = null;
        }
    }

    @Override
    public void onMirrorStateChanged(boolean mirrorStart) {
        // Ignored once the manager is released or the view is gone, so a late event leaves
        // mirroring unchanged.
        if (isViewAttached() && castManager != null) {
            mirroring = mirrorStart;
            getView().dismissLoading(mirroring);
        }
    }

    @Override
    public void onCastResult(boolean started) {
        // Recorded even without a view, so a later openMirrorMode acts on the latest result.
        mirroring = started;
        if (!isViewAttached()) {
            return;
        }
        getView().dismissLoading(mirroring);
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }

    @Override
    public void attachView(VipListener view) {
        super.attachView(view);
    }

    public void stopMirrorPresenter() {
        // No effect until startMirror has created a manager.
        if (castManager != null) {
            castManager.refreshCastState();
        }
    }

    public void releaseMirror() {
        disposeCastListener();
    }

    public @Nullable
    OptvDevice getCurrentDevice() {
        return tvModel.getCurrentDevice();
    }

    public void loadVipInfo() {
       Disposable disposable =  io.reactivex.Observable.create(new ObservableOnSubscribe<VipInfo>() {
            @Override
            public void subscribe(final ObservableEmitter<VipInfo> emitter) throws Exception {
                // registerCallback does nothing without a bound device; the Observable then never
                // emits and neither consumer runs.
                tvModel.registerCallback(new VipInfoListener() {
                    @Override
                    public void onFail(int failCode) {
                        emitter.onError(new Exception());
                    }

                    @Override
                    public void onVipInfo(VipInfo info) {
                        if (info == null) {
                            emitter.onError(new Exception());
                            return;
                        }
                        emitter.onNext(info);
                    }
                });
            }
        })
               .compose(SchedulerTransformers.applySchedulers())
              .subscribe(new Consumer<VipInfo>() {
                  @Override
                  public void accept(VipInfo info) throws Exception {
                      if (isViewAttached()) {
                          getView().showVipInfo(info);
                      }
                  }
              }, new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                      if (isViewAttached()) {
                          getView().hideVipLayout();
                      }
                  }
              });
       // Added so detachView disposes the subscription along with any others.
       disposables.add(disposable);
    }

    public void startMirror() {
        // Any earlier manager is released first, so only one CastManager reports to this presenter
        // at a time.
        disposeCastListener();
        OptvDevice device = tvModel.getCurrentDevice();
        // With no bound device, castManager stays null, and openMirrorMode's null check then skips
        // the toggle.
        if (device == null || !device.isStateBound()) {
            return;
        }
        castManager = new CastManager(context, device.getName());
        castManager.setOnCastListener(this);
        castManager.startObserving();
    }

    public void openMirrorMode() {
        OptvDevice device = tvModel.getCurrentDevice();
        Logger.debug("OPAccountPresenter", "-->openMirrorMode:" + device);
        if (device == null || !device.isStateBound()) {
            // No bound device.
            if (isViewAttached()) {
                getView().showNoConnectDevice();
            }
            return;
        }
        if (castManager == null) {
            startMirror();
        }

        if (isViewAttached() && castManager != null) {
            // While mirroring, refreshCastState is called and the flag is reset locally right
            // away; otherwise the loading dialog stays up until a CastManager callback calls
            // dismissLoading.
            if (mirroring) {
                castManager.refreshCastState();
                mirroring = false;
                getView().dismissLoading(mirroring);
            } else {
                getView().showLoadingDialog();
                castManager.stopCast();
            }
        }

    }
}
