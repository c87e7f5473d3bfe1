package com.ixlalor.optvassistant.presenter;

import com.heytap.msp.sdk.AccountSdk;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.mvp.RemoteListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.net.bean.RemoteDevices;
import com.ixlalor.optvassistant.net.bean.RemoteTvDevice;
import com.ixlalor.optvassistant.network.BaseDisposableObserver;
import com.ixlalor.optvassistant.network.RetrofitClient;
import com.ixlalor.optvassistant.net.api.KidsService;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.SignUtils;
import com.ixlalor.tv.util.Logger;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the account's remote-control device and kids device, and follows the bound TV. The
 * constructor registers this with TvControlModel, and detachView unregisters it.
 */
public class ToolBoxPresenter extends BasePresenter<RemoteListener> {

    private final HashMap<String, Object> requestParams = new HashMap<>();
    private final TvControlModel tvManager;
    private final KidsService remoteApi;
    private final CompositeDisposable disposables;

    public ToolBoxPresenter() {
        disposables = new CompositeDisposable();
        tvManager = TvControlModel.getInstance();
        remoteApi = RetrofitClient.getInstance(OPTVAssistApp.getAppContext()).getApiService();
        tvManager.addOnTvDataChangeListener(this);
    }

    @Override
    public void attachView(RemoteListener view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
        tvManager.delOnTvDataChangeListener(this);
    }

    public boolean isTvConnected() {
        OptvDevice bindDevice = tvManager.getCurrentDevice();
        if (bindDevice == null) {
            return false;
        } else {
            return bindDevice.isStateBound();
        }
    }

    public void loadDevices() {
        // Without a login no request is made, and the view keeps whatever it already shows.
        if (!AccountSdk.isLogin()) {
            return;
        }
        // The map is rebuilt on each call so entries from an earlier request do not linger.
        // "source" is put after putAll so it overrides any value from ApiConfig.params, and
        // signing comes after every entry is in place.
        requestParams.clear();
        requestParams.putAll(ApiConfig.params);
        requestParams.put("source", "tv");
        String sign = SignUtils.signParams(requestParams, ApiConfig.appKeys[2], true);
        Disposable disposable = remoteApi
            .getBindingDevices(sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new BaseDisposableObserver<RemoteDevices>(OPTVAssistApp.getAppContext()) {
                @Override
                protected void onResult(RemoteDevices remoteDevices) {
                    Logger.debug("OPToolBoxPresenter", "loadDevices onSuccess: " + remoteDevices.getRemoteTvDeviceList().size());
                    List<RemoteTvDevice> devices = remoteDevices.getRemoteTvDeviceList();
                    String id = PreferenceUtils.getStringPref(OPTVAssistApp.getAppContext(), "remote_device_id");
                    String kidsId = PreferenceUtils.getStringPref(OPTVAssistApp.getAppContext(), "remote_kids_device_id");
                    // An empty list clears both the remote and the kids slot.
                    if (devices.size() == 0) {
                        if (isViewAttached2()) {
                            getView2().onRemoteConnected(null);
                            getView2().onRemoteDisconnected(null);
                        }
                        return;
                    } else {
                        // A single device is always shown as the remote device, whatever the
                        // stored id. It is shown as the kids device only if its status is not 2
                        // and the stored kids id is unset or matches.
                        if (devices.size() == 1) {
                            if (isViewAttached2()) {
                                if (devices.get(0).getDeviceStatus() != 2
                                        && (kidsId == null || devices.get(0).getDeviceId().equals(kidsId))) {
                                    getView2().onRemoteDisconnected(devices.get(0));
                                } else {
                                    getView2().onRemoteDisconnected(null);
                                }
                                getView2().onRemoteConnected(devices.get(0));
                            }
                            return;
                        }
                    }
                    // With several devices, matching goes by stored ids only. A null stored id
                    // matches nothing, so that slot is cleared below. A device with status 2 is
                    // never shown as the kids device.
                    boolean hasKids = false;
                    boolean hasDevice = false;
                    for (RemoteTvDevice tv : devices) {
                        if (tv.getDeviceId().equals(id)) {
                            if (isViewAttached2()) {
                                getView2().onRemoteConnected(tv);
                                hasDevice = true;
                            }
                        }
                        if (tv.getDeviceId().equals(kidsId)) {
                            if (tv.getDeviceStatus() != 2) {
                                if (isViewAttached2()) {
                                    getView2().onRemoteDisconnected(tv);
                                    hasKids = true;
                                }
                            }
                        }
                    }
                    // Slots left unmatched are cleared so a device from an earlier load does not
                    // stay on screen.
                    if (!isViewAttached2()) {
                        return;
                    }
                    if (!hasKids) {
                        getView2().onRemoteDisconnected(null);
                    }
                    if (!hasDevice) {
                        getView2().onRemoteConnected(null);
                    }
                }

                // Business errors and network failures both clear both slots.
                @Override
                protected void onBusinessError(int code, String message) {
                    Logger.debug("OPToolBoxPresenter", "loadDevices onBusinessError: " + code + "  " + message);
                    if (isViewAttached2()) {
                        getView2().onRemoteConnected(null);
                        getView2().onRemoteDisconnected(null);
                    }
                }

                @Override
                protected void onFailure(Throwable throwable, boolean isNetworkError) {
                    Logger.debug("OPToolBoxPresenter", "loadDevices onFailure: " + throwable + "  " + isNetworkError);
                    if (isViewAttached2()) {
                        getView2().onRemoteConnected(null);
                        getView2().onRemoteDisconnected(null);
                    }
                }
            });
        disposables.add(disposable);
    }

    @Override
    public void onConnected() {
        Logger.debug("OPToolBoxPresenter", "onDeviceChange");
        if (!isViewAttached2()) return;
        OptvDevice bindDevice = tvManager.getCurrentDevice();
        if (bindDevice == null) return;
        // A waiting state leaves the view unchanged. Only bound and other non-waiting states
        // update it.
        if (bindDevice.isStateBound()) {
            getView2().onRemoteDeviceChanged(bindDevice);
        } else if (!bindDevice.isStateWaiting()) {
            getView2().onRemoteReady();
        }
    }
}
