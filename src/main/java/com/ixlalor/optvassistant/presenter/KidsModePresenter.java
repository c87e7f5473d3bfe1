/*
 * Drives a target TV's kids-mode settings through a signed remote API using RxJava: loading the
 * current settings, loading viewing history, and sending a command whose result is then polled.
 * Each signed call rebuilds the shared requestParams map from ApiConfig.params plus call-specific
 * keys and signs it with ApiConfig.appKeys[2]; only the signature and the plain arguments go to
 * the service. Every request runs on the io scheduler, delivers results on the main thread, and is
 * added to one CompositeDisposable that cancelRequests and detachView clear. sendCommand throttles
 * rapid calls and, on success, feeds the returned msgId into pollCommandStatus.
 */
package com.ixlalor.optvassistant.presenter;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.heytap.msp.sdk.AccountSdk;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.mvp.KidsModeListener;
import com.ixlalor.optvassistant.net.api.KidsService;
import com.ixlalor.optvassistant.net.bean.CommonResponse;
import com.ixlalor.optvassistant.net.bean.HistoryInfo;
import com.ixlalor.optvassistant.net.bean.KidsHistoryResponse;
import com.ixlalor.optvassistant.net.bean.KidsModeInfo;
import com.ixlalor.optvassistant.net.bean.KidsModeSetting;
import com.ixlalor.optvassistant.net.bean.MsgInfo;
import com.ixlalor.optvassistant.net.bean.MsgStatus;
import com.ixlalor.optvassistant.network.RetrofitClient;
import com.ixlalor.optvassistant.network.RetryWhenHandler;
import com.ixlalor.optvassistant.utils.SignUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.util.Logger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class KidsModePresenter extends BasePresenter<KidsModeListener> {

    private KidsService kidsModeApi;
    /**
     * Shared scratch map used only to compute signatures; each signed request clears and refills
     * it on the calling thread before the network call starts.
     */
    private final HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Time of the last accepted command; starting at 0 lets the first command through.
     */
    private long lastSentTime = 0;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private long lastCommandTime;

    public KidsModePresenter() {
        Context context = OPTVAssistApp.getAppContext();
        kidsModeApi = RetrofitClient.getInstance(context).getApiService();
    }

    /**
     * 轮询指令执行结果
     */
    public void pollCommandStatus(String deviceID, String msgId) {
        requestParams.clear();
        requestParams.putAll(ApiConfig.params);
        requestParams.put("msgIds", msgId);
        requestParams.put("targetDeviceId", deviceID);
        // The signed keys mirror the arguments passed to queryChildrenMsgStatus, so they must
        // change together.
        String sign = SignUtils.signParams(requestParams, ApiConfig.appKeys[2], true);
        // The handler drives repeatWhen, so the query re-subscribes until a branch below sets it
        // cancelled.
        RetryWhenHandler retryHandler = new RetryWhenHandler(1000);
        Disposable disposable = kidsModeApi.queryChildrenMsgStatus(sign, deviceID, msgId)
                .repeatWhen(retryHandler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<Map<String, MsgInfo>>>() {
                    @Override
                    public void accept(CommonResponse<Map<String, MsgInfo>> response) throws Exception {
                        // Counts responses; once the count is past 4 polling stops even if no
                        // entry has reached state 4.
                        retryHandler.retryCount++;
                        if (response.getRet() == 0) {
                            for (Map.Entry<String, MsgInfo> entry : response.getResult().entrySet()) {
                                int msgState = entry.getValue().getMsgStatus();
                                String msgStr = entry.getValue().getContent();
                                // Each message's content is parsed as a KidsModeSetting, so its
                                // command type can be logged and passed to the view.
                                KidsModeSetting kidsModeSetting = new Gson().fromJson(msgStr, new TypeToken<KidsModeSetting>() {
                                }.getType());
                                Logger.debug("OPKidsModePresenter", "msgId=" + entry.getKey() + " msgState=" + msgState + "  commandType:" + kidsModeSetting.getCommandType());
                                // State 4 ends polling and delivers that message's setting; other
                                // states leave polling running.
                                if (msgState == 4) {
                                    retryHandler.setCancelled(true);
                                    if (isViewAttached()) {
                                        getView().onSettingUpdated(entry.getKey(), kidsModeSetting);
                                    }
                                }
                            }
                            if (retryHandler.retryCount > 4) {
                                retryHandler.setCancelled(true);
                            }
                        } else if (response.getRet() == 16014 || response.getRet() == 16015) {
                            Logger.debug("OPKidsModePresenter", "设备离线或关机： " + response.getRet());
                            if (isViewAttached()) {
                                getView().onSwitchOff();
                            }
                            retryHandler.setCancelled(true);
                        } else {
                            Logger.debug("OPKidsModePresenter", "指令下发失败： " + response.getRet());
                            if (isViewAttached()) {
                                getView().onLoadFailed();
                            }
                            retryHandler.setCancelled(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.debug("OPKidsModePresenter", "轮训结束");
                        if (isViewAttached()) {
                            getView().onSaveSuccess();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void requestHistory() {
        Disposable disposable = kidsModeApi.getChildHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KidsHistoryResponse>() {
                    @Override
                    public void accept(KidsHistoryResponse historyInfo) {
                        Logger.debug("OPKidsModePresenter", "requestHistoryList: " + historyInfo.getStatus() + historyInfo.getData());
                        if (isViewAttached()) {
                            if (historyInfo.getStatus() == 200) {
                                ArrayList<HistoryInfo> orgList = historyInfo.getData();
                                ArrayList<HistoryInfo> historyList = new ArrayList<>();
                                // Only entries whose content type is "kids" are kept.
                                for (HistoryInfo info : orgList) {
                                    if (info.getContentType().equals("kids")) {
                                        historyList.add(info);
                                    }
                                }
                                // List.sort exists only from API 24, so newest-first ordering by
                                // history time applies there; older devices keep the server's
                                // order.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    historyList.sort(new Comparator<HistoryInfo>() {
                                        @Override
                                        public int compare(HistoryInfo o1, HistoryInfo o2) {
                                            return Long.compare(o2.getHistoryTime(), o1.getHistoryTime());
                                        }
                                    });
                                }
                                getView().onHistoryLoaded(historyList);
                            } else {
                                // A non-200 status is passed to the view as is, and a failed
                                // request is reported the same way as 500.
                                getView().onModeChanged(historyInfo.getStatus());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.debug("OPKidsModePresenter", "requestHistoryList error: " + throwable.getMessage());
                        if (isViewAttached()) {
                            getView().onModeChanged(500);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }


    public void requestKidsModeInfo(String deviceId) {
        requestParams.clear();
        requestParams.putAll(ApiConfig.params);
        requestParams.put("source", "mobile");
        requestParams.put("targetDeviceId", deviceId);
        String sign = SignUtils.signParams(requestParams, ApiConfig.appKeys[2], true);
        // The retry handler is created with 3000, versus 1000 for command polling, and none of the
        // callbacks below change it.
        RetryWhenHandler retryHandler = new RetryWhenHandler(3000);
        Disposable disposable = kidsModeApi.getChildrenModeSettings(sign, "mobile", deviceId)
                .repeatWhen(retryHandler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<KidsModeInfo>>() {
                    @Override
                    public void accept(CommonResponse<KidsModeInfo> response) throws Exception {
                        Logger.debug("OPKidsModePresenter", "requestKidsModeInfo: " + response.getRet() + "  " + response.getResult());
                        if (isViewAttached()) {
                            if (response.getRet() == 0) {
                                Gson gson = new Gson();
                                KidsModeInfo info = response.getResult();
                                // The settings arrive as a JSON string inside the result and are
                                // parsed into a KidsModeSetting before the info reaches the view.
                                info.setKidsModeSetting(gson.fromJson(info.getChildrenModeSettings(), new TypeToken<KidsModeSetting>() {
                                }.getType()));
                                getView().onInfoLoaded(info);
                            } else {
                                // Errors from the server pass through with their code and message;
                                // a thrown error is reported as code 500 with the throwable's
                                // message.
                                getView().onError(response.getRet(), response.getErrmsg());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.debug("OPKidsModePresenter", "requestKidsModeInfo error: " + throwable.getMessage());
                        if (isViewAttached()) {
                            getView().onError(500, throwable.getMessage());
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void cancelRequests() {
        // clear disposes every tracked request but, unlike dispose, leaves the container usable,
        // so the presenter can issue new requests afterwards.
        compositeDisposable.clear();
    }

    public void sendCommand(String deviceID, String command) {
        lastCommandTime = System.currentTimeMillis();
        // Integer division drops the remainder, so any gap under 4000 ms is rejected: 3999 ms
        // gives 3 and is blocked, 4000 ms gives 4 and passes. lastCommandTime is updated even for
        // a rejected call, while lastSentTime moves only when a command is sent.
        if ((lastCommandTime - lastSentTime) / 1000 <= 3) {
            Logger.debug("OPKidsModePresenter", "sendKidsModeCommand: " + command + " is abandond, Commands are sent too frequently");
            ToastUtil.showShortToast("操作间隔过短，请稍后再试");
            if (isViewAttached()) {
                // A rejected command calls onSwitchOn, so the view can restore its switch state.
                getView().onSwitchOn();
            }
            return;
        }
        Logger.debug("OPKidsModePresenter", "sendKidsModeCommand: " + command);
        lastSentTime = lastCommandTime;
        requestParams.clear();
        requestParams.putAll(ApiConfig.params);
        requestParams.put("contentType", 4);
        requestParams.put("targetDeviceId", deviceID);
        requestParams.put("content", command);
        requestParams.put("nickname", AccountSdk.getUserName());
        // The signed keys follow sendMsg's non-empty arguments: content type 4, target device,
        // command content and account nickname.
        String sign = SignUtils.signParams(requestParams, ApiConfig.appKeys[2], true);
        Disposable disposable = kidsModeApi.sendMsg(sign, deviceID, "", 4, command, "", AccountSdk.getUserName(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<MsgStatus>>() {
                    @Override
                    public void accept(CommonResponse<MsgStatus> response) throws Exception {
                        Logger.debug("OPKidsModePresenter", "sendKidsModeCommand: " + response.getRet());
                        if (isViewAttached()) {
                            if (response.getRet() == 0) {
                                // A successful send starts polling for that message's result; a
                                // nonzero code or a thrown error reports onLoadFailed.
                                pollCommandStatus(deviceID, response.getResult().getMsgId());
                            } else {
                                getView().onLoadFailed();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.debug("OPKidsModePresenter", "sendKidsModeCommand error: " + throwable.getMessage());
                        if (isViewAttached()) {
                            getView().onLoadFailed();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing after detach drops any in-flight request and stops every poll, so no callback
        // outlives the view.
        compositeDisposable.clear();
    }
}
