/*
 * Drives a TV remote-control screen: user actions go to the shared TvControlModel singleton, and
 * the model's asynchronous listener callbacks are relayed to the DetailListener view, mostly after
 * an isViewAttached2 check. attachView registers the presenter for data-change events. onResume
 * reads the mute state and subscribes to pushed mute changes, and onPause and detachView undo this
 * and clear the shared Handler. A 15-second recording begun by startRecord ends through the
 * countdown timer, a result code from the TV, stopRecording, or a lost binding seen in
 * onConnected. Unmuting is handed to UnmuteRunnable and UnmuteVolumeCallback and guarded by the
 * unmuting flag.
 */
package com.ixlalor.optvassistant.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.ScreenshotOverlay;
import com.ixlalor.optvassistant.mvp.DetailListener;
import com.ixlalor.optvassistant.mvp.ProgressListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.call.api.BooleanListener;
import com.ixlalor.tv.call.api.FlagListener;
import com.ixlalor.tv.call.api.IntListener;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.call.api.ScreenRecordListener;
import com.ixlalor.tv.call.api.SelectListener;
import com.ixlalor.tv.call.api.StatusListener;
import com.ixlalor.tv.call.api.TextListener;
import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.List;

public class ControlDevPresenter extends BasePresenter<DetailListener> implements ProgressListener {

    /**
     * Starts true, so the first unbound state seen in onConnected reports one disconnect. It then
     * stays false until a bound device is seen again, which suppresses repeated onDisconnected
     * calls.
     */
    private boolean deviceShown = true;

    /**
     * Set by startRecord and cleared by whichever path ends the session first: stopRecording, the
     * timer's onFinish, or a result or failure callback. The check-and-clear in those paths keeps
     * hangUp from being sent twice.
     */
    private boolean isRecording = false;
    /**
     * Counts down 15 s with a tick each second. The 15000 used in onTick and onFinish must match
     * this length, or the reported position will not end at the total.
     */
    private RecordCountTimer mTimeCount = new RecordCountTimer(15000L, 1000L);

    /**
     * Shared by the mute refresh, the unmute step and the foreground-app poll, so a single
     * removeCallbacksAndMessages(null) in onPause or detachView drops all of them at once.
     */
    private Handler handler = new Handler();

    /**
     * Receives mute changes pushed by the TV. It is registered in onResume and removed in onPause
     * and detachView, so the same instance must be used for both calls.
     */
    private FlagListener muteCallback = new FlagListener() {
        @Override
        public void onFlag(boolean flag) {
            Logger.debug("OPControlDevPresenter", "MuteNotifyCallback onCallback:" + (flag ? "mute" : "unmute"));
            if (isViewAttached2()) {
                getView2().updateMuteIcon(flag);
            }
        }

        @Override
        public void onFail(int code) {
            Logger.debug("OPControlDevPresenter", "MuteNotifyCallback onFail:" + code);
        }

    };

    /**
     * Reads the mute state and the volume back from the TV after a mute request, so the view shows
     * what the TV reports rather than an assumed state.
     */
    private Runnable refreshStateRunnable = new Runnable() {
        @Override
        public void run() {
            fetchMuteState();
            fetchVolume();
        }
    };

    // Reports whether YouTube or Netflix is in the foreground on the TV, then polls again after 3 s.
    private Runnable topActivityPoller = new Runnable() {
        @Override
        public void run() {
            tvManager.setAppListener(new TextListener() {
                @Override
                public void onText(String text) {
                    Logger.debug("OPControlDevPresenter", "getTVTopActivity = " + text);
                    // Names are compared without regard to case. A null name counts as no media
                    // app, which hides the keyboard.
                    boolean isMediaApp = text != null
                        && (text.equalsIgnoreCase("com.google.android.apps.youtube.tv.activity.MainActivity")
                        || text.equalsIgnoreCase("com.netflix.ninja.MainActivity"));
                    if (isViewAttached2()) {
                        getView2().setKeyboardVisible(isMediaApp);
                    }
                    // Both callbacks reschedule the poll, so it keeps running until the handler is
                    // cleared in onPause or detachView.
                    handler.postDelayed(topActivityPoller, 3000);
                }

                @Override
                public void onFail(int code) {
                    if (isViewAttached2()) {
                        getView2().setKeyboardVisible(false);
                    }
                    handler.postDelayed(topActivityPoller, 3000);
                }
            });
        }
    };

