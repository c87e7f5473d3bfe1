/*
 * A process-wide singleton, obtained through getInstance, that lets presenters reach the TV
 * through two back ends: a TvController injected by setTvState and cleared by resetModel, and the
 * DeviceApiClient singleton. Methods backed by the controller do nothing while it is null, except
 * startScreenshot, which fails its listener, and openTv, which returns false. Most client-backed
 * methods run only while currentDevice is non-null and bound; loadIcon, getAppListAsync, queryApp
 * and sendMedia skip that check. Results come back through the listeners passed in, while device,
 * index, volume, app-list, stop-all and reset events go out through an EventDispatchHandler to
 * listeners registered with addOnTvDataChangeListener.
 */
package com.ixlalor.optvassistant.mvp;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.AppForegroundTracker;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.manager.EventDispatchHandler;
import com.ixlalor.optvassistant.manager.OPImageCacheManager;
import com.ixlalor.optvassistant.manager.ScreenshotOverlay;
import com.ixlalor.optvassistant.presenter.ControlDevPresenter;
import com.ixlalor.optvassistant.state.StateListener;
import com.ixlalor.optvassistant.state.TvController;
import com.ixlalor.optvassistant.state.TvStateImpl;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.call.api.AppListListener;
import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.BooleanListener;
import com.ixlalor.tv.call.api.CancelListener;
import com.ixlalor.tv.call.api.DeviceApiClient;
import com.ixlalor.tv.call.api.DeviceConnectedListener;
import com.ixlalor.tv.call.api.DisplayListListener;
import com.ixlalor.tv.call.api.FeedbackListener;
import com.ixlalor.tv.call.api.FeedbackResultListener;
import com.ixlalor.tv.call.api.FinishListener;
import com.ixlalor.tv.call.api.FlagListener;
import com.ixlalor.tv.call.api.ImageListener;
import com.ixlalor.tv.call.api.IntListener;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.call.api.ScreenRecordListener;
import com.ixlalor.tv.call.api.SelectListener;
import com.ixlalor.tv.call.api.StatusListener;
import com.ixlalor.tv.call.api.StreamListener;
import com.ixlalor.tv.call.api.TextListener;
import com.ixlalor.tv.call.api.VipInfoListener;
import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

public class TvControlModel implements DataHandle {

    private static final String TAG = "OPControlModel";
    /**
     * Created on first getInstance call; the synchronized accessor means concurrent first calls
     * still build a single instance.
     */
    private static TvControlModel instance;
    /**
     * Only written by setMirroring and read by isMirroring; nothing else in this class changes it.
     */
    private boolean mirroring;
    /**
     * Null until setTvState and again after resetModel; every controller-backed method checks it
     * before use.
     */
    private TvController tvState;
    /**
     * Built with the main looper; events posted to it reach the listeners added through
     * addOnTvDataChangeListener.
     */
    private EventDispatchHandler dataManager = new EventDispatchHandler(Looper.getMainLooper());
    private OPImageCacheManager imageCache;
    private DeviceApiClient tvApi;
    /**
     * Set by setDeviceAndClear and setDeviceAndNotify and read by isDeviceConnected, so it decides
     * whether most client requests are sent.
     */
    private OptvDevice currentDevice;
    /**
     * Shared by every app-list request. On success it replaces the cached list and posts the new
     * one; failures are ignored, so appList keeps its previous contents.
     */
    private AppListListener appListCallback = new AppListListener() {

        @Override
        public void onFail(int failCode) {
        }

        @Override
        public void onAppList(List<AppInfo> appInfoList) {
            Logger.debug(TAG, "getAppList: " + appInfoList.size());
            // Clearing and refilling the same list object means callers already holding the
            // reference from getAppListAsync see the new contents.
            appList.clear();
            appList.addAll(appInfoList);
            dataManager.postAppInfoList(appInfoList);
        }
    };
    /**
     * Receives every id passed to updateState; getTvState reads the current state back from it.
     */
    private StateListener stateProvider;
    /**
     * One list instance for the model's lifetime, handed out directly by getAppListAsync.
     */
    private List<AppInfo> appList;

