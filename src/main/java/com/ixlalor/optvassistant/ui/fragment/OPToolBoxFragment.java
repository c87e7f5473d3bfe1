/*
 * Runs a toolbox screen of preferences for a connected TV: local video cast, system cast settings,
 * app transfer, kids mode, message board and a multi-screen mirroring switch. Turning the switch
 * on leads through the agreement dialog, startMultiCast, the overlay permission check,
 * requestProjection and onActivityResult to toggleMirror. toggleMirror hands the MediaProjection
 * to one of two mirror sources, chosen by the current device's versionCode, and connects to the
 * TV's IP. Status callbacks from either source run on the UI thread; they set isMirroring on
 * success, and on failure or stop they reset everything through stopMultiCast. A SelectState event
 * with selected false, or a second toggle, stops a running session.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.preference.Preference;

import com.coui.appcompat.preference.COUIJumpPreference;
import com.coui.appcompat.preference.COUISwitchLoadingPreference;
import com.coui.appcompat.widget.COUISwitch;
import com.heytap.ars.source.ArsControl;
import com.heytap.ars.source.StatusCallback;
import com.heytap.msp.sdk.AccountSdk;
import com.vellania.ars.server.RemoteControl;
import com.vellania.ars.server.SessionStatusCallback;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.account.AccountManager;
import com.ixlalor.optvassistant.config.ConfirmCallback;
import com.ixlalor.optvassistant.base.CouiPreferenceBaseFragment;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.bean.SelectState;
import com.ixlalor.optvassistant.mvp.RemoteListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.presenter.ToolBoxPresenter;
import com.ixlalor.optvassistant.net.bean.RemoteTvDevice;
import com.ixlalor.optvassistant.service.MediaProjectService;
import com.ixlalor.optvassistant.ui.activity.OPChangeDeviceActivity;
import com.ixlalor.optvassistant.ui.activity.OPKidsModeActivity;
import com.ixlalor.optvassistant.ui.activity.OPLocalAppActivity;
import com.ixlalor.optvassistant.ui.activity.OPLocalVideoActivity;
import com.ixlalor.optvassistant.ui.activity.OPMessageBoardActivity;
import com.ixlalor.optvassistant.ui.activity.OPRemoteDeviceListActivity;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is also its presenter's RemoteListener, so device connect, ready and change
 * callbacks arrive here, and it is the click listener for every preference registered in
 * onCreatePreferences.
 */
public class OPToolBoxFragment extends CouiPreferenceBaseFragment<RemoteListener, ToolBoxPresenter> implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, RemoteListener {
    /**
     * Static, so it outlives a single fragment instance; onActivityResult sets it on consent and
     * ProjectionCallback.onStop clears it, and requestProjection prompts again whenever it is
     * false or mediaProjection is null.
     */
    private static boolean projectionGranted = false;
    private COUISwitchLoadingPreference multiCastSwitch;
    /**
     * Held from onActivityResult until stopMultiCast stops it and sets it back to null.
     */
    private MediaProjection mediaProjection;
    /**
     * Set in requestProjection before the consent screen opens; onActivityResult depends on it
     * being set when the result comes back.
     */
    private MediaProjectionManager projectionManager;

    private COUIJumpPreference videoCastPreference, mirrorCastPreference, appTransferPreference;

    /**
     * Both window fields are filled by initFloatWindow from onActivityCreated; showFloatView and
     * stopMultiCast expect them to be non-null.
     */
    private WindowManager windowManager;

    private WindowManager.LayoutParams floatLayoutParams;

    /**
     * Non-null only while the overlay is attached, which lets stopMultiCast avoid removing it
     * twice.
     */
    private TextView floatView;

    //投屏类
    private ArsControl mirrorSource = null;
    /**
     * The versionCode test picks between the two sources: up to 410 uses this RemoteControl, above
     * 410 uses mirrorSource; both are re-read from the app in onStart and startMultiCast.
     */
    private RemoteControl oldMirrorSource = null;

    //多屏投播的状态
    private boolean isMirroring = false;

    /**
     * Stays -1 until a device is known; bindMirrorSource rewrites it before each toggle, so the
     * comparison in toggleMirror sees the current device's value.
     */
    private int versionCode = -1;

