/*
 * Drives the account and profile page: it shows the signed-in user, VIP expiry and a strip of
 * recently watched items, and opens settings, QR scanning, feedback, system cast, local apps and
 * the device page. Two presenters feed it. DisplayItemPresenter (mineController) delivers history
 * through showItems, and MirrorPresenter delivers VIP data through showVipInfo or hideVipLayout.
 * Account changes arrive through onAccountChanged once onCreateView registers the listener. Screen
 * sharing runs in this order: a click, the overlay permission check, startScreenCapture, the
 * system permission result in onActivityResult, then toggleMirror. The device version code picks
 * one of two mirror backends, whose status callbacks update the switch and tips. stopCasting tears
 * down the projection, overlay, timer and service. initFloatWindow in onActivityCreated must run
 * before showFloatButton can add the overlay.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.coui.appcompat.dialog.panel.COUIBottomSheetDialog;
import com.coui.appcompat.widget.COUIFullPageStatement;
import com.coui.appcompat.widget.COUISwitch;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.google.gson.Gson;
import com.heytap.ars.source.ArsControl;
import com.heytap.ars.source.StatusCallback;
import com.heytap.msp.sdk.AccountSdk;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.vellania.ars.server.RemoteControl;
import com.ixlalor.lib.app.OPAlertDialog;
import com.ixlalor.lib.widget.ArrayUtils;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.account.AccountManager;
import com.ixlalor.optvassistant.adapter.OPVODAlbumAdapter;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BaseFragment;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.config.ConfirmCallback;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.mvp.VipListener;
import com.ixlalor.optvassistant.presenter.DisplayItemPresenter;
import com.ixlalor.optvassistant.presenter.MirrorPresenter;
import com.ixlalor.optvassistant.qrcode.CaptureActivity;
import com.ixlalor.optvassistant.service.MediaProjectService;
import com.ixlalor.optvassistant.ui.activity.OPChangeDeviceActivity;
import com.ixlalor.optvassistant.ui.activity.OPCopyrightActivity;
import com.ixlalor.optvassistant.ui.activity.OPFeedbackActivity;
import com.ixlalor.optvassistant.ui.activity.OPFeedbackActivity2;
import com.ixlalor.optvassistant.ui.activity.OPLocalAppActivity;
import com.ixlalor.optvassistant.ui.activity.OPMyDeviceActivity;
import com.ixlalor.optvassistant.ui.activity.OPSettingsActivity;
import com.ixlalor.optvassistant.ui.activity.OPVODHistoryActivity;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.FormatUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.presenter2.DisplayListView;
import com.ixlalor.optvassistant.widget.SpacingItemDecoration;
import com.ixlalor.tv.call.api.bean.DisplayItem;
import com.ixlalor.tv.call.api.bean.VipInfo;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements VipListener for the MirrorPresenter it creates in createPresenter, and
 * DisplayListView for mineController, so both presenters render into the same views. All clickable
 * rows share one onClick dispatcher that switches on the view id.
 */