    private TvControlModel() {
        imageCache = new OPImageCacheManager();
        tvApi = DeviceApiClient.getInstance();
        stateProvider = new TvStateImpl();
        appList = new ArrayList<>();
    }
    /**
     * True only for a non-null device whose bound state is set; a false result makes the guarded
     * methods drop the request without calling their listener.
     */
    private boolean  isDeviceConnected(){
        return (currentDevice != null && currentDevice.isStateBound());
    }
    public static synchronized TvControlModel getInstance() {
        if (instance == null) {
            instance = new TvControlModel();
        }
        return instance;
    }


    @Override
    public void startScreenshot(boolean isBlack,
                                final ReadyListener listener) {
        if (tvState != null) {
            tvState.setMuted(isBlack, listener);
        } else {
            Logger.debug(TAG, "start screen shot, but mITVState is null");
            // Without a controller the listener fails at once with code 404 instead of never
            // hearing back.
            listener.onFail(404);
        }
    }

    @Override
    public void requestScreenshot(ScreenRecordListener listener) {
        // Without a controller the listener is never called.
        if(tvState != null) {
            tvState.requestCall(ScreenshotOverlay.createRecordPath(), listener);
        }
    }

    @Override
    public void setRemoteOption(IntListener listener) {
        if (isDeviceConnected()){
            tvApi.obtainVolume(listener);
        }
    }

    @Override
    public boolean isMirroring() {
        return mirroring;
    }

    @Override
    public void startMirror(OptvDevice device, boolean onForce, ConnectionCallback listener) {
        // Proceeds when the device is not waiting, or when onForce overrides that check; device
        // must be non-null whenever a controller is set.
        if (tvState != null
                && (!device.isStateWaiting() || onForce)) {
            tvState.stopVoiceCommand(device, listener);
        }
    }

    @Override
    public void setMirroring(boolean isOpen) {
        mirroring = isOpen;
    }

    @Override
    public void sendCommand(String name,final FinishListener listener) {
        if (isDeviceConnected()) {
            tvApi.shareHotSpot(name,listener );
        }
    }

    @Override
    public void loadIcon(final String url,
            final ControlDevPresenter.BitmapCallback callback) {
        // A cache hit answers synchronously; a missing or recycled bitmap triggers a download, and
        // the result is cached under the url before the callback runs.
        Bitmap cache = imageCache.getBitmap(url);
        if (cache == null || cache.isRecycled()) {
            tvApi.downloadBitmap(url, new ImageListener() {
                @Override
                public void onFail(int failCode) {
                    callback.onBitmapReady(null);
                }

                @Override
                public void onImage(Bitmap bitmap) {
                    // A null image is reported the same way as a failure and is not cached.
                    if (bitmap == null) {
                        Logger.debug(TAG, "icon bitmap is null");
                        callback.onBitmapReady(null);
                        return;
                    }
                    imageCache.putBitmap(url, bitmap);
                    callback.onBitmapReady(bitmap);
                }

            });
        } else {
            callback.onBitmapReady(cache);
        }
    }

    @Override
    public void sendInput(StatusListener listener) {
        if(isDeviceConnected()) {
            tvApi.getTvCurrentState(listener);
        }
    }

    @Override
    public void resetDataManager() {
        // With no controller, no stop-all event is posted; refreshAppList and setDeviceAndClear
        // post it unconditionally.
        if (tvState == null) {
            return;
        }
        dataManager.postStopAll();
    }

    @Override
    public void delOnTvDataChangeListener(TvDataListener listener) {
        dataManager.delListener(listener);
    }

    @Override
    public void requestHomeKey() {
        // Forwards the fixed value 164 to setVolume, so it has no effect while no controller is
        // set.
        setVolume(164);
    }

    @Override
    public OptvDevice getCurrentDevice() {
        return currentDevice;
    }

    @Override
    public void launchTvApp() {
        if (isDeviceConnected()) {
            tvApi.launchTvApp(new ApiListener() {
                @Override
                public void onFail(int failCode) {
                    ToastUtil.showToast( R.string.current_tv_state_not_support_tip);
                }
            });
        }
    }