    /**
     * Acts only while a recording is in progress, so calls from onPause or onConnected when idle
     * do nothing. Cancelling the timer here keeps onFinish from ending the session a second time.
     */
    public void stopRecording(){
        if (isRecording) {
            isRecording = false;
            tvManager.hangUp();
            mTimeCount.cancel();
            if(isViewAttached2()) {
                getView2().onRecordSuccess();
            }
        }
    }

    /**
     * An inner, non-static class, so it can read and clear the enclosing presenter's isRecording
     * and call its tvManager.
     */
    class RecordCountTimer extends CountDownTimer {
        /**
         * @param millisInFuture The number of millis in the future from the call
         *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                       is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public RecordCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(!isViewAttached2()) {
                return;
            }
            Logger.debug("OPControlDevPresenter","onTick:" + millisUntilFinished);
            // Turns remaining time into elapsed time: with 12000 ms left, the view gets position
            // 3000.
            getView2().onPlayPosition(15000 - millisUntilFinished);
        }

        @Override
        public void onFinish() {
            Logger.debug("OPControlDevPresenter","TimeCount onFinish");
            // Reports the full 15000 position first, then ends the recording only if no other path
            // has already cleared isRecording.
            getView2().onPlayPosition(15000);
            if(isRecording){
                isRecording = false;
                tvManager.hangUp();
                if(!isViewAttached2()) {
                    return;
                }
                getView2().onRecordSuccess();
                Logger.debug("tag","onFinish");
            }
        }
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Package-visible, so UnmuteRunnable can reach the model through the presenter.
     */
    TvControlModel tvManager = TvControlModel.getInstance();

    @Override
    public void attachView(DetailListener baseView) {
        super.attachView(baseView);
        tvManager.addOnTvDataChangeListener(this);

        tvManager.resetDataManager();
    }