    /**
     * Offset of the finger inside floatView, recorded on ACTION_DOWN and subtracted during drags.
     */
    private float touchX = 0f, touchY = 0f;

    /**
     * Called from the switch's loading listener once the agreement is settled. Without a connected
     * TV it turns the switch back off and opens the device picker. Without overlay permission it
     * stops and leaves the prompt to checkOverlayPermission. Otherwise it refreshes both sources
     * and asks for screen capture.
     */
    private void startMultiCast() {
        //检查当前Android版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //判断是否有远程设备在连接,如没有，则显示连接列表，连接后再进行投屏
            if (!presenter.isTvConnected()) {
                ToastUtil.showToast(R.string.mirror_multi_mode_connect_tip);
                // No session can start without a TV, so the switch is put back to unchecked before
                // the picker opens.
                multiCastSwitch.c();
                multiCastSwitch.setChecked(false);
                startActivity(new Intent(getActivity(), OPChangeDeviceActivity.class));
                getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            } else {
                // A false result means a permission dialog is already showing, so the user has to
                // turn the switch on again after granting.
                if (!checkOverlayPermission()) {
                    return;
                }
                // Re-read right before projection, so toggleMirror works with the app's current
                // source instances.
                mirrorSource = OPTVAssistApp.getSourceService();
                oldMirrorSource = OPTVAssistApp.getServerService();
                //这里使用Android 8.0以上的api
                requestProjection();
            }

        } else {
            ToastUtil.showToast(R.string.not_support_under_android_o);
        }
    }

    private void reportMultiCastStop() {
        ConnectAspect.getInstance().reportMulticastStop();
        Log.d("OPToolBoxFragment", "reportMultiCastStop");
    }

    /**
     * Needs a non-null mediaProjection and a current device. Each call registers another
     * ProjectionCallback; with a null handler it runs on the calling thread's looper. Example: a
     * device with versionCode 410 gives the projection to RemoteControl, and one with 411 gives it
     * to ArsControl.
     */
    private void bindMirrorSource() {

        mediaProjection.registerCallback(new ProjectionCallback(), null);
        //判断小于该版本的机器
        versionCode = TvControlModel.getInstance().getCurrentDevice().getVersionCode();
        if (versionCode <= 410) {
            if (oldMirrorSource == null) {
                // If the chosen source is missing the projection is not handed over; toggleMirror
                // makes the same null test and then starts no session.
                return;
            }
            oldMirrorSource.setProjection(mediaProjection);
        } else {
            if (mirrorSource == null) {
                return;
            }
            mirrorSource.setProjection(mediaProjection);
        }
    }

    /**
     * Builds an empty draggable overlay view and adds it with the shared floatLayoutParams.
     * Example drag: touched at (10, 20) inside the view with the finger now at raw (300, 500)
     * moves the window to (290, 480).
     */
    private void showFloatView() {
        floatView = new TextView(getActivity());
        floatView.setText("");
        floatView.setGravity(Gravity.CENTER);
        floatView.setBackgroundResource(R.drawable.button_green_bg);
        floatView.setTextColor(this.getResources().getColor(R.color.colorAccent));

        @SuppressLint("ClickableViewAccessibility")
        View.OnTouchListener onTouchListener = (view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = event.getX();
                    touchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    floatLayoutParams.x = (int) (event.getRawX() - touchX);
                    floatLayoutParams.y = (int) (event.getRawY() - touchY);
                    // Moves the same params object, so the position persists for later drags
                    // within this fragment.
                    windowManager.updateViewLayout(floatView, floatLayoutParams);
                    break;
            }
            // Returning false leaves the events unconsumed by this listener.
            return false;
        };
        floatView.setOnTouchListener(onTouchListener);
        // LayoutParams default to MATCH_PARENT, so the window is set explicitly to one pixel by
        // one pixel.
        floatLayoutParams.width = 1;
        floatLayoutParams.height = 1;
        windowManager.addView(floatView, floatLayoutParams);
    }

    //关闭投屏
    private void stopMultiCast() {
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }

        //关闭service
        Intent service = new Intent(getActivity(), MediaProjectService.class);
        // requireActivity throws if the fragment is no longer attached when this runs.
        requireActivity().stopService(service);

        //复位switch
        multiCastSwitch.c();
        multiCastSwitch.setChecked(false);
        // Puts back the idle summary that toggleMirror replaced with the second tip while
        // connecting.
        multiCastSwitch.setSummaryOff(getResources().getString(R.string.mirror_multi_mode_tip));
        isMirroring = false;
    }


    /**
     * The first time, this asks for screen-capture consent with request code 1, which
     * onActivityResult matches. It starts MediaProjectService in the foreground at once, so the
     * service is already running when getMediaProjection is called; newer Android versions require
     * a foreground service for media projection. Once consent is granted and this fragment holds
     * the projection, later calls skip the prompt and go straight to toggleMirror.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestProjection() {

        if (!projectionGranted || mediaProjection == null) {
            //得到MediaProjectManager实例
            projectionManager = (MediaProjectionManager) getActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            startActivityForResult(projectionManager.createScreenCaptureIntent(), 1);

            //启动service
            Intent service = new Intent(getActivity(), MediaProjectService.class);
            getActivity().startForegroundService(service);

        }else{
            toggleMirror();
        }
    }

    /**
     * The WindowManager comes from the application context; the params are computed once here, and
     * drags later change that same object.
     */
    private void initFloatWindow() {
        windowManager = (WindowManager) OPTVAssistApp.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        floatLayoutParams = newFloatLayoutParams(windowManager);
    }

    /** The mirroring float button's overlay window: at the screen's right edge, half way down. */
    static WindowManager.LayoutParams newFloatLayoutParams(WindowManager windowManager) {
        WindowManager.LayoutParams floatLayoutParams = new WindowManager.LayoutParams();

        //设置floatWindow的属性
        floatLayoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        floatLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // FLAG_NOT_FOCUSABLE keeps key input going to the windows behind the overlay.
        floatLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        floatLayoutParams.format = PixelFormat.TRANSPARENT;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Example: on a 1080 by 2400 display this gives x 1080 and y 1200, measured from the
        // top-left corner because of the gravity.
        floatLayoutParams.x = screenWidth;
        floatLayoutParams.y = screenHeight / 2;
        return floatLayoutParams;
    }

    /**
     * Entered from requestProjection when consent is already held, or from onActivityResult.
     * isMirroring turns true only when a listener reports success, so toggling again before that
     * takes the start branch once more. The stop branch stops whichever sources exist, then runs
     * stopMultiCast and reports the stop.
     */
    private void toggleMirror() {
        bindMirrorSource();
        if (!isMirroring) {
            //打开投屏

            Logger.debug("OPToolBoxFragment", "prepare casting");

            // Asks the TV model to pause its mirror before the new session starts.
            TvControlModel.getInstance().pauseMirror();

            // Same choice as in bindMirrorSource, which has just set versionCode.
            if (versionCode <= 410 ? oldMirrorSource != null : mirrorSource != null) {
                String remoteIp = TvControlModel.getInstance().getCurrentDevice().getIp();
                //判断小于410的机器
                versionCode = TvControlModel.getInstance().getCurrentDevice().getVersionCode();
                Log.i("OPToolBoxFragment", "versionCode is " + versionCode);
                multiCastSwitch.setSummaryOff(getResources().getString(R.string.mirror_multi_mode_tip2));

                // The start call returns at once; the outcome arrives later as an int status on
                // the listener.
                if (versionCode <= 410) {
                    //调用老的方法
                    Logger.debug("OPToolBoxFragment", "startOldMirror");
                    oldMirrorSource.startSession(remoteIp, new OldMirrorListener());
                } else {
                    Logger.debug("OPToolBoxFragment", "startMirror ip: " + remoteIp);
                    mirrorSource.connect(remoteIp, new MirrorListener());
                }
                // The overlay appears before any status arrives; any failure status removes it
                // again through stopMultiCast.
                showFloatView();
            }
        } else {
            //关闭投屏
            if (mirrorSource != null || oldMirrorSource != null) {
                Logger.debug("OPToolBoxFragment", "stopMirror");
                if (oldMirrorSource != null) {
                    oldMirrorSource.stop();
                }
                if (mirrorSource != null) {
                    mirrorSource.stopMonitor();
                }
            }
            stopMultiCast();
            reportMultiCastStop();
        }
    }

    /**
     * When logged in, it opens kids mode for kidsModeDevice if one is stored, or else the device
     * list in "kidsmode" choose mode. When logged out, it shows a dialog whose button requests
     * login and opens nothing further.
     */
    private void openKidsMode() {
        if (AccountSdk.isLogin()) {
            if (kidsModeDevice != null) {
                Intent intent = new Intent(getContext(), OPKidsModeActivity.class);
                intent.putExtra("deviceId", kidsModeDevice.getDeviceId());
                intent.putExtra("deviceName", kidsModeDevice.getDeviceName());
                intent.putExtra("deviceStatus", kidsModeDevice.getDeviceStatus());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), OPRemoteDeviceListActivity.class);
                intent.putExtra("choosemode", "kidsmode");
                startActivity(intent);
            }
        } else {
            DialogUtils.createTextDialog(getActivity(), getString(R.string.login_tip), getString(R.string.kidsmode_login_hint), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AccountManager.getInstance().requestLogin();
                }
            }).show();
        }
    }

    /**
     * These fields start null and are filled only by onRemoteConnected and onRemoteDisconnected;
     * while null, the feature opens the device list.
     */
    private RemoteTvDevice messageBoardDevice = null;
    private RemoteTvDevice kidsModeDevice = null;

    /**
     * Without a connected TV it opens the device picker with start mode 3 instead of the local app
     * list.
     */
    private void openAppTransfer() {
        //app传输
        if (!presenter.isTvConnected()) { //判断设备是否连接
            Intent intent = new Intent(getContext(), OPChangeDeviceActivity.class);
            intent.putExtra("extra_start_mode_remounte", 3);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        } else {
            //跳转到本地应用
            Intent localAppIntent = new Intent(getContext(), OPLocalAppActivity.class);
            startActivity(localAppIntent);
        }
    }

    /**
     * Same login and device-or-list branching as openKidsMode, using messageBoardDevice and
     * "messageboard" choose mode.
     */
    private void openMessageBoard() {

        if (AccountSdk.isLogin()) {

            if (messageBoardDevice != null) {
                Intent intent = new Intent(getContext(), OPMessageBoardActivity.class);
                intent.putExtra("deviceId", messageBoardDevice.getDeviceId());
                intent.putExtra("deviceName", messageBoardDevice.getDeviceName());
                intent.putExtra("deviceStatus", messageBoardDevice.getDeviceStatus());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), OPRemoteDeviceListActivity.class);
                intent.putExtra("choosemode", "messageboard");
                startActivity(intent);
            }
        } else {
            DialogUtils.createTextDialog(getActivity(), getString(R.string.login_tip), getString(R.string.login_hint), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AccountManager.getInstance().requestLogin();
                }
            }).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Paired with the unregister in onDestroy; registering twice without it in between would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        // Must run before any showFloatView call, since that uses windowManager and
        // floatLayoutParams.
        initFloatWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("OPToolBoxFragment", "onActivityResult:requestCode" + requestCode + " resultCode:" + resultCode);
        if (1 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The projection must exist before toggleMirror, because bindMirrorSource
                // registers its callback on it.
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                projectionGranted = true;
                toggleMirror();
            } else {
                //用户取消授权
                stopMultiCast();
            }

        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the switch and window can be changed
     * directly. Only a deselect during an active session acts, stopping both sources if present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCastingChangeEvent(SelectState selectState) {
        Logger.debug("OPToolBoxFragment", "####onCastingChangeEvent, enabled=" + selectState.selected + "  " + Thread.currentThread().getName());
        if (!selectState.selected) {
            if (isMirroring) {
                if (mirrorSource != null) {
                    Log.i("OPToolBoxFragment", "####stopMirror");
                    mirrorSource.stopMonitor();
                }
                if (oldMirrorSource != null) {
                    Log.i("OPToolBoxFragment", "####stopMirror");
                    oldMirrorSource.stop();
                }
                stopMultiCast();
                reportMultiCastStop();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger.debug("OPToolBoxFragment", "onConfigurationChanged: " + configuration.uiMode);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        super.onCreatePreferences(bundle, str);
        addPreferencesFromResource(R.xml.op_toolbox_prf);
        //获取UI
        videoCastPreference = Objects.requireNonNull((COUIJumpPreference) findPreference(getString(R.string.video_cast_key)));
        videoCastPreference.setOnPreferenceClickListener(this);
        mirrorCastPreference = Objects.requireNonNull((COUIJumpPreference) findPreference(getString(R.string.mirror_cast_key)));
        mirrorCastPreference.setOnPreferenceClickListener(this);

        multiCastSwitch = Objects.requireNonNull(findPreference(getString(R.string.multi_cast_key)));
        multiCastSwitch.setOnPreferenceClickListener(this);

        // Tapping the switch starts its loading state, and this listener decides what happens
        // next: startMultiCast directly when the statement is hidden, or after the agreement
        // dialog is confirmed; cancelling puts the switch back off.
        multiCastSwitch.setOnLoadingStateChangedListener(new COUISwitch.OnLoadingStateChangedListener() {
            @Override
            public void onStartLoading() {
                Logger.debug("OPToolBoxFragment", "onStartLoading");
                if (PreferenceUtils.isStatementHidden(getActivity())) {
                    startMultiCast();
                    return;
                }
                DialogUtils.showAgreementDialog(getActivity(), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        startMultiCast();
                    }

                    @Override
                    public void onCancel() {
                        multiCastSwitch.c();
                        multiCastSwitch.setChecked(false);
                    }
                }, getActivity().getApplication());
            }

            @Override
            public void onStopLoading() {
                Logger.debug("OPToolBoxFragment", "onStopLoading");
            }
        });
        appTransferPreference = Objects.requireNonNull(findPreference(getString(R.string.app_transfer_key)));
        appTransferPreference.setOnPreferenceClickListener(this);

        if (TvControlModel.getInstance().getCurrentDevice() != null) {
            //enable or disable some items view
            versionCode = TvControlModel.getInstance().getCurrentDevice().getVersionCode();
            videoCastPreference.setVisible(TvControlModel.getInstance().getCurrentDevice().isNotP3sCast());
            appTransferPreference.setVisible(TvControlModel.getInstance().getCurrentDevice().isNewVersion());
            mirrorCastPreference.setVisible(TvControlModel.getInstance().getCurrentDevice().isNotP3sMirror());
            multiCastSwitch.setVisible(TvControlModel.getInstance().getCurrentDevice().isNewVersionNotP3s());
        }


        COUIJumpPreference kidsModePreference = Objects.requireNonNull(findPreference(getString(R.string.kids_mode_key)));
        kidsModePreference.setOnPreferenceClickListener(this);

        COUIJumpPreference msgBoardPreference = Objects.requireNonNull(findPreference(getString(R.string.message_board_key)));
        msgBoardPreference.setOnPreferenceClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("OPToolBoxFragment", "onDestroy");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger.debug("OPToolBoxFragment", "####onHiddenChanged: " + hidden);
        // Reloads devices each time the fragment is shown again after being hidden.
        if (!hidden) {
            presenter.loadDevices();
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Log.d("OPToolBoxFragment", "####onPreferenceChange: ");
        if (preference.getKey().equals(getString(R.string.multi_cast_key))) {
            Log.d("OPToolBoxFragment", "####multicast: ");

        }
        // Returning false tells the preference framework not to apply the new value.
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        reportPreference(key);
        if (key.equals(getString(R.string.video_cast_key))) {
            //跳转到本地视频
            Logger.debug("OPToolBoxFragment", "video_cast_key clicked");
            Intent localVideoIntent = new Intent(getActivity(), OPLocalVideoActivity.class);
            startActivity(localVideoIntent);
        }
        if (key.equals(getString(R.string.mirror_cast_key))) {
            //跳转到系统投屏模块
            Logger.debug("OPToolBoxFragment", "mirror_cast_key clicked");
            // This settings action is not available on every device, so it is resolved first and a
            // toast is shown if nothing can handle it.
            Intent castEnableIntent = new Intent("android.settings.CAST_SETTINGS");
            if (castEnableIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(castEnableIntent);
            } else {
                ToastUtil.showToast(R.string.device_not_support_mirror_cast);
            }
        }
        if (key.equals(getString(R.string.app_transfer_key))) {
            Logger.debug("OPToolBoxFragment", "app_transfer_key clicked");
            if (PreferenceUtils.isStatementHidden(getContext())) {
                openAppTransfer();
                return true;
            } else {
                DialogUtils.showAgreementDialog(getContext(), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        openAppTransfer();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, getActivity().getApplication());
                return true;
            }
        }
        if (key.equals(getString(R.string.kids_mode_key))) {
            Logger.debug("OPToolBoxFragment", "kids_mode_key clicked");
            if (PreferenceUtils.isStatementHidden(getContext())) {
                openKidsMode();
                return true;
            } else {
                DialogUtils.showAgreementDialog(getContext(), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        openKidsMode();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, getActivity().getApplication());
                return true;
            }
        }
        if (key.equals(getString(R.string.message_board_key))) {
            Logger.debug("OPToolBoxFragment", "message_board_key clicked");
            if (PreferenceUtils.isStatementHidden(getContext())) {
                openMessageBoard();
                return true;
            } else {
                DialogUtils.showAgreementDialog(getContext(), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        openMessageBoard();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, getActivity().getApplication());
                return true;
            }
        }
        if (key.equals(getString(R.string.multi_cast_key))) {
            Logger.debug("OPToolBoxFragment", "multi_cast_key clicked");
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadDevices();
        //绑定TV Model
        mirrorSource = OPTVAssistApp.getSourceService();
        oldMirrorSource = OPTVAssistApp.getServerService();
    }

    /**
     * Sends the clicked preference key to ConnectAspect before any handling.
     */
    public void reportPreference(String key) {
        ConnectAspect.getInstance().reportToolBoxAction(key);
        Logger.debug("OPToolBoxFragment", "onPreferenceReport: " + key);
    }

    public void reportMultiCastFail() {
        ConnectAspect.getInstance().reportMulticastFail();
        Log.d("OPToolBoxFragment", "reportMultiCastFail");
    }

    public void reportMultiCastSuccess() {
        ConnectAspect.getInstance().reportMulticastSuccess();
        Log.d("OPToolBoxFragment", "reportMultiCastSuccess");
    }

    /**
     * Callbacks are switched to the UI thread before touching views; requireActivity throws if the
     * fragment has been detached by then. Going by the logged labels, statuses 1 and 4 mean
     * success, -2 and -4 report a failure, 8 and -6 report a stop, -1 reports neither, and 3 only
     * warns and keeps the session running. Any other value is ignored.
     */
    class MirrorListener implements StatusCallback {

        @Override
        public void onResult(int status) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("OPToolBoxFragment", "IStatusCallback status: " + status);
                    switch (status) {
                        case 1:
                        case 4:
                            Log.d("OPToolBoxFragment", "STATUS_SUCCESS");
                            reportMultiCastSuccess();
                            multiCastSwitch.setSummaryOn(getResources().getString(R.string.mirror_multi_mode_tip3));
                            // On success the summary shows the third tip and isMirroring becomes
                            // true, so the next toggle takes the stop branch.
                            multiCastSwitch.c();
                            isMirroring = true;
                            break;
                        case -2:
                            Log.d("OPToolBoxFragment", "STATUS_FAIL_TIME_OUT");
                            reportMultiCastFail();
                            ToastUtil.showToast(R.string.mirror_multi_mode_timeout);
                            stopMultiCast();
                            break;
                        case 8:
                            Log.d("OPToolBoxFragment", "STATUS_STOPPED");
                            ToastUtil.showToast(R.string.mirror_multi_mode_stop);
                            stopMultiCast();
                            reportMultiCastStop();
                            break;
                        case -4:
                            Log.d("OPToolBoxFragment", "unknown error");
                            reportMultiCastFail();
                            ToastUtil.showToast(R.string.mirror_multi_mode_unknow);
                            stopMultiCast();
                            break;
                        case -6:
                            Log.d("OPToolBoxFragment", "STATUS_NOT_SUPPORTED");
                            ToastUtil.showToast(R.string.multicast_not_supported);
                            stopMultiCast();
                            reportMultiCastStop();
                            break;
                        case -1:
                            Log.d("OPToolBoxFragment", "STATUS_FAIL_EXCEED");
                            ToastUtil.showToast(R.string.mirror_multi_mode_exceed);
                            stopMultiCast();
                            break;
                        case 3:
                            //当前刷新率过高
                            Log.d("OPToolBoxFragment", "The current refresh rate of the screen is too high");
                            // Only a warning toast: the session stays up and isMirroring is not
                            // changed.
                            ToastUtil.showLongToast("检测到当前屏幕刷新率过高，可能影响投屏流畅性，建议投屏期间将刷新率降为60帧", true);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Same status table as MirrorListener for the RemoteControl path, except it has no -6 or 3
     * case, and on 8 it reports the stop before the toast.
     */
    class OldMirrorListener implements SessionStatusCallback {

        @Override
        public void onStatus(int status) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (status) {
                        case 1:
                        case 4:
                            Log.d("OPToolBoxFragment", "STATUS_SUCCESS");
                            reportMultiCastSuccess();
                            multiCastSwitch.setSummaryOn(getResources().getString(R.string.mirror_multi_mode_tip3));
                            multiCastSwitch.c();
                            isMirroring = true;
                            break;
                        case -2:
                            Log.d("OPToolBoxFragment", "STATUS_FAIL_TIME_OUT");
                            reportMultiCastFail();
                            ToastUtil.showToast(R.string.mirror_multi_mode_timeout);
                            stopMultiCast();
                            break;
                        case 8:
                            Log.d("OPToolBoxFragment", "STATUS_STOPPED");
                            reportMultiCastStop();
                            ToastUtil.showToast(R.string.mirror_multi_mode_stop);
                            stopMultiCast();
                            break;
                        case -4:
                            Log.d("OPToolBoxFragment", "unknown error");
                            reportMultiCastFail();
                            ToastUtil.showToast(R.string.mirror_multi_mode_unknow);
                            stopMultiCast();
                            break;
                        case -1:
                            Log.d("OPToolBoxFragment", "STATUS_FAIL_EXCEED");
                            ToastUtil.showToast(R.string.mirror_multi_mode_exceed);
                            stopMultiCast();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Returns true at once if overlays are allowed. Otherwise it shows a dialog and returns false;
     * the button opens this app's overlay settings page, and the switch is turned back off only
     * when that page can be resolved.
     */
    public boolean checkOverlayPermission() {
        if (Settings.canDrawOverlays(getActivity())) {
            return true;
        }
        DialogUtils.createMessageDialog(getActivity(), R.string.permission_notify, R.string.dialog_need_float_window, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                    multiCastSwitch.c();
                    multiCastSwitch.setChecked(false);
                }
            }
        }).show();
        return false;
    }


    @Override
    public void onRemoteConnected(RemoteTvDevice rtd) {
        // The connected device becomes the target openMessageBoard uses.
        this.messageBoardDevice = rtd;

    }

    @Override
    public void onRemoteDisconnected(RemoteTvDevice rtd) {
        // The device passed here becomes the target openKidsMode uses.
        this.kidsModeDevice = rtd;
    }

    @Override
    protected ToolBoxPresenter createPresenter() {
        return new ToolBoxPresenter();
    }

    /**
     * Static nested, so it keeps no reference to the fragment and changes only the shared static
     * flag.
     */
    static
    class ProjectionCallback extends MediaProjection.Callback {

        @Override
        public void onStop() {
            super.onStop();
            Log.d("OPToolBoxFragment", "mediaprojection stop...");
            // Makes the next requestProjection ask for consent again.
            projectionGranted = false;

        }
    }

    @Override
    public void onRemoteReady() {
        // When the remote is ready, the mirror cast and video cast items are hidden.
        mirrorCastPreference.setVisible(false);
        videoCastPreference.setVisible(false);
    }

    @Override
    public void onRemoteDeviceChanged(OptvDevice status) {
        // Applies the same four visibility rules as onCreatePreferences, and stores versionCode
        // for the mirror-source choice.
        versionCode = status.getVersionCode();

        multiCastSwitch.setVisible(status.isNewVersionNotP3s());
        appTransferPreference.setVisible(status.isNewVersion());
        videoCastPreference.setVisible(status.isNotP3sCast());
        mirrorCastPreference.setVisible(status.isNotP3sMirror());
    }
}