    public int getTvState() {
        // Reflects the last id given to updateState through stateProvider.
        return stateProvider.getState();
    }

    public void registerCallback(VipInfoListener callback) {
        if(isDeviceConnected()) {
            tvApi.getVipInfo(callback);
        }
    }

    public void setScreenListener(DisplayListListener listener) {
        if(isDeviceConnected()) {
            tvApi.getDisplayList(listener);
        }
    }

    public boolean isTvAttached() {
        return tvState != null;
    }

    public void setKeyListener(FeedbackListener listener) {
        if(isDeviceConnected()) {
            tvApi.getFeedbackInfo(listener);
        }
    }

    public void setStateListener(StreamListener listener) {
        if(isDeviceConnected()) {
            tvApi.downloadFeedbackLog(listener);
        }

    }

    public void refreshAppList() {
        // Posts stop-all before the request; the list itself arrives later through
        // appListCallback, and only when a bound device is set.
        dataManager.postStopAll();
        if (currentDevice != null && currentDevice.isStateBound()) {
            tvApi.getAppList(appListCallback);
        }
    }

    public void setDeviceAndClear(OptvDevice device) {
        // Replaces the device and posts stop-all; setDeviceAndNotify posts the device itself
        // instead.
        currentDevice = device;
        dataManager.postStopAll();
    }

    public void setDeviceAndNotify(OptvDevice device) {
        currentDevice = device;
        dataManager.postEvent(device);
    }

    @Override
    public void setVolume(int id) {
        if (tvState != null) {
            tvState.setVolume(id);
        }
    }

    public boolean onDisconnectByTv() {
        // Posts a reset to listeners, then returns true only when AppForegroundTracker reports the
        // app is not in the foreground.
        Logger.debug(TAG, "onDisconnectByTV:" + AppForegroundTracker.isInForeground());
        dataManager.postReset();
        return !AppForegroundTracker.isInForeground();
    }

    public void addDeviceData(OptvDevice device) {
        dataManager.postStatus(device);
    }

    @Override
    public void addOnTvDataChangeListener(TvDataListener listener) {
        dataManager.addListener(listener);
    }

    @Override
    public void setBrightness(int id) {
        if (tvState != null) {
            tvState.setBrightness(id);
        }
    }

    public void setDataIndex(int index) {
        dataManager.postIndex(index);
    }

    @Override
    public void sendPlayCommand() {
        if(isDeviceConnected()) {
            tvApi.startOneplusHome();
        }
    }

    public void setTvState(TvController controller) {
        // A non-null controller enables all the tvState-guarded methods; resetModel clears it
        // again.
        tvState = controller;
    }

    @Override
    public void playJson(String code) {
        if(isDeviceConnected()) {
            Log.d("opooo", " playJson  " + code);
            // Cancel and failure are both reported as toasts; success gives no feedback here.
            tvApi.startPlayCp(code, new CancelListener() {
                @Override
                public void onCancel() {
                    ToastUtil.showToast( R.string.cast_result_other);
                }
                @Override
                public void onFail(int failCode) {
                    ToastUtil.showToast( R.string.current_tv_state_not_support_tip);
                }
            });
        }
    }

    public void stopMirror() {
        if(isDeviceConnected()) {
            tvApi.openSettings(new ApiListener() {
                @Override
                public void onFail(int failCode) {
                    ToastUtil.showToast( R.string.current_tv_state_not_support_tip);
                }
            });
        }
    }

    @Override
    public void setCallMode(int id) {
        if (tvState != null) {
            tvState.setCallMode(id);
        }
    }

    /**
     * Drops only the controller; currentDevice, appList, mirroring and registered listeners are
     * kept.
     */
    public void resetModel() {
        Logger.debug(TAG, "resetModel");
        tvState = null;
    }

    @Override
    public void notifyDevice(OptvDevice device) {
        if (tvState != null) {
            tvState.startCall(device);
        }
    }

    @Override
    public void hangUp() {
        if (tvState != null) {
            tvState.hangUp();
        }
    }