    /**
     * Returns true only when overlay drawing is already allowed. Otherwise it opens the system
     * overlay-permission screen for this package, if any activity handles it, and returns false in
     * both branches, so the caller has to retry once the user grants the permission.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context.
     */
    public boolean checkOverlayPermission() {
        if (Settings.canDrawOverlays(OPTVAssistApp.getAppContext())) {
            return true;
        }

        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + OPTVAssistApp.getAppContext().getPackageName()));
        if (intent.resolveActivity(OPTVAssistApp.getAppContext().getPackageManager()) != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            OPTVAssistApp.getAppContext().startActivity(intent);
        } else {
            return false;
        }
        return false;
    }

    public void requestScreenshot(String imagePath, BitmapCallback bitmapCallback) {

        tvManager.loadIcon(imagePath, bitmapCallback);
    }

    /**
     * With cacheOnly true, the model is still asked, but the list it returns is not passed to the
     * view. With false, the list goes straight to onAppsLoaded. Later lists can also arrive
     * through onAppListUpdated.
     */
    public void loadAppList(boolean cacheOnly) {
        if (!isViewAttached2()) {
            return;
        }

        List<AppInfo> apps = tvManager.getAppListAsync(cacheOnly);

        if(!cacheOnly){
            getView2().onAppsLoaded(apps);
        }
    }


    @Nullable
    public OptvDevice getTvInfo() {
        return tvManager.getCurrentDevice();
    }

    /**
     * Maps a select value of 0 to muted and any other value to unmuted.
     */
    public void fetchMuteState(){
        Logger.debug("OPControlDevPresenter", "getMute" );
        tvManager.setPlayListener(new SelectListener() {
            @Override
            public void onSelect(int select) {
                Logger.debug("OPControlDevPresenter", "getMute onCallback status=" + (select == 0 ? "mute" : "unmute"));
                if (isViewAttached2()) {
                    getView2().updateMuteIcon(select == 0);
                }
            }

            @Override
            public void onFail(int code) {
                Logger.debug("OPControlDevPresenter", "getMute onFail=" + code);
            }
        });

    }

    /**
     * Passes the TV's boolean to onVoiceSearchBusy. On failure it shows the not-supported toast,
     * which does not need an attached view.
     */
    public void fetchVoiceSearchState() {
        tvManager.setVolumeListener(new BooleanListener() {
            @Override
            public void onBoolean(boolean b) {
                Logger.debug("OPControlDevPresenter", "getVoiceSearchState, state:" + b);
                if(isViewAttached2()) {
                    getView2().onVoiceSearchBusy(b);
                }
            }

            @Override
            public void onFail(int code) {
                Logger.error("OPControlDevPresenter", "getVoiceSearchState fail:" + code);
                ToastUtil.showToast(R.string.current_tv_state_not_support_tip);
            }

        });
    }

    @Override
    public void applyVolume(int volume) {
        tvManager.setVolume(volume);
    }

    public void fetchVolume(){
        // 获取音量
        Logger.debug("OPControlDevPresenter", "getVolume ");
        tvManager.setRemoteOption(new IntListener() {
            @Override
            public void onInt(int i) {
                if (isViewAttached2()) {
                    Logger.debug("OPControlDevPresenter", "getVolume callback:" + i);
                    getView2().updateVolume(i);
                }
            }

            @Override
            public void onFail(int code) {
                Logger.error("OPControlDevPresenter", "getVolume fail 2:" + code);
            }
        });
    }

    @Override
    public void switchInput(int time) {
        try {
            tvManager.setInputSource(time);
        } finally {
            ConnectAspect.getInstance().reportPowerLongPress(time);
        }
    }

    public boolean isDeviceShown() {
        return deviceShown;
    }

    /**
     * Sends requestHomeKey, then schedules refreshStateRunnable for 500 ms later. Removing any
     * pending copy first makes rapid presses collapse into one refresh, 500 ms after the last
     * press.
     */
    public void mute() {
        ConnectAspect.getInstance().reportMute();
        Logger.debug("OPControlDevPresenter", "mute");

        tvManager.requestHomeKey();
        handler.removeCallbacks(refreshStateRunnable);
        handler.postDelayed(refreshStateRunnable, 500);
    }

    public void resetInput() {
        tvManager.launchTvApp();
    }

    public void reconnect() {
        tvManager.startDiscovery();
    }

    /**
     * Once the TV answers with a status, devices marked isSwtvOrYSeries get sendPlayCommand and
     * all others get applyVolume(3). Failure code 204 shows the not-supported toast, and other
     * codes are ignored.
     */
    public void checkTvSupport() {
        tvManager.sendInput(new StatusListener() {
            @Override
            public void onStatus(int status) {
                if (getTvInfo() != null && getTvInfo().isSwtvOrYSeries()) {
                    tvManager.sendPlayCommand();
                } else {
                    applyVolume(3);
                }
            }

            @Override
            public void onFail(int code) {
                if (code == 204) {
                    ToastUtil.showToast(R.string.current_tv_state_not_support_tip);
                }
            }
        });
    }

    public boolean isPowerOn() {
        return tvManager.openTv();
    }

    /**
     * Clears unmuting together with the pending posts. A removed UnmuteRunnable never reaches the
     * callback that would reset the flag, and without this unmute and setVolume would stay
     * blocked.
     */
    @Override
    public void detachView() {
        super.detachView();

        tvManager.delOnTvDataChangeListener(this);
        handler.removeCallbacksAndMessages(null);
        unmuting = false;
        tvManager.removeDeviceListener(muteCallback);
    }

    public void launchApp(String packageName) {
        tvManager.sendMedia(packageName);
    }

    /**
     * A null device is ignored. A bound device updates the player state and re-arms deviceShown.
     * The first unbound state reports a disconnect and stops any recording in progress.
     */
    @Override
    public void onConnected() {
        OptvDevice device = tvManager.getCurrentDevice();
        if(!isViewAttached2()) {
            return;
        }
        if (device != null) {
            if (device.isStateBound()) {
                getView2().onPlayerStateChanged(device);
                deviceShown = true;
            } else if (deviceShown) {
                getView2().onDisconnected();
                deviceShown = false;

                // 设备断开，停止录制功能
                stopRecording();
            }
        }
    }

    /**
     * True while a screenshot request is in flight. refreshTvState ignores new calls until one of
     * its three terminal callbacks clears it.
     */
    private boolean busy = false;

    /**
     * Runs in this order: overlay check, onScreenshotStart, state query, then
     * startScreenshot(false, ...). Without the permission, busy stays false and nothing is sent.
     * Every terminal callback clears busy and calls onScreenshotEnd.
     */
    public void refreshTvState() {
        if (busy) {
            return;
        }

        if (!checkOverlayPermission()) {
            return;
        }

        busy = true;

        if (isViewAttached2()) {
            getView2().onScreenshotStart();
        }

        tvManager.sendInput(new StatusListener() {
            @Override
            public void onStatus(int status) {
                tvManager.startScreenshot(false, new ReadyListener() {
                    @Override
                    public void onReady() {
                        busy = false;
                        if (isViewAttached2()) {
                            getView2().onScreenshotEnd();
                        }
                    }

                    @Override
                    public void onFail(int code) {
                        busy = false;
                        if (isViewAttached2()) {
                            getView2().onScreenshotEnd();
                        }
                    }
                });
            }

            @Override
            public void onFail(int code) {
                Logger.debug("OPControlDevPresenter", "getTVCurrentState Fail: " + code);

                busy = false;
                if (isViewAttached2()) {
                    getView2().onScreenshotEnd();
                }
                if (code == 204) {
                    ToastUtil.showToast(R.string.current_tv_state_not_support_tip);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Counterpart of onResume. Recording is stopped, pending posts are cleared and the mute
        // listener is removed.
        stopRecording();
        handler.removeCallbacksAndMessages(null);
        unmuting = false;
        tvManager.removeDeviceListener(muteCallback);
    }

    /**
     * Reads the current mute state once, then subscribes to pushed changes through muteCallback.
     */
    @Override
    public void onResume() {
        super.onResume();

        fetchMuteState();
        tvManager.setDeviceListener(muteCallback);
    }

    /**
     * Forwards to tvManager.setVolume, the same model call that applyVolume makes.
     */
    public void selectInput(int sourceStatus) {
        tvManager.setVolume(sourceStatus);
    }

    @Override
    public void onAppListUpdated(List<AppInfo> installedApps) {
        if (!isViewAttached2()) {
            return;
        }
        getView2().onAppsLoaded(installedApps);
    }

    /**
     * Sends the volume only after the TV answers the state query. The captured volume is used
     * inside the later callback.
     */
    public void setVolumeWhenReady(int volume) {
        tvManager.sendInput(new StatusListener() {
            @Override
            public void onStatus(int status) {
                applyVolume(volume);
            }

            @Override
            public void onFail(int code) {
                if (code == 204) {
                    ToastUtil.showToast(R.string.current_tv_state_not_support_tip);
                }
            }
        });
    }

    /**
     * Ignored while an unmute is pending, so it does not race the volume read. Otherwise the value
     * is sent through setCallMode.
     */
    public void setVolume(int volume) {
        if (unmuting) {
            return;
        }
        Logger.debug("OPControlDevPresenter", "setVolume, volume="+volume);
        tvManager.setCallMode(volume);
    }

    /**
     * isRecording is set before the request is sent. Result 1 starts the countdown, 6 only updates
     * the view, 4 ends the session with success and saves the video through ScreenshotOverlay, and
     * 5 ends it with failure. Other codes are ignored.
     */
    public void startRecord() {
        isRecording = true;
        ToastUtil.showShortToast(OPTVAssistApp.getAppContext().getString(R.string.recording));
        getView2().onConnecting();
        tvManager.requestScreenshot(new ScreenRecordListener() {
            @Override
            public void onResult(int result) {
                if(!isViewAttached2()) {
                    return;
                }
                Logger.debug("OPControlDevPresenter", "startRecord:" + result+" mIsRecord:"+isRecording);

                if (result == 1) {
                    getView2().onDisconnecting();
                    // The 15 s window starts when result 1 arrives, not when the request is sent.
                    mTimeCount.start();
                } else if (result == 6) {

                    getView2().onDisconnecting();
                }
                else if (result == 4) {
                    isRecording = false;
                    mTimeCount.cancel();
                    getView2().onRecordSuccess();
                    ScreenshotOverlay.getInstance(getView2().getContext()).saveVideo(new Runnable() {
                        @Override
                        public void run() {
                            if (!isViewAttached2()) {
                                Log.d("SERVER_TAG111","!isViewAttached()　true　");
                                return;
                            }
                        }
                    });

                } else if (result == 5) {
                    isRecording = false;
                    mTimeCount.cancel();
                    getView2().onRecordFail();
                    Log.d("SERVER_TAG111","录制失败：　");
                    if (!isViewAttached2()) {
                        return;
                    }
                }
            }

            @Override
            public void onFail(int code) {
                Logger.debug("OPControlDevPresenter", "startRecord onFail:"+code);
                isRecording = false;
                mTimeCount.cancel();

                if(!isViewAttached2()) {
                    return;
                }
                getView2().onRecordFail();
            }
        });
    }

    /**
     * Package-visible so UnmuteVolumeCallback can clear it. It stays true from unmute() until the
     * volume read answers or pending posts are cleared.
     */
    boolean unmuting = false;

    /**
     * The first call sets unmuting, sends requestHomeKey and posts UnmuteRunnable 500 ms later
     * with the setVolume flag. Further unmute and setVolume calls are ignored until the volume
     * read answers or the pending posts are cleared.
     */
    public void unmute(boolean setVolume) {
        if(unmuting){
            return;
        }
        unmuting = true;
        Logger.debug("OPControlDevPresenter", "unmute");
        tvManager.requestHomeKey();
        handler.postDelayed(new UnmuteRunnable(this, setVolume), 500);
    }


}