public class OPMineFragment extends BaseFragment<VipListener, MirrorPresenter> implements VipListener, DisplayListView,
        View.OnClickListener, View.OnScrollChangeListener, AccountManager.AccountListener {

    private static final String TAG = "OPMineFragment";

    /**
     * Message code that floatHandler recognises; it only has to match the case in handleMessage.
     */
    private final int UPDATE_TIME = 3;
    /**
     * Created in onCreate, attached in onActivityCreated, and detached and nulled in onDestroy.
     * openFeedback, onClick and the album item listener call it without a null check, so they rely
     * on running between onCreate and onDestroy.
     */
    private DisplayItemPresenter mineController;
    /**
     * Backend used for devices whose version code is above 410. It is fetched from the application
     * in onStart and again before each screen-share start.
     */
    private ArsControl mirrorServer = null;
    /**
     * Backend used for devices whose version code is 410 or below; it is refreshed at the same
     * points as mirrorServer.
     */
    private RemoteControl neutronServer = null;
    /**
     * 本次投屏程序是否已获取
     **/
    private static boolean projectionGranted;
    /**
     * 是否已在进行投屏
     **/
    private boolean isMirroring = false;
    /**
     * Set false when a share start is requested and true on a success status. The delayed runnable
     * in toggleMirror re-enables the row after one second only while this is still false.
     */
    private boolean multicastEnabled = true;
    /**
     * Starts at -1 until a device is known. registerMirrorCallbacks, toggleMirror, showDevice and
     * onCreateView overwrite it from the current device before it steers the backend choice.
     */
    private int versionCode = -1;
    private OPAlertDialog loadingDialog;

    /**
     * Set in onActivityResult from the granted permission; stopCasting stops it and sets it back
     * to null.
     */
    private MediaProjection mediaProjection;
    private MediaProjectionManager projectionManager;

    private TextView accountNameView;
    private ImageView avatarView;
    private View erosVipLayout;
    private TextView erosExpireView;
    private View scanLoginView;
    private View accountLayoutView;
    private ViewGroup historyLayout;
    private RecyclerView albumRecyclerView;
    private View multicastView;
    private COUISwitch multicastSwitch;
    private View miracastView;
    private ViewGroup feedbackView;
    private TextView multicastTipsView;
    private View localAppView;
    private View myDeviceView;
    private OPVODAlbumAdapter albumAdapter;
    /**
     * This list instance is handed to the adapter in onCreateView and is only ever changed in
     * place (clear and addAll) followed by notifyDataSetChanged. Replacing the reference would
     * leave the adapter showing the old list.
     */
    private List<DisplayItem> historyItems = new ArrayList<>();
    /**
     * Upper bound on shown history items, used both by showItems when trimming and by the adapter.
     */
    private int historyMaxCount = 15;
    private View loggedInLayout;
    private TextView loginTextView;
    private View messageBoardLayout;
    TextView statementTextView;
    /**
     * Handler bound to the looper of the thread that constructs the fragment; it runs the 250 ms
     * delays before and after the statement dialog.
     */
    private Handler mainHandler = new Handler();
    SpannableString userAgreementText, privacyPolicyText;

    private WindowManager.LayoutParams floatLayoutParams;
    private WindowManager windowManager;
    private TextView floatButton;
    private Timer refreshTimer;
    private TimerTask refreshTask;
    private float touchDownX = 0, touchDownY = 0;
    private long elapsedTime = 0;
    /**
     * Formats a millisecond count as minutes, seconds and milliseconds; for example elapsedTime
     * 83456 becomes "01:23.456".
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss.SSS");
    /**
     * Writes elapsedTime into the overlay button on each UPDATE_TIME message, and skips the write
     * once cancelTimers has removed the button and nulled it. Any other message code falls through
     * to the default handling.
     */
    private Handler floatHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TIME:
                    if (floatButton != null) {
                        floatButton.setText(simpleDateFormat.format(new Date(elapsedTime)));
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    /**
     * Requires API 26 because of startForegroundService. The multicast click branch checks SDK_INT
     * before calling this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startScreenCapture() {
        // projectionGranted is static, so it is shared by every instance of this fragment. It is
        // set only after a successful permission result and cleared only by
        // ProjectionCallback.onStop, so while it stays true and this instance holds a projection,
        // a click goes straight to toggleMirror without asking the user again.
        if (!projectionGranted || mediaProjection == null) {
            // 获取投屏权限
            projectionManager = (MediaProjectionManager) getActivity()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            // Request code 1 is the code that onActivityResult treats as the screen-capture
            // permission result.
            Intent captureIntent = projectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, 1);

            // The projection service is started together with the permission request, so it is
            // already running when onActivityResult calls getMediaProjection. stopCasting, or a
            // denied permission request, stops it again.
            Intent intent = new Intent(getActivity(), MediaProjectService.class);
            getActivity().startForegroundService(intent);
        } else {
            toggleMirror();
        }
    }

    /**
     * Shows the VIP row only when getIsVip returns exactly 1. Any other value hides it. The expiry
     * is formatted as yyyy-MM-dd and inserted into the eros_expire_date format string.
     */
    @Override
    public void showVipInfo(VipInfo info) {
        if (info.getIsVip() == 1) {
            erosVipLayout.setVisibility(View.VISIBLE);
            String expireDate = FormatUtil.formatTime(info.getExpires(), "yyyy-MM-dd");
            erosExpireView.setText(String.format(getString(R.string.eros_expire_date), expireDate));
        } else {
            erosVipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When signed in, asks AccountManager to fetch account data again; this fragment renders
     * account data in onAccountChanged as a registered listener. When signed out, it resets the
     * header to the default avatar and the not-logged-in text.
     */
    private void refreshAccountInfo() {
        if (AccountSdk.isLogin()) {
            Logger.debug(TAG, "####getAccountInfo ");
            AccountManager.getInstance().fetchAccountInfo(true);
        } else {
            showLoggedOutState();
        }
    }

    /**
     * Starts both loads, and each one is skipped if its presenter is null. History comes back
     * through showItems, and VIP state comes back through showVipInfo or hideVipLayout.
     */
    private void refreshHistoryAlbum() {
        if (mineController != null) {
            mineController.loadDisplayItems();
        }
        if (presenter != null) {
            presenter.loadVipInfo();
        }
    }

    /**
     * Toggles screen sharing based on isMirroring. Both callers make sure mediaProjection is
     * non-null first, because registerMirrorCallbacks dereferences it: startScreenCapture only
     * calls here when a projection exists, and onActivityResult sets one just before.
     */
    private void toggleMirror() {

        registerMirrorCallbacks();

        if (!isMirroring) {
            Logger.debug(TAG, "prepare casting");
            // 开始投屏
            TvControlModel.getInstance().pauseMirror();
            // versionCode was just refreshed by registerMirrorCallbacks, so this picks the backend
            // for the current device. If that backend is null, nothing starts, no overlay appears
            // and the switch stays off.
            if (versionCode <= 410 ? neutronServer != null : mirrorServer != null) {
                String ip = TvControlModel.getInstance().getCurrentDevice().getIp();
                versionCode = TvControlModel.getInstance().getCurrentDevice().getVersionCode();
                Log.i(TAG, "versionCode is " + versionCode);
                // 显示连接提示信息
                multicastTipsView.setText(getResources().getString(R.string.mirror_multi_mode_tip2));
                // Blocks repeated taps while the session starts. A success status makes the row
                // clickable again, and so does the one-second runnable if no success has arrived
                // by then.
                multicastView.setClickable(false);
                multicastEnabled = false;
                multicastView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!multicastEnabled) {
                            multicastView.setClickable(true);
                        }
                    }
                }, 1000);

                // Devices at version 410 or below open a session through RemoteControl, and newer
                // ones connect through ArsControl. Both paths show the overlay button at once,
                // before any status arrives, and the status listeners call stopCasting on failure,
                // which removes it.
                if (versionCode <= 410) {
                    Logger.debug(TAG, "startOldMirror");
                    neutronServer.startSession(ip, new OldMirrorStatusListener());
                    showFloatButton();
                } else {
                    Logger.debug(TAG, "startMirror ip: " + ip);
                    mirrorServer.connect(ip, new NewMirrorStatusListener());
                    showFloatButton();
                }
            }
        } else {
            // Stops whichever backends are present, both if both exist. stopCasting then releases
            // the projection and service and resets the switch, tip text and isMirroring.
            if (mirrorServer != null || neutronServer != null) {
                Logger.debug(TAG, "stopMirror");
                // 关闭投屏
                if (neutronServer != null) {
                    neutronServer.stop();
                }
                if (mirrorServer != null) {
                    mirrorServer.stopMonitor();
                }
            }
            stopCasting();
            reportMultiCastStop();
        }
    }

    /**
     * Without a connected TV, opens the device picker instead. Otherwise the device version
     * chooses the page: 561 opens OPFeedbackActivity2, while 560 or a null device opens
     * OPFeedbackActivity.
     */
    private void openFeedback() {
        if (!mineController.isConnected()) {
            startActivity(new Intent(getContext(), OPChangeDeviceActivity.class));
            getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            return;
        }
        // 判断是否使用新的反馈page
        if (presenter.getCurrentDevice() != null && presenter.getCurrentDevice().getVersionCode() > 560) {
            Logger.debug(TAG, "start new feedback page");
            startActivity(new Intent(getContext(), OPFeedbackActivity2.class));
        } else {
            Logger.debug(TAG, "start old feedback page");
            startActivity(new Intent(getContext(), OPFeedbackActivity.class));
        }
    }

    /**
     * This and the next two report methods only write a debug log line; the status listeners call
     * them at the matching outcomes.
     */
    private void reportMultiCastFail() {
        Log.d(TAG, "reportMultiCastFail");
    }

    private void reportMultiCastStop() {
        Log.d(TAG, "reportMultiCastStop");
    }

    private void reportMultiCastSuccess() {
        Log.d(TAG, "reportMultiCastSuccess");
    }

    /**
     * Registers a new ProjectionCallback on each call. The null handler means the callback runs on
     * the calling thread's looper. The projection is then handed to the backend that matches the
     * device version, and the method returns early without a hand-off when that backend is null.
     */
    private void registerMirrorCallbacks() {
        mediaProjection.registerCallback(new ProjectionCallback(), null);
        versionCode = TvControlModel.getInstance().getCurrentDevice().getVersionCode();
        if (versionCode <= 410) {
            if (neutronServer == null) {
                return;
            }
            neutronServer.setProjection(mediaProjection);
        } else {
            if (mirrorServer == null) {
                return;
            }
            mirrorServer.setProjection(mediaProjection);
        }
    }

    /**
     * True only when a current device exists and reports isNotP3sRemote; showDevice uses it to
     * show or hide the feedback row.
     */
    private boolean isCasting() {
        return (presenter.getCurrentDevice() != null ?
                presenter.getCurrentDevice().isNotP3sRemote() : false);
    }

    /**
     * The history strip is shown only when the presenter exists, a device is current and that
     * device is not isSwtvOrYSeries. With no current device, the strip is hidden.
     */
    private boolean isHistoryVisible() {
        return presenter != null
                && presenter.getCurrentDevice() != null && !presenter.getCurrentDevice().isSwtvOrYSeries();
    }

    // 表示用户处于未登录状态，展示的是默认值
    private void showLoggedOutState() {
        avatarView.setImageResource(R.drawable.avatar_df);
        // 修改界面上的登录状态，展示的是未登录的字样
        loginTextView.setVisibility(View.VISIBLE);
        loginTextView.setText(R.string.no_login);
        loggedInLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a bottom-sheet statement with two clickable spans, each opening OPCopyrightActivity
     * with click_about 1 or 2. LinkMovementMethod is needed for the spans to receive taps. The
     * sheet ignores outside touches and cannot be dragged. Cancelling it finishes the host
     * activity, so the user can only leave through one of the two button callbacks.
     */
    private void showStatementDialog(String ssoid) {
        Logger.debug(TAG, "showStatementDialog");
        userAgreementText = new SpannableString(getString(R.string.oppo_app_user_agreetment));
        userAgreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转到用户协议页
                Intent intent = new Intent(getActivity(), OPCopyrightActivity.class);
                intent.putExtra("click_about", 1);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Sets the link colour without calling super, so the span does not get the default
                // link colour or underline.
                ds.setColor(Color.parseColor("#3778E6"));
            }
        }, 0, userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicyText = new SpannableString(getString(R.string.user_information_privacy_policy));
        privacyPolicyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转到隐私协议页
                Intent intent = new Intent(getActivity(), OPCopyrightActivity.class);
                intent.putExtra("click_about", 2);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3778E6"));
            }
        }, 0, privacyPolicyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        COUIBottomSheetDialog dialog = new COUIBottomSheetDialog(getActivity(), R.style.DefaultBottomSheetDialog);
        dialog.setCanceledOnTouchOutside(false);
        COUIFullPageStatement statement = new COUIFullPageStatement(getActivity());
        statementTextView = statement.getAppStatement();
        statementTextView.setText(getString(R.string.new_app_intro));
        statementTextView.append(userAgreementText);
        statementTextView.append("和");
        statementTextView.append(privacyPolicyText);
        statementTextView.append("。");
        statementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        statement.setTitleText("用户须知");
        statement.setExitButtonText("不同意");
        // 按钮点击监听
        statement.setButtonListener(new COUIFullPageStatement.c() {
            @Override
            public void a() {
                dialog.dismiss();
                PreferenceUtils.showStatements(getActivity());
                ConnectAspect.reportUserStatementRefuse();
            }

            @Override
            public void b() {
                dialog.dismiss();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceUtils.hideStatements(getActivity());
                        // Stores the flag that onAccountChanged reads through checkSsoidFlag, so
                        // the sheet is not offered again for the same ssoid.
                        PreferenceUtils.setBooleanIfNotEmpty(getActivity(), true, ssoid);
                        ConnectAspect.reportUserAgreement("1");
                    }
                }, 250);
            }

        });
        // Dragging is turned off on the sheet behaviour here, and the drag handle view is hidden
        // after the content is set.
        dialog.getBehavior().setDraggable(false);
        dialog.setContentView(statement);
        dialog.w0().getDragView().setVisibility(View.INVISIBLE);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the sheet closes the whole host activity, not just the dialog.
                getActivity().finish();
            }
        });
        dialog.show();
    }


    /**
     * Creates a new TextView and adds it as an overlay window through the parameters prepared in
     * initFloatWindow, so onActivityCreated must have run first. On a drag, ACTION_DOWN records
     * the touch offset inside the view and ACTION_MOVE places the window at the raw position minus
     * that offset. For example, a touch at (20, 10) with the finger at (300, 500) moves the window
     * to (280, 490). Returning false leaves the event unconsumed by this listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showFloatButton() {
        floatButton = new TextView(getActivity());
        floatButton.setText("");
        floatButton.setGravity(Gravity.CENTER);
        floatButton.setBackgroundResource(R.drawable.button_green_bg);
        floatButton.setTextColor(getResources().getColor(com.heytap.msp.account.R.color.colorAccent));
        floatButton.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    floatLayoutParams.x = (int) (event.getRawX() - touchDownX);
                    floatLayoutParams.y = (int) (event.getRawY() - touchDownY);
                    windowManager.updateViewLayout(floatButton, floatLayoutParams);
                    break;
            }
            return false;
        });
        floatLayoutParams.width = 1;
        floatLayoutParams.height = 1;
        windowManager.addView(floatButton, floatLayoutParams);
    }

    /**
     * Shared teardown for the user stop path and every failure or stop status. Stopping the
     * projection fires ProjectionCallback.onStop, which clears projectionGranted, so the next
     * share asks for permission again. The method then removes the overlay, stops the foreground
     * service and returns the switch, tip and isMirroring to idle.
     */
    private void stopCasting() {
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        cancelTimers();
        // 停止服务
        Intent intent = new Intent(getActivity(), MediaProjectService.class);
        getActivity().stopService(intent);
        multicastSwitch.setChecked(false);
        multicastTipsView.setText(getResources().getString(R.string.mirror_multi_mode_tip));
        isMirroring = false;
    }

    /**
     * Can run repeatedly, because each field is checked before use and nulled after; onDestroy
     * calls it too. The overlay is removed only while both windowManager and floatButton are set.
     */
    private void cancelTimers() {
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTask = null;
        refreshTimer = null;
        if (windowManager != null && floatButton != null) {
            windowManager.removeView(floatButton);
            floatButton = null;
        }
    }

    /**
     * Returns true when the app may draw overlays. Otherwise it shows a dialog whose confirm
     * button opens this package's overlay settings, but only if some activity resolves that
     * intent, and it returns false at once. The caller then skips capture, so the user has to tap
     * again after granting.
     */
    public boolean checkOverlayPermission() {
        if (!Settings.canDrawOverlays(getActivity())) {
            DialogUtils.createTextDialog(getActivity(), getString(R.string.warm_tip), getString(R.string.dialog_need_float_window), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                    }
                }
            }).show();
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.op_mine_layout;
    }

    @Override
    protected MirrorPresenter createPresenter() {
        return new MirrorPresenter(getActivity());
    }

    @Override
    public void showNoConnectDevice() {
        ToastUtil.showToast(R.string.no_connect_device);
    }

    @Override
    public void hideVipLayout() {
        erosVipLayout.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading(boolean succeed) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call creates a new dialog and replaces the reference. Cancelling the dialog stops
        // the mirror presenter.
        loadingDialog = DialogUtils.createCancelableProgressDialog(getActivity());
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                presenter.stopMirrorPresenter();
            }
        });
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Empties the shared history list and refreshes the adapter, so the strip is blank until
     * showItems delivers data.
     */
    @Override
    public void showLoading() {
        historyItems.clear();
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAccountChanged(SignInAccount account) {
        Logger.debug(TAG, "####onAccountChange: " + AccountSdk.isLogin());
        // 状态需要，已登录的时候修改用户信息，并刷新状态
        if (account == null || !account.isLogin) {
            showLoggedOutState();
        } else {
            accountNameView.setText(account.userInfo.userName);
            loggedInLayout.setVisibility(View.VISIBLE);
            loginTextView.setVisibility(View.GONE);
            // The avatar is loaded with a circular crop at high priority, and the default avatar
            // is shown as a placeholder while it loads.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).priority(Priority.HIGH)
                    .placeholder(R.drawable.avatar_df);
            Glide.with(this).load(account.userInfo.avatarUrl).apply(options).into(avatarView);
            // The statement sheet is offered only when AppUtil reports a changed account and no
            // agreement flag is stored for this ssoid. The 250 ms delay on mainHandler runs it
            // after the current header update.
            if (AppUtil.isAccountChanged(getActivity(), account.userInfo.ssoid) &&
                    !PreferenceUtils.checkSsoidFlag(getActivity(), account.userInfo.ssoid)) {
                Logger.debug(TAG, "showStatementDialog---");
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showStatementDialog(account.userInfo.ssoid);
                    }
                }, 250);
            }
        }
    }

    @Override
    public void showItems(List<DisplayItem> items) {
        // Rebuilds the list in place, trimmed to historyMaxCount. For example, 20 items keep
        // subList(0, 15), 7 items are all kept, and an input that ArrayUtils reports as empty
        // leaves the list cleared.
        historyItems.clear();
        // Serialises the full, untrimmed input with Gson for the debug log.
        Log.d("tag123", "history:   " + new Gson().toJson(items));
        if (!ArrayUtils.isEmpty(items)) {
            historyItems.addAll(items.subList(0, items.size() <= historyMaxCount ? items.size() : historyMaxCount));
        }
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDevice(OptvDevice device) {
        Log.d("trace", "####see u");
        // Caches the device version, which later picks the mirror backend, and shows the feedback
        // row only when isCasting is true.
        versionCode = device.getVersionCode();
        if (isCasting()) {
            feedbackView.setVisibility(View.VISIBLE);
        } else {
            feedbackView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mineController was created in onCreate, so it exists by the time it is attached here.
        mineController.attachView(this);
        COUIToolbar toolbar = getActivity().findViewById(com.heytap.msp.account.R.id.toolbar);
        // The layout params must exist before showFloatButton runs.
        initFloatWindow();
    }

    /** The same overlay window as the toolbox's. */
    private void initFloatWindow() {
        windowManager = (WindowManager) OPTVAssistApp.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        floatLayoutParams = OPToolBoxFragment.newFloatLayoutParams(windowManager);
    }

    /**
     * Handles two request codes: 100 from the QR scanner, whose text result is toasted, and 1 from
     * the screen-capture permission.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.debug(TAG, "onActivityResult:requestCode" + requestCode + " resultCode:" + resultCode);
        if (100 == requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 展示扫码结果
                String result = data.getStringExtra("SCAN_RESULT");
                ToastUtil.showShortToast(result);
            }
        }
        // 投屏授权回调
        if (1 == requestCode) {
            // -1 is Activity.RESULT_OK. Any other result stops the foreground service that
            // startScreenCapture launched alongside the request. On success, the projection is
            // built from the result, projectionGranted is set, and toggleMirror starts the share.
            if (resultCode != -1) {
                getActivity().stopService(new Intent(getActivity(), MediaProjectService.class));
                return;
            } else {
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                projectionGranted = true;
                toggleMirror();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is reported first, whichever row it came from.
        ConnectAspect.getInstance().reportProfileButtonClick(v);
        switch (v.getId()) {
            case R.id.account_layout:
                // Once statements are hidden, which b() in showStatementDialog sets, the account
                // row acts at once. Otherwise the agreement dialog must be confirmed first, and
                // cancelling it does nothing. Either path opens account settings when signed in
                // and requests login when not.
                if (PreferenceUtils.isStatementHidden(getActivity())) {
                    if (AccountSdk.isLogin()) {
                        AccountSdk.startAccountSettingsActivity();
                    } else {
                        AccountManager.getInstance().requestLogin();
                    }
                } else {
                    DialogUtils.showAgreementDialog(getActivity(), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if (AccountSdk.isLogin()) {
                                AccountSdk.startAccountSettingsActivity();
                            } else {
                                AccountManager.getInstance().requestLogin();
                            }
                        }
                        @Override
                        public void onCancel() {

                        }
                    }, getActivity().getApplication());
                }
                break;
            case R.id.id_settings:
                // 跳到设置
                Intent settingIntent = new Intent(getActivity(),
                        OPSettingsActivity.class);
                settingIntent.putExtra("start_mode", 1);
                startActivity(settingIntent);
                break;
            case R.id.id_scan_login:
                // Request code 100 matches the scan branch of onActivityResult.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 100);
                break;
            case R.id.id_feedback:
                if (PreferenceUtils.isStatementHidden(getActivity())) {
                    openFeedback();
                } else {
                    DialogUtils.showAgreementDialog(getActivity(), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            openFeedback();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, getActivity().getApplication());
                }
                break;
            case R.id.id_miracast:
                // 跳转到系统投屏界面
                if (CastManager.isTvCastInstalled(getContext())) {
                    presenter.openMirrorMode();
                } else {
                    Intent castIntent = new Intent(Settings.ACTION_CAST_SETTINGS);
                    if (castIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(castIntent);
                    } else {
                        ToastUtil.showToast(R.string.device_not_support_mirror_cast);
                    }
                }
                break;
            case R.id.id_multicast:
                // 大小屏开始共享
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!mineController.isConnected()) {
                        ToastUtil.showToast(R.string.mirror_multi_mode_connect_tip);
                        startActivity(new Intent(getActivity(), OPChangeDeviceActivity.class));
                        getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
                        break;
                    }
                    if (checkOverlayPermission()) {
                        mirrorServer = OPTVAssistApp.getSourceService();
                        neutronServer = OPTVAssistApp.getServerService();
                        startScreenCapture();
                    }
                } else {
                    ToastUtil.showToast(R.string.not_support_under_android_o);
                }
                break;
            case R.id.id_localApp:
                // 需要判断当前是否有连接的电视
                if (!mineController.isConnected()) {
                    Intent intent = new Intent(getContext(), OPChangeDeviceActivity.class);
                    intent.putExtra("extra_start_mode_remounte", 3);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
                } else {
                    startActivity(new Intent(getContext(), OPLocalAppActivity.class));
                    getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
                }
                break;
            case R.id.id_mydevice:

                // 固定的设备参数
                Intent intent = new Intent(getContext(), OPMyDeviceActivity.class);
                intent.putExtra("device_id", "0cbf8acc9df4cd9c6bdc02f7742608d6");
                intent.putExtra("model_id", "A55U0B00");
                intent.putExtra("device_title", "AAA级");
                startActivity(intent);

                break;
        }
    }

    /**
     * Creating mineController here means it exists before onCreateView's listeners and
     * onActivityCreated's attach use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mineController = new DisplayItemPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The account listener added here is removed in onDestroy.
        AccountManager.getInstance().addListener(this);
        accountNameView = view.findViewById(com.heytap.msp.account.R.id.account_name);
        avatarView = view.findViewById(R.id.avatar);
        erosVipLayout = view.findViewById(R.id.eros_vip_layout);
        erosExpireView = view.findViewById(R.id.eros_vip_expire);
        scanLoginView = view.findViewById(R.id.id_scan_login);
        accountLayoutView = view.findViewById(R.id.account_layout);
        historyLayout = view.findViewById(R.id.history_layout);
        albumRecyclerView = view.findViewById(R.id.album_recyclerview);
        multicastView = view.findViewById(R.id.id_multicast);
        multicastSwitch = view.findViewById(R.id.multicast_switch);
        miracastView = view.findViewById(R.id.id_miracast);
        feedbackView = view.findViewById(R.id.id_feedback);
        multicastTipsView = view.findViewById(R.id.multicast_tips);
        localAppView = view.findViewById(R.id.id_localApp);
        myDeviceView = view.findViewById(R.id.id_mydevice);
        loggedInLayout = view.findViewById(R.id.logged_in_layout);
        loginTextView = view.findViewById(R.id.login);
        messageBoardLayout = view.findViewById(R.id.id_message_board_layout);
        // If a device is already current, its version and feedback row are set now, before
        // showDevice is called.
        if (TvControlModel.getInstance().getCurrentDevice() != null) {
            versionCode = TvControlModel.getInstance().getCurrentDevice().getVersionCode();
            feedbackView.setVisibility(TvControlModel.getInstance().getCurrentDevice().isNotP3sRemote() ? View.VISIBLE :
                    View.GONE);
        }
        miracastView.setOnClickListener(this);
        myDeviceView.setOnClickListener(this);
        multicastView.setOnClickListener(this);
        messageBoardLayout.setOnClickListener(this);
        view.findViewById(R.id.id_settings).setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        view.setOnScrollChangeListener(this);
        scanLoginView.setOnClickListener(this);
        accountLayoutView.setOnClickListener(this);
        localAppView.setOnClickListener(this);

        // 初始化RecyclerView的展示
        albumRecyclerView.setHasFixedSize(true);
        int gap = getResources().getDimensionPixelSize(R.dimen.oneplus_contorl_padding_space2);
        // Horizontal strip with a fixed spacing decoration; the adapter reads the same
        // historyItems list and the same maximum count.
        albumRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        albumRecyclerView.addItemDecoration(new SpacingItemDecoration(0, gap));
        // 初始化适配器
        albumAdapter = OPVODAlbumAdapter.ofDisplayItems(getContext(), historyItems, historyMaxCount);
        albumAdapter.setOnItemActionListener(new OPVODAlbumAdapter.AlbumActionListener<DisplayItem>() {
            @Override
            public void onMoreClick() {
                Intent intent = new Intent(getContext(), OPVODHistoryActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClearHistoryClick() {

            }

            @Override
            public void onItemClick(DisplayItem item, View view, int order) {
                // Needs a connected TV, otherwise it opens the device picker. The first tap on an
                // item selects it and calls startPlayItem. A tap on the item that is already
                // selected also casts it first with castDisplayItem.
                if (mineController.isConnected()) {
                    if (albumAdapter.isSelected(order)) {
                        mineController.castDisplayItem(item);
                        mineController.startPlayItem(item);
                    } else {
                        albumAdapter.setSelectedPosition(order);
                        mineController.startPlayItem(item);
                    }
                } else {
                    Intent intent = new Intent(getContext(), OPChangeDeviceActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onSelectionChanged(RecyclerView.Adapter adapter, int order) {

            }
        });
        albumRecyclerView.setAdapter(albumAdapter);
        return view;
    }

    /**
     * Detaches and drops mineController, removes the overlay and timers, and unregisters the
     * account listener, in that order after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mineController != null) {
            mineController.detachView();
            mineController = null;
        }
        cancelTimers();
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger.debug(TAG, "####onHiddenChanged: " + hidden);
        // When the page becomes visible, history visibility is checked again and data reloads.
        // When it is hidden, the album selection is cleared with -1.
        if (!hidden) {
            if (isHistoryVisible()) {
                historyLayout.setVisibility(View.VISIBLE);
                refreshHistoryAlbum();
            } else {
                historyLayout.setVisibility(View.GONE);
            }
        } else {
            // 切换页面的时候去掉选择状态
            if (albumAdapter != null) {
                albumAdapter.setSelectedPosition(-1);
            }
        }
    }

    /**
     * Account data is refetched only after the user has accepted the statements, the same
     * condition the account row checks.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 重新拉取一下用户信息
        if (PreferenceUtils.isStatementHidden(getActivity())) {
            refreshAccountInfo();
        }
        Logger.debug(TAG, "####onResume");
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        v.canScrollVertically(-1);
    }

    /**
     * The history check runs 500 ms after start, posted on the album RecyclerView.
     * MirrorPresenter's startMirror here is paired with releaseMirror in onStop. The backend
     * references are refreshed from the application on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Logger.debug(TAG, "#### MineFragment onStart");
        albumRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isHistoryVisible()) {
                    historyLayout.setVisibility(View.VISIBLE);
                    refreshHistoryAlbum();
                } else {
                    historyLayout.setVisibility(View.GONE);
                }
            }
        }, 500);

        presenter.startMirror();
        // 获取服务
        mirrorServer = OPTVAssistApp.getSourceService();
        neutronServer = OPTVAssistApp.getServerService();
    }

    /**
     * Clears the album selection and releases the mirror presenter started in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (albumAdapter != null) {
            albumAdapter.setSelectedPosition(-1);
        }
        presenter.releaseMirror();
    }

    /**
     * 老版本服务状态接口
     **/
    class OldMirrorStatusListener implements com.vellania.ars.server.StatusCallback {

        /**
         * Status handling for the RemoteControl backend moves onto the UI thread, because every
         * branch touches views. Codes 1 and 4 mark the share as running. Codes -1, -2, -4 and 8
         * show a toast and call stopCasting. Any other code is ignored. In case 8, the stop report
         * is written before teardown.
         */
        @Override
        public void onStatus(int status) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (status) {
                        case -1:
                            Log.d(TAG, "STATUS_FAIL_EXCEED");
                            ToastUtil.showToast(R.string.mirror_multi_mode_exceed);
                            stopCasting();
                            break;
                        case 1:
                        case 4:
                            Log.d(TAG, "STATUS_SUCCESS");
                            reportMultiCastSuccess();
                            // 显示开始提示信息
                            multicastTipsView.setText(getResources().getString(R.string.mirror_multi_mode_tip3));
                            multicastView.setClickable(true);
                            multicastEnabled = true;
                            multicastSwitch.setChecked(true);
                            isMirroring = true;
                            break;
                        case 8:
                            Log.d(TAG, "STATUS_STOPPED");
                            reportMultiCastStop();
                            ToastUtil.showToast(R.string.mirror_multi_mode_stop);
                            stopCasting();
                            break;
                        case -2:
                            Log.d(TAG, "STATUS_FAIL_TIME_OUT");
                            reportMultiCastFail();
                            ToastUtil.showToast(R.string.mirror_multi_mode_timeout);
                            stopCasting();
                            break;
                        case -4:
                            Log.d(TAG, "unknown error");
                            reportMultiCastFail();
                            ToastUtil.showToast(R.string.mirror_multi_mode_unknow);
                            stopCasting();
                            break;
                    }
                }
            });
        }
    }

    /**
     * 新版本服务状态接口
     **/
    class NewMirrorStatusListener implements StatusCallback {
        /**
         * Same handling as the old listener for ArsControl, plus code -6, which toasts that the
         * feature is unsupported and tears down. In cases 8 and -6, the stop report is written
         * after stopCasting.
         */
        @Override
        public void onResult(final int status) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (status) {
                        case -1:
                            Log.d(TAG, "STATUS_FAIL_EXCEED");
                            ToastUtil.showToast(R.string.mirror_multi_mode_exceed);
                            stopCasting();
                            break;
                        case 1:
                        case 4:
                            Log.d(TAG, "STATUS_SUCCESS");
                            reportMultiCastSuccess();
                            // 显示开始提示信息
                            multicastTipsView.setText(getResources().getString(R.string.mirror_multi_mode_tip3));
                            multicastView.setClickable(true);
                            multicastEnabled = true;
                            multicastSwitch.setChecked(true);
                            isMirroring = true;
                            break;
                        case 8:
                            Log.d(TAG, "STATUS_STOPPED");
                            ToastUtil.showToast(R.string.mirror_multi_mode_stop);
                            stopCasting();
                            reportMultiCastStop();
                            break;
                        case -2:
                            Log.d(TAG, "STATUS_FAIL_TIME_OUT");
                            reportMultiCastFail();
                            ToastUtil.showToast(R.string.mirror_multi_mode_timeout);
                            stopCasting();
                            break;
                        case -6:
                            Log.d(TAG, "STATUS_NOT_SUPPORTED");
                            ToastUtil.showToast(R.string.multicast_not_supported);
                            stopCasting();
                            reportMultiCastStop();
                            break;
                        case -4:
                            Log.d(TAG, "unknown error");
                            reportMultiCastFail();
                            ToastUtil.showToast(R.string.mirror_multi_mode_unknow);
                            stopCasting();
                            break;
                    }
                }
            });
        }

    }

    /**
     * Registered by registerMirrorCallbacks. When the projection stops, including through
     * stopCasting, it clears the static projectionGranted, so startScreenCapture requests
     * permission again on the next share.
     */
    class ProjectionCallback extends MediaProjection.Callback {

        @Override
        public void onStop() {
            super.onStop();
            Log.d(TAG, "mediaprojection stop...");
            projectionGranted = false;
        }
    }
}