    @Override
    public void setInputSource(int id) {
        if (tvState != null) {
            tvState.setInputSource(id);
        }
    }

    @Override
    public void notifyText(String text) {
        if (tvState != null) {
            tvState.sendText(text);
        }
    }

    @Override
    public void acceptCall() {
        if (tvState != null) {
            tvState.acceptCall();
        }
    }

    @Override
    public void rejectCall() {
        if (tvState != null) {
            tvState.rejectCall();
        }
    }

    @Override
    public void updateState(int id) {
        // stateProvider is updated before the volume event is posted, so a listener handling the
        // event reads the new id through getTvState.
        stateProvider.onStateChanged(id);
        dataManager.postVolume(id);
    }

    public void queryTvInfo() {
        if (isDeviceConnected()) {
            tvApi.startLiveTV(new ApiListener() {
                        @Override
                        public void onFail(int failCode) {
                            ToastUtil.showToast( R.string.current_tv_state_not_support_tip);
                        }
                    }
            );
        }
    }

    public void sendMediaRequest(boolean logcat, boolean wifi, String account, String description, FeedbackResultListener listener) {
        if (isDeviceConnected()) {
            tvApi.sendFeedbackLog(logcat,wifi,account,description, listener);
        }
    }

    public void pauseMirror() {
        if(isDeviceConnected()) {
            tvApi.startCasting();
        }
    }

    public void resumeMirror() {
        if(isDeviceConnected()) {
            tvApi.switchIMEBack();
        }
    }

    @Override
    public void setAppListener(TextListener listener) {
        if (isDeviceConnected()){
            tvApi.obtainTopActivity(listener);
        }
    }

    @Override
    public void setPlayListener(SelectListener listener) {
        if (isDeviceConnected()){
            tvApi.getMuteMode(listener);
        }
    }

    public void stopMirrorSession() {
        if(isDeviceConnected()) {
            tvApi.switchToIME();
        }
    }

    @Override
    public void setVolumeListener(BooleanListener listener) {
        if (isDeviceConnected()){
            tvApi.obtainVoiceState(listener);
        }

    }

    @Override
    public void startCastTask(OptvDevice device, ConnectionCallback listener) {
        if (tvState != null) {
            tvState.startVoiceCommand(device, listener);
        }
    }
    public void takeScreenshot() {
        if (tvState != null) {
            tvState.screenshot();
        }
    }
    @Override
    public List<AppInfo> getAppListAsync(boolean refresh) {
        // Returns the cached list at once. With refresh, the request is sent even with no bound
        // device, and its result only appears in the returned list after appListCallback runs.
        if (refresh)
            tvApi.getAppList(appListCallback);
        return appList;
    }

    @Override
    public void queryApp(String path, DeviceConnectedListener listener) {
        // Sent without the bound-device check.
        tvApi.obtainWifiDeviceInfoByIp(path,listener);
    }

    @Override
    public void setDeviceListener(FlagListener listener) {
        if (tvState != null) {
            tvState.addListener(listener);
        }
    }

    @Override
    public void removeDeviceListener(FlagListener listener) {
        if (tvState != null) {
            tvState.removeListener(listener);
        }
    }

    @Override
    public boolean openTv() {
        // False when no controller is set; otherwise whatever the controller's openTv returns.
        return tvState != null && tvState.openTv();
    }

    @Override
    public boolean isTvConnected() {
        return tvState != null;
    }

    @Override
    public void startDiscovery() {
        if(isDeviceConnected()) {
            tvApi.callGlobalMenu(new ApiListener() {
                @Override
                public void onFail(int failCode) {
                    ToastUtil.showToast( R.string.current_tv_state_not_support_tip);
                }
            });
        }
    }

    @Override
    public void sendMedia(String s) {
        // Not guarded by isDeviceConnected; a failure shows the not-supported toast.
        tvApi.runApp(s,new ApiListener() {
            @Override
            public void onFail(int failCode) {
                ToastUtil.showToast( R.string.current_tv_state_not_support_tip);
            }
        });
    }

}
