/*
 * Runs a remote-control screen that turns taps, held buttons, hardware volume keys, voice input,
 * screenshots and recordings into calls on a ControlDevPresenter, and renders that presenter's
 * results through the DetailListener and PlayerView callbacks. A second presenter,
 * ControlPointPresenter, handles media playback: onCreate creates it, onActivityCreated attaches
 * it, and the BrowserUpnpService connection starts it with an autoPlay flag taken from the
 * fragment arguments. Held volume buttons repeat through a single-thread scheduler that posts
 * messages to a main-thread Handler. Voice search drives PcmRecorder and posts UI work back
 * through HandlerUtils. Stored preferences decide which first-run tips and overlay mask show, and
 * the status and navigation bar styling follows those overlays. onDestroy dismisses the volume
 * popup, cancels the edge fade, detaches the media presenter and unbinds the service.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coui.appcompat.dialog.app.COUIAlertDialog;
import com.coui.appcompat.widget.seekbar.COUISeekBar;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.adapter.OPAppListAdapter;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BaseFragment;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.config.ConfirmCallback;
import com.ixlalor.optvassistant.control.ControlPointPresenter;
import com.ixlalor.optvassistant.control.PlayerView;
import com.ixlalor.optvassistant.media.thumb.TimeFormat;
import com.ixlalor.optvassistant.manager.AppForegroundTracker;
import com.ixlalor.optvassistant.mvp.DetailListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.presenter.ControlDevPresenter;
import com.ixlalor.optvassistant.service.BrowserUpnpService;
import com.ixlalor.optvassistant.ui.activity.OPChangeDeviceActivity;
import com.ixlalor.optvassistant.ui.activity.OPRemoteActivity;
import com.ixlalor.optvassistant.ui.activity.OPSearchActivity;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.HandlerUtils;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.WifiApHelper;
import com.ixlalor.optvassistant.widget.OPControlTouchView;
import com.ixlalor.optvassistant.widget.OPSwitchAppLayout;
import com.ixlalor.optvassistant.widget.RecordButton;
import com.ixlalor.optvassistant.widget.RoundedCornerTransformation;
import com.ixlalor.optvassistant.widget.VolumePopup;
import com.ixlalor.optvassistant.widget.speechrecognitionview.RecognitionProgressView;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.tv.call.api.ProgressListener;
import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.call.api.transport.PcmRecorder;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fourthline.cling.android.AndroidUpnpService;

/**
 * Acts as the view for ControlDevPresenter through DetailListener and as the media view through
 * PlayerView. It also serves as the shared click listener for every button and receives the record
 * button's start, stop, fail and success events.
 */
public class OPRemoteFragment extends BaseFragment<DetailListener, ControlDevPresenter> implements DetailListener,
        PlayerView, View.OnClickListener, RecordButton.RecordButtonListener {
    public static final String TAG = OPRemoteFragment.class.getSimpleName();

    private OPControlTouchView touchView;
    private RelativeLayout voiceAnimMask;
    private View voiceAnimLayout;
    private OPSwitchAppLayout switchAppLayout;
    private RelativeLayout controlTipsArrow;
    private FrameLayout screenshotLayout;
    private EffectiveAnimationView screenshotAnim;
    /**
     * Created only when hasActiveDevice is true in onActivityCreated; otherwise it stays null and
     * updateVolume and updateMuteIcon skip it.
     */
    private VolumePopup floatingHelper;
    private RecordButton recordButton;
    /**
     * Non-null only while a volume button is held; each press builds a fresh executor and release
     * shuts it down and clears it.
     */
    private ScheduledExecutorService repeatExecutor;
    /**
     * Holds the last "another device connected" dialog so a new one can dismiss a still-showing
     * one first.
     */
    private COUIAlertDialog dialog;

    private ImageView homeButton;
    private ImageView voiceButton;
    private View backButton;
    private View menuButton;
    private View volumeUpButton;
    private View volumeDownButton;
    private TextView keyboardButton;
    private MenuItem muteMenuItem;

    private View touchMask;
    private View bluetoothTips;
    private View volumeTips;
    private View gestureBackTips;
    private View gestureBackAnim;

    private LottieAnimationView lottieView;
    private RecognitionProgressView progressView;

    /**
     * Drives the gesture-back edge fade; it is cancelled when the tips hide and again in
     * onDestroy.
     */
    private ValueAnimator fadeAnimator;
    /**
     * Built in onCreateView on the main thread; the long-press executor sends it messages whose
     * what field is the held button's view id.
     */
    private Handler handler;
    private View rootView;
    private View maskView;

    /**
     * Created in onCreate and set to null in onDestroy, which is why the service callback checks
     * it before use.
     */
    private ControlPointPresenter mediaController;
    private ViewGroup mediaPlayLayout;
    private COUISeekBar seekBar;
    private TextView timeText;
    private TextView totalTimeText;

    /**
     * Set once bindService has been called, so onDestroy unbinds only a connection that was
     * actually requested, and at most once.
     */
    private boolean bindRequested = false;
    /**
     * Cleared in every onResume and set after storage permission is granted for a screenshot, so
     * checkOverlayPermission then opens the settings screen directly instead of explaining first.
     */
    private boolean overlayRequested = false;
    /**
     * True only when the first creation carried both playURI and metaData; mediaController.start
     * receives it once the service connects.
     */
    private boolean autoPlay;
    private LinearLayout bottomBtnLayout;
    /**
     * Built from the first non-empty app list and reused afterwards; later lists only trigger
     * notifyDataSetChanged on it.
     */
    private OPAppListAdapter appListAdapter;

    /**
     * Hands the bound service to mediaController as an AndroidUpnpService, then starts playback
     * with the autoPlay value that initArguments set before binding. A disconnect changes nothing
     * here.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (mediaController != null) {
                mediaController.setUpnpService((AndroidUpnpService) service);
                mediaController.start(autoPlay);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Receives PcmRecorder events; every UI change is posted through HandlerUtils rather than run
     * in the callback itself.
     */
    private ProgressListener voiceCallback = new ProgressListener() {
        @Override
        public void onState(int state) {
            Logger.debug(TAG, "GetVoiceCallback onCallback " + state);
            // State 5 only ends voice search, state 6 shows init_record_fail and then ends it, and
            // every other state is only logged.
            if (state == 5) {
                HandlerUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        stopVoiceSearch();
                    }
                });
            } else if (state == 6) {
                ToastUtil.showToast(R.string.init_record_fail);
                HandlerUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        stopVoiceSearch();
                    }
                });
            }
        }

        @Override
        public void onProgress(int progress) {
            // Non-positive levels are dropped; a positive level is halved for the strength view,
            // so 40 becomes 20.0f.
            if (progress > 0) {
                HandlerUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug(TAG, "setStrength " + progress);
                        if (progressView != null) {
                            progressView.setStrength(progress / 2.0f);
                        }
                    }
                });
            }
        }

        @Override
        public void onFail(int error) {

        }
    };

    /**
     * Filled in once by the static initializer below, before any instance exists; onClick combines
     * it with the clicked view to report each click.
     */
    private static /* synthetic */ JoinPoint.StaticPart clickJoinPoint;

    // Builds the static join point through which clicks are reported to ConnectAspect.
    private static void initJoinPoints() {
        Factory builder = new Factory("", OPRemoteFragment.class);
        clickJoinPoint = builder.makeSJP("method-execution", builder.makeMethodSig("1",
                "onClick",
                "com.ixlalor.optvassistant.ui.fragment.OPRemoteFragment",
                "android.view.View",
                "",
                "",
                "void"),
                907);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onPlayPosition(long position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.op_remote_layout;
    }

    @Override
    protected ControlDevPresenter createPresenter() {
        return new ControlDevPresenter();
    }

    @Override
    public void onConnecting() {
    }

    /**
     * Does nothing in dark theme. In light theme it reads the theme's navigationBarColor, falling
     * back to defaultColor, and applies defaultColor when makeMask is true or the theme colour
     * when it is false. For example, applyMaskNavBar(true) paints mask_bg and
     * applyMaskNavBar(false) restores the theme colour.
     */
    private void applyNavigationBarColor(int defaultColor, boolean makeMask) {
        if (getActivity() == null) {
            return;
        }
        if (!WifiApHelper.isDarkTheme(getActivity())) {
            TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{android.R.attr.navigationBarColor});
            int color = typedArray.getColor(0, defaultColor);
            typedArray.recycle();
            getActivity().getWindow().setNavigationBarColor(makeMask ? defaultColor : color);
        }
    }

    /**
     * This helper and applyVoiceNavBar differ only in the colour resource used as the mask colour.
     */
    private void applyMaskNavBar(boolean change) {
        applyNavigationBarColor(getContext().getColor(R.color.mask_bg), change);
    }

    private void applyVoiceNavBar(boolean change) {
        applyNavigationBarColor(getContext().getColor(R.color.voice_mask_color_light), change);
    }

    /**
     * Acts only when the theme asks for a light status bar. focus true drops
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons turn light over a dark overlay, and false puts
     * it back. The ternary is parenthesised, so SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR is set in both
     * cases.
     */
    private void setStatusBarIconStyle(boolean focus) {
        if (getActivity() == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowLightStatusBar});
        boolean originalLight = typedArray.getBoolean(0, false);
        typedArray.recycle();
        Logger.debug(TAG, "changeStatusBarIcon:" + originalLight);
        if (originalLight) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility((focus ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

    }

    /**
     * Press starts the repeat and release or cancel stops it; moves are ignored. The touch
     * listeners return false, so a plain tap still reaches onClick and sends a single key.
     */
    private void handleVolumeTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startLongPress(view);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopLongPress();
                break;
        }
    }

    /**
     * Cancels only the most recent fade animator, the one stored in fadeAnimator.
     */
    private void hideGestureTips() {
        gestureBackTips.setVisibility(View.GONE);
        gestureBackAnim.setVisibility(View.GONE);
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }

    /**
     * Always paired with showTouchMask, so the mask's visibility, nav bar colour and status icon
     * style change together.
     */
    private void hideTouchMask() {
        touchMask.setVisibility(View.GONE);
        applyMaskNavBar(false);
        setStatusBarIconStyle(false);
    }

    /**
     * Both arrays are index-aligned (up, down, left, right), and the loop bound of 4 matches their
     * length. VectorDrawableCompat loads each icon with the current theme.
     */
    private void setArrowIcons(View view) {
        ImageView[] arrowIcons = new ImageView[]{view.findViewById(R.id.up_arrow),
                view.findViewById(R.id.down_arrow),
                view.findViewById(R.id.left_arrow),
                view.findViewById(R.id.right_arrow)
        };
        int[] arrowIds = new int[]{R.drawable.ic_arrow_up, R.drawable.ic_arrow_down, R.drawable.ic_arrow_left, R.drawable.ic_arrow_right};

        for (int i = 0; i < 4; i++) {
            VectorDrawableCompat compat
                    = VectorDrawableCompat
                    .create(getResources(),
                            arrowIds[i],
                            getContext().getTheme());
            arrowIcons[i].setImageDrawable(compat);
        }
    }

    /**
     * Reads media arguments only on a fresh creation, so a fragment restored from saved state does
     * not auto-play again. Both playURI and metaData must be present; name and mimeType may be
     * null. Needs seekBar from onCreateView and mediaController from onCreate, which is why
     * onActivityCreated calls it.
     */
    private void initArguments(Bundle savedInstanceState) {
        if (getArguments() != null && savedInstanceState == null) {
            String playURI = getArguments().getString("playURI");
            String name = getArguments().getString("name");
            String mimeType = getArguments().getString("mimeType");
            String metaData = getArguments().getString("metaData");
            if (playURI != null && metaData != null) {
                mediaController.setMediaInfo(name, playURI, mimeType, metaData);
                autoPlay = true;
            } else {
                autoPlay = false;
            }
        } else {
            autoPlay = false;
        }
        seekBar.setOnSeekBarChangeListener(new SeekListener());
        // BIND_AUTO_CREATE starts the service if needed; its connection callback reads autoPlay,
        // so autoPlay has to be set above before binding.
        getActivity().bindService(new Intent(getActivity(), BrowserUpnpService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
        bindRequested = true;
    }

    /**
     * The animation's images are looked up under the breeno_pc/ assets folder.
     */
    private void initLottie(View view) {
        lottieView = view.findViewById(R.id.lottie_likeanim);
        lottieView.setImageAssetsFolder("breeno_pc/");
    }

    private void initFloatingHelper() {
        floatingHelper = new VolumePopup();
        floatingHelper.setup(this, presenter, rootView);
    }

    /**
     * Decides between two volume paths: true means volume goes through fetchVolume and the popup,
     * false means raw volume key codes go to selectInput. It needs a presenter, a TV info object
     * and a device that is not isOldVersion55Q1Series.
     */
    private boolean hasActiveDevice() {
        return presenter != null && presenter.getTvInfo() != null && !presenter.getTvInfo().isOldVersion55Q1Series();
    }

    /**
     * isShown also requires every ancestor to be visible and the view to be attached, not just
     * this layout's own visibility.
     */
    private boolean isVoiceAnimShown() {
        return voiceAnimLayout.isShown();
    }

    /**
     * 创建一个新的Fragment实例
     */
    public static OPRemoteFragment newInstance() {
        return new OPRemoteFragment();
    }

    /**
     * The bundle keys must match the ones initArguments reads; there, a null uri or metaData turns
     * auto-play off.
     */
    public static OPRemoteFragment newInstanceWithMedia(String name, String uri, String mimeType, String metaData) {
        OPRemoteFragment fragment = new OPRemoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("playURI", uri);
        bundle.putString("mimeType", mimeType);
        bundle.putString("metaData", metaData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any dismissal, not only a button press, opens OPChangeDeviceActivity and finishes the host,
     * provided the fragment is still attached.
     */
    private void showAnotherDeviceDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = DialogUtils.createSimpleDialog(getActivity(), R.string.another_device_connected, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), OPChangeDeviceActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the tips and starts a new edge fade animation each time it is called.
     */
    private void showGestureTips() {
        gestureBackTips.setVisibility(View.VISIBLE);
        gestureBackAnim.setVisibility(View.VISIBLE);
        startEdgeAnimation();
    }

    /**
     * Darkens the nav bar to the mask colour and switches status icons to the light style under
     * the overlay.
     */
    private void showTouchMask() {
        touchMask.setVisibility(View.VISIBLE);
        applyMaskNavBar(true);
        setStatusBarIconStyle(true);
    }

    /**
     * Finishing the host keeps this remote screen from staying behind the device picker; the extra
     * is passed as the value 1.
     */
    private void openChangeDevice() {
        Intent intent = new Intent(getActivity(), OPChangeDeviceActivity.class);
        intent.putExtra("extra_start_mode_remounte", 1);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Fades both edges from 1 to 0 over 750 ms after a 1000 ms delay. REVERSE with repeatCount 3
     * gives four passes (out, in, out, in), so the edges end fully opaque after 1000 + 4 × 750 =
     * 4000 ms. Hardware layers keep the alpha changes cheap.
     */
    private void startEdgeAnimation() {
        View leftEdge = gestureBackAnim.findViewById(R.id.edge_left);
        View rightEdge = gestureBackAnim.findViewById(R.id.edge_right);
        leftEdge.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        rightEdge.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                leftEdge.setAlpha((Float) animation.getAnimatedValue());
                rightEdge.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        fadeAnimator.setInterpolator(new PathInterpolator(0.3F, 0, 0.6F, 1.0F));
        fadeAnimator.setDuration(750);
        fadeAnimator.setRepeatCount(3);
        fadeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        fadeAnimator.setStartDelay(1000);
        fadeAnimator.start();
    }

    /**
     * Opens this package's overlay permission page. The resolveActivity check skips the launch on
     * devices where no activity handles that settings action.
     */
    private void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Cancels any earlier repeat before starting a new one. The first repeat fires after 700 ms,
     * and each later one starts 50 ms after the previous one finishes, so holding for one second
     * gives about seven repeats. Each run hands the view id to the main-thread handler, which
     * sends the key.
     */
    private void startLongPress(final View view) {
        stopLongPress();
        repeatExecutor = Executors.newSingleThreadScheduledExecutor();
        repeatExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = view.getId();
                handler.sendMessage(message);
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
        }, 700, 50, TimeUnit.MILLISECONDS);
    }

    /**
     * Can be called with nothing running. shutdownNow drops pending runs, and clearing the field
     * lets the next press build a new executor.
     */
    private void stopLongPress() {
        if (repeatExecutor != null) {
            repeatExecutor.shutdownNow();
            repeatExecutor = null;
        }
    }

    /**
     * Always stops the recorder, but undoes the UI only when the voice layout is showing, so later
     * calls, such as the one from onPause, only stop the recorder again. Status icons are restored
     * only when the app switcher is expanded, mirroring startVoiceSearch.
     */
    private void stopVoiceSearch() {
        PcmRecorder.getInstance().stop();
        if (voiceAnimLayout.isShown()) {
            if (switchAppLayout.isExpanded()) {
                setStatusBarIconStyle(true);
            }
            applyVoiceNavBar(false);
            voiceAnimLayout.setVisibility(View.GONE);
            if (progressView != null) {
                progressView.stop();
                progressView.reset();
            }
            lottieView.cancelAnimation();
        }
    }

    /**
     * progress uses the same units as the seek bar's maximum, which updateProgress sets from
     * TimeFormat.parseDuration.
     */
    private void updateSeekTime(int progress) {
        String timeText = TimeFormat.formatDuration(progress);
        this.timeText.setText(timeText);
    }

    /**
     * Chooses one tip by priority. Volume tips win if either volume flag is set; otherwise
     * gesture-back tips show when the slide switch and their flag are both on; otherwise there is
     * no mask. Bluetooth tips are hidden in every branch. With no tips, the enter flag makes the
     * app switcher peek its title after 350 ms and is then cleared, so the peek happens once.
     */
    private void updateTipsVisibility() {
        if (PreferenceUtils.isVolumeTipsShown(getContext())
                || PreferenceUtils.isVolumeTips130Shown(getContext())) {
            showTouchMask();
            volumeTips.setVisibility(View.VISIBLE);
            bluetoothTips.setVisibility(View.GONE);
            hideGestureTips();
        } else {
            if (PreferenceUtils.isSlideSwitchOn(getContext()) && PreferenceUtils.isGestureBackTipsShown(getContext())) {
                showTouchMask();
                volumeTips.setVisibility(View.GONE);
                bluetoothTips.setVisibility(View.GONE);
                showGestureTips();
            } else {
                hideTouchMask();
                volumeTips.setVisibility(View.GONE);
                bluetoothTips.setVisibility(View.GONE);
                hideGestureTips();
                if (PreferenceUtils.isEnterAnimShown(getContext())) {
                    switchAppLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchAppLayout.peekTitle();
                        }
                    }, 350);
                    PreferenceUtils.setEnterAnimHidden(getContext());
                }
            }
        }
    }

    /**
     * Touches only the touch pad, app switcher, home, menu, back and voice buttons; volume, record
     * and keyboard buttons stay as they are.
     */
    private void setControlsEnabled(boolean enable) {
        touchView.setEnabled(enable);
        switchAppLayout.setEnabled(enable);
        homeButton.setEnabled(enable);
        menuButton.setEnabled(enable);
        backButton.setEnabled(enable);
        voiceButton.setEnabled(enable);
    }

    /**
     * An empty list is ignored and the current adapter keeps its data. isUpdate is true only when
     * the adapter is first built, and updateAdapter receives that flag.
     */
    @Override
    public void onAppsLoaded(List<AppInfo> list) {
        Logger.debug(TAG, "onAppResult:" + list.size());
        if (list.size() > 0) {
            boolean isUpdate = false;
            if (appListAdapter == null) {
                isUpdate = true;
                appListAdapter = new OPAppListAdapter(getActivity(), list, new OPAppListAdapter.AppListCallback() {
                    @Override
                    public void loadIcon(final ImageView imageView, final AppInfo appInfo) {
                        // Each icon is a screenshot requested per package and drawn through Glide
                        // with 10 dp rounded corners. It is skipped if the fragment has lost its
                        // activity by the time the bitmap arrives.
                        presenter.requestScreenshot(appInfo.getPackageName(), new ControlDevPresenter.BitmapCallback() {
                            @Override
                            public void onBitmapReady(final Bitmap bitmap) {
                                RequestOptions requestOptions = new RequestOptions();
                                if (getActivity() != null) {
                                    requestOptions.transform(new RoundedCornerTransformation(DensityUtils.dp2px(getActivity(), 10.0F)));
                                    Glide.with(getActivity()).load(bitmap).apply(requestOptions).into(imageView);
                                }
                            }
                        });
                    }

                    @Override
                    public void onAppClick(AppInfo packageName) {
                        ConnectAspect.getInstance().reportAppSwitchClick(packageName);
                        presenter.launchApp(packageName.getPackageName());
                        if (switchAppLayout != null) {
                            switchAppLayout.collapse();
                        }
                    }
                });
            } else {
                appListAdapter.notifyDataSetChanged();
            }
            if (switchAppLayout != null) {
                switchAppLayout.updateAdapter(appListAdapter, isUpdate);
            }
        }
    }

    /**
     * A resumed fragment shows the dialog, which leads to the device picker; otherwise the host is
     * finished directly.
     */
    public void onDeviceLost() {
        if (isResumed()) {
            showAnotherDeviceDialog();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Disables input first so no command is sent after the link drops. The device picker opens
     * only if the app is in the foreground; otherwise the host just finishes.
     */
    @Override
    public void onDisconnected() {
        setControlsEnabled(false);
        touchView.reset();
        if (AppForegroundTracker.isInForeground()) {
            openChangeDevice();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Only an OPRemoteActivity host gets a title; a null or empty title shows the unknown-title
     * string.
     */
    @Override
    public void showTitle(String title) {
        if (getActivity() instanceof OPRemoteActivity) {
            if (TextUtils.isEmpty(title)) {
                ((OPRemoteActivity) getActivity()).showTitle(getString(R.string.now_playing_unknown));
            } else {
                ((OPRemoteActivity) getActivity()).showTitle(getString(R.string.now_playing, title));
            }
        }
    }

    /**
     * Switches to the UI thread first. It then waits the same 250 ms as onScreenshotStart before
     * showing the record button again and hiding the loading animation.
     */
    @Override
    public void onScreenshotEnd() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                screenshotAnim.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug("", "onScreenshotEnd");
                        screenshotLayout.setBackground(null);
                        recordButton.setVisibility(View.VISIBLE);
                        screenshotAnim.setVisibility(View.GONE);
                        if (screenshotAnim.h()) {
                            screenshotAnim.b();
                        }
                    }
                }, 250);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "requestCode:" + requestCode + " resultCode:" + resultCode);
    }

    /**
     * Returns true only when overlay drawing is already allowed. Otherwise it returns false and
     * either opens settings directly, if a storage grant just came in, or first shows an
     * explanation whose confirm opens settings; callers must run their action again later.
     */
    public boolean checkOverlayPermission() {
        if (!Settings.canDrawOverlays(getActivity())) {
            if (overlayRequested) {
                requestOverlayPermission();
            } else {
                DialogUtils.createMessageDialog(getActivity(), R.string.permission_notify, R.string.dialog_need_float_window,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestOverlayPermission();
                            }
                        }).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Only the write permission is checked. The dialog's confirm requests write and read together
     * under code 102, and onRequestPermissionsResult continues from there.
     */
    public boolean checkStoragePermission() {
        if (getActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            View view = getLayoutInflater().inflate(R.layout.multi_permission_view, null);
            DialogUtils.createViewDialog(getActivity(), R.string.permission_notify, view, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, 102);
                }
            }).show();
            return false;
        }
    }

    /**
     * Returns true when the key is consumed, and only while the presenter reports the device
     * shown. Back is consumed only to close voice search (also sending BACK) or the expanded
     * switcher, and returns false otherwise so the host handles it. Volume keys are always
     * consumed there.
     */
    public boolean handleKeyDown(int keyCode) {
        if (presenter.isDeviceShown()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (isVoiceAnimShown()) {
                        presenter.selectInput(KeyEvent.KEYCODE_BACK);
                        stopVoiceSearch();
                        return true;
                    }
                    if (switchAppLayout.isExpanded()) {
                        switchAppLayout.collapse();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_VOLUME_UP:
                    // With an active device, a key press only fetches the volume when the popup is
                    // hidden; the popup then appears through updateVolume. Volume down also calls
                    // unmute(false).
                    if (hasActiveDevice()) {
                        if (!floatingHelper.isShowing()) {
                            presenter.fetchVolume();
                        }
                    } else {
                        presenter.selectInput(KeyEvent.KEYCODE_VOLUME_UP);
                    }
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    if (hasActiveDevice()) {
                        if (!floatingHelper.isShowing()) {
                            presenter.fetchVolume();
                            presenter.unmute(false);
                        }
                    } else {
                        presenter.selectInput(KeyEvent.KEYCODE_VOLUME_DOWN);
                    }
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Reports every key-up, then consumes only volume key-ups while the device is shown, matching
     * handleKeyDown.
     */
    public boolean handleKeyUp(int keyCode) {
        ConnectAspect.getInstance().reportVolumeAdjust(this, keyCode);
        return presenter.isDeviceShown()
                && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN);
    }

    /**
     * Every click is reported through the static join point before it is dispatched by view id.
     */
    @Override
    public void onClick(final View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ConnectAspect.getInstance().reportRemoteClick(joinPoint);
        switch (view.getId()) {
            // Home calls checkTvSupport, menu passes KEYCODE_MENU to setVolumeWhenReady, and back
            // passes KEYCODE_BACK to applyVolume.
            case R.id.home_btn:
                presenter.checkTvSupport();
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case R.id.menu_btn:
                presenter.setVolumeWhenReady(KeyEvent.KEYCODE_MENU);
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case R.id.back_btn:
                presenter.applyVolume(KeyEvent.KEYCODE_BACK);
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case R.id.voice_btn:
                // The voice button does voice search only when the device reports isNotP3sPairing;
                // otherwise it stops mirroring, matching the settings icon set for that case.
                // Voice search first needs the agreement statement accepted.
                if (presenter.getTvInfo() != null && presenter.getTvInfo().isNotP3sPairing()) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    if (PreferenceUtils.isStatementHidden(getActivity())) {
                        // With an active device, the presenter checks whether voice search is busy
                        // and answers in onVoiceSearchBusy; otherwise voice search starts
                        // directly.
                        if (hasActiveDevice()) {
                            presenter.fetchVoiceSearchState();
                        } else {
                            startVoiceSearch();
                        }
                    } else {
                        DialogUtils.showAgreementDialog(getActivity(), new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                if (hasActiveDevice()) {
                                    presenter.fetchVoiceSearchState();
                                } else {
                                    startVoiceSearch();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, getActivity().getApplication());
                    }
                } else {
                    TvControlModel.getInstance().stopMirror();
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                break;
            case R.id.screenshot_btn:
                if (PreferenceUtils.isStatementHidden(getActivity())) {
                    // The && short-circuits, so the overlay prompt appears only once storage is
                    // granted, and the user never sees two prompts at once.
                    if (checkStoragePermission() && checkOverlayPermission()) {
                        presenter.refreshTvState();
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    }
                } else {
                    DialogUtils.showAgreementDialog(getActivity(), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if (checkStoragePermission()) {
                                if (checkOverlayPermission()) {
                                    presenter.refreshTvState();
                                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, getActivity().getApplication());
                }
                break;
            case R.id.keyboard:
                OPSearchActivity.startSearch(getContext(), "", true);
                break;
            case R.id.voice_anim_mask:
                stopVoiceSearch();
                break;
            case R.id.volume_up:
                presenter.applyVolume(KeyEvent.KEYCODE_VOLUME_UP);
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case R.id.volume_down:
                presenter.applyVolume(KeyEvent.KEYCODE_VOLUME_DOWN);
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            // Each "know" button clears its stored flag and re-evaluates, so the next pending tip,
            // if any, takes over.
            case R.id.id_ble_know_btn:
                PreferenceUtils.setBluetoothTipsHidden(getContext());
                updateTipsVisibility();
                break;
            case R.id.id_volume_know_btn:
                PreferenceUtils.setVolumeTipsHidden(getContext());
                PreferenceUtils.setVolumeTips130Hidden(getContext());
                updateTipsVisibility();
                break;
            case R.id.id_gesture_back_know_btn:
                PreferenceUtils.setGestureBackTipsHidden(getContext());
                updateTipsVisibility();
                break;
            default:
                break;
        }
    }

    /**
     * The media presenter is created here, before onCreateView and onActivityCreated, both of
     * which rely on it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "onCreate " + savedInstanceState);
        mediaController = new ControlPointPresenter();
    }

    /**
     * Skips inflation when the fragment is not attached. The power click is reported in a finally
     * block, so it is logged even if isPowerOn throws. A toast appears when the result is true.
     * Returning false lets normal menu handling run as well.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!isAdded()) {
            return;
        }
        inflater.inflate(R.menu.op_remote_menu2, menu);
        MenuItem item = menu.findItem(R.id.powerIcon);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Logger.debug(TAG, "power menu clicked, openTV");
                boolean powerOn;
                try {
                    powerOn = presenter.isPowerOn();
                } finally {
                    ConnectAspect.getInstance().reportPowerClick();
                }
                if (powerOn) {
                    ToastUtil.showToast(R.string.no_ble_tips);
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every findViewById below must run before updateTipsVisibility, setArrowIcons and
        // initLottie use the views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        setHasOptionsMenu(true);
        maskView = view.findViewById(R.id.main_mask);
        touchView = view.findViewById(R.id.id_touch_large);
        voiceAnimMask = view.findViewById(R.id.voice_anim_mask);
        voiceAnimLayout = view.findViewById(R.id.voice_anim_layout);
        controlTipsArrow = view.findViewById(R.id.id_control_tips_arrow);
        touchMask = view.findViewById(R.id.id_mask_for_touch);
        bluetoothTips = view.findViewById(R.id.id_bluetooth_tips);
        volumeTips = view.findViewById(R.id.id_volume_tips);
        screenshotAnim = view.findViewById(R.id.screenshot_anim);
        gestureBackTips = view.findViewById(R.id.id_gesture_back_tips);
        gestureBackAnim = view.findViewById(R.id.id_gesture_back_anim);
        bottomBtnLayout = view.findViewById(R.id.bottom_btn_layout_container);
        switchAppLayout = view.findViewById(R.id.switch_app_container);
        switchAppLayout.setMaskView(maskView);
        switchAppLayout.setOnAppLayoutOpenListener(new OPSwitchAppLayout.OnAppLayoutOpenListener() {
            // One timer per open. onOpen loads the list at once, then reloads every 2000 ms after
            // a 2000 ms delay, but only while the pager's scroll status is 0. onClose cancels the
            // timer.
            Timer timer;

            @Override
            public void onOpen() {
                presenter.loadAppList(true);
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (switchAppLayout.getPageRecyclerViewScrollStatus() == 0) {
                            if (presenter != null) {
                                Log.d(TAG, "getAppList ...");
                                presenter.loadAppList(true);
                            }
                        }
                    }
                }, 2000, 2000);
                setStatusBarIconStyle(true);
            }

            @Override
            public void onClose() {
                setStatusBarIconStyle(false);
                Log.d("devtag", "getAppList cancel");
                if (timer != null) {
                    timer.cancel();
                }
            }
        });

        homeButton = view.findViewById(R.id.home_btn);
        backButton = view.findViewById(R.id.back_btn);
        menuButton = view.findViewById(R.id.menu_btn);
        voiceButton = view.findViewById(R.id.voice_btn);
        volumeUpButton = view.findViewById(R.id.volume_up);
        volumeDownButton = view.findViewById(R.id.volume_down);
        screenshotLayout = view.findViewById(R.id.screenshot_layout);
        volumeUpButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        // Returning false keeps the normal click handling, so a tap sends one step through onClick
        // while the touch events drive the repeat.
        volumeUpButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleVolumeTouch(v, event);
                return false;
            }
        });
        volumeDownButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleVolumeTouch(v, event);
                return false;
            }
        });
        recordButton = view.findViewById(R.id.screenshot_btn);
        recordButton.setRecordButtonListener(this);
        // Passing a null listener still makes the container clickable, so taps in its gaps do not
        // fall through to views beneath it.
        bottomBtnLayout.setOnClickListener(null);
        homeButton.setImageResource(R.drawable.ic_op_home);
        // The icon depends on the current device's pairing check and is refreshed in
        // onPlayerStateChanged.
        voiceButton.setImageResource(TvControlModel.getInstance().getCurrentDevice().isNotP3sPairing() ? R.drawable.ic_op_voice : R.drawable.ic_setting_btn);
        mediaPlayLayout = view.findViewById(R.id.media_play_lay);
        seekBar = view.findViewById(R.id.media_seekBar);
        totalTimeText = view.findViewById(R.id.media_tv_total_time);
        timeText = view.findViewById(R.id.media_tv_time);
        homeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        voiceAnimMask.setOnClickListener(this);
        view.findViewById(R.id.id_ble_know_btn).setOnClickListener(this);
        view.findViewById(R.id.id_volume_know_btn).setOnClickListener(this);
        view.findViewById(R.id.id_gesture_back_know_btn).setOnClickListener(this);
        keyboardButton = view.findViewById(R.id.keyboard);
        keyboardButton.setOnClickListener(this);
        // Returning true consumes the long press, so the plain menu click does not fire too. The
        // report sits in finally, so it is sent even if reconnect throws.
        menuButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    presenter.reconnect();
                } finally {
                    ConnectAspect.getInstance().reportMenuLongPress();
                }
                return true;
            }
        });
        // Same pattern as menu: resetInput runs, the report is always sent, and the click is
        // suppressed.
        homeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    presenter.resetInput();
                } finally {
                    ConnectAspect.getInstance().reportHomeLongPress();
                }
                return true;
            }
        });
        setArrowIcons(view);
        updateTipsVisibility();
        initLottie(view);
        // Posted so it runs after layout, when the arrow view's right and bottom are known. On
        // Android Q and later it exempts the rectangle from the top-left corner to those bounds
        // from system back gestures, and only while the slide switch is on.
        view.post(new Runnable() {
            @Override
            public void run() {
                //配置系统手势
                if (PreferenceUtils.isSlideSwitchOn(OPTVAssistApp.getAppContext())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        view.setSystemGestureExclusionRects(Collections.singletonList(new Rect(0, 0, controlTipsArrow.getRight(), controlTipsArrow.getBottom())));
                    }
                }
            }
        });

        // Turns repeat messages into raw volume key codes through selectInput; ids other than the
        // two volume buttons are ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case R.id.volume_up:
                        presenter.selectInput(KeyEvent.KEYCODE_VOLUME_UP);
                        break;
                    case R.id.volume_down:
                        presenter.selectInput(KeyEvent.KEYCODE_VOLUME_DOWN);
                        break;
                }
            }
        };
        return view;
    }

    /**
     * Unbinds only if a bind was made, and clears the flag first so a second call cannot unbind
     * twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatingHelper != null) {
            floatingHelper.dismiss();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        if (mediaController != null) {
            mediaController.detachView();
            mediaController = null;
        }
        if (bindRequested) {
            bindRequested = false;
            getActivity().unbindService(serviceConnection);
        }
    }


    /**
     * Every selection is reported. Mute is consumed here, while input and settings run their
     * action and still go to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ConnectAspect.getInstance().reportRemoteOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.id_menu_mute:
                presenter.mute();
                return true;
            case R.id.inputIcon:
                TvControlModel.getInstance().queryTvInfo();
                break;
            case R.id.settingIcon:
                TvControlModel.getInstance().stopMirror();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops any running recording and its overlay whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopVoiceSearch();
    }

    /**
     * Re-enables the controls that onDisconnected turned off, reloads apps with false, and posts
     * the voice icon update for the new device.
     */
    @Override
    public void onPlayerStateChanged(final OptvDevice device) {
        setControlsEnabled(true);
        switchAppLayout.resetHeight();
        presenter.loadAppList(false);
        voiceButton.post(new Runnable() {
            @Override
            public void run() {
                voiceButton.setImageResource(device.isNotP3sPairing() ? R.drawable.ic_op_voice : R.drawable.ic_setting_btn);
            }
        });

    }

    @Override
    public void onDisconnecting() {

    }

    @Override
    public void onPowerOff() {

    }

    /**
     * Only the first result of each request is checked. 101 (microphone) restarts voice search,
     * 102 (storage for a screenshot) marks the overlay as requested and runs the screenshot, and
     * 103 (storage for recording) starts recording.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVoiceSearch();
            } else {
                ToastUtil.showToast(R.string.record_denied);
            }
        } else if (requestCode == 102) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                overlayRequested = true;
                if (checkOverlayPermission()) {
                    presenter.refreshTvState();
                }
            } else {
                ToastUtil.showToast(R.string.storage_denied);
            }
        } else if (requestCode == 103) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.startRecord();
            } else {
                ToastUtil.showToast(R.string.storage_denied);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRecordStart() {
        // Asks every time; if both permissions are already granted, the result still comes back
        // under 103 and starts the recording.
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"}, 103);
    }

    @Override
    public void onRecordStop() {
        presenter.stopRecording();
    }

    @Override
    public void onRecordFail() {
        // Puts the record button back to its idle look before telling the user.
        recordButton.reset();
        ToastUtil.showShortToast(getString(R.string.record_fail_tip));
    }

    @Override
    public void onRecordSuccess() {
        ToastUtil.showShortToast(getString(R.string.record_success1_tip));
    }

    @Override
    public void onScreenshotStart() {
        // Waits 250 ms before hiding the record button, showing the back background and loading
        // loading.json with its images folder into the animation view.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.debug("", "onScreenshotStart");
                recordButton.setVisibility(View.GONE);
                screenshotLayout.setBackground(getActivity().getDrawable(R.drawable.ic_arrwo_back_background));
                screenshotAnim.setVisibility(View.VISIBLE);
                screenshotAnim.setAnimation("loading.json"); // 设置动画JSON资源文件
                screenshotAnim.setImageAssetsFolder("images");
                if (!screenshotAnim.h()) {
                    screenshotAnim.j();
                }
            }
        }, 250);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here means the next overlay check after returning shows the
        // explanation dialog again instead of going straight to settings.
        overlayRequested = false;
    }

    @Override
    public void onVoiceSearchBusy(boolean ok) {
        // true means voice search is in use and only a toast is shown; false starts it.
        if (ok) {
            ToastUtil.showToast(R.string.voice_search_in_use);
        } else {
            startVoiceSearch();
        }
    }

    /**
     * On Android M and later it needs RECORD_AUDIO (0 is PERMISSION_GRANTED); if that is missing
     * it requests code 101, whose grant calls this method again. Below M it starts without a
     * check. Status icons go back to dark only when the switcher is expanded, mirroring
     * stopVoiceSearch.
     */
    public void startVoiceSearch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                if (switchAppLayout.isExpanded()) {
                    setStatusBarIconStyle(false);
                }
                applyVoiceNavBar(true);
                Logger.debug(TAG, "startVoiceSearch");
                PcmRecorder.getInstance().start(voiceCallback);
                if (progressView != null) {
                    progressView.play();
                }
                lottieView.playAnimation();
                voiceAnimLayout.setVisibility(View.VISIBLE);
            } else {
                requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 101);
            }
        } else {
            if (switchAppLayout.isExpanded()) {
                setStatusBarIconStyle(false);
            }
            applyVoiceNavBar(true);
            PcmRecorder.getInstance().start(voiceCallback);
            if (progressView != null) {
                progressView.play();
            }
            lottieView.playAnimation();
            voiceAnimLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showIdle() {
        ToastUtil.showToast(R.string.play_error);
    }

    @Override
    public void showStopped() {
        ToastUtil.showToast(R.string.play_error);
    }

    /**
     * Hides the media bar, zeroes the seek bar and resets the host title to the control string.
     */
    @Override
    public void resetView() {
        mediaPlayLayout.setVisibility(View.GONE);
        seekBar.setProgress(0);
        if (getActivity() instanceof OPRemoteActivity) {
            ((OPRemoteActivity) getActivity()).showTitle(getString(R.string.control));
        }
    }

    @Override
    public void setKeyboardVisible(boolean visible) {
        if (visible) {
            keyboardButton.setVisibility(View.VISIBLE);
        } else {
            keyboardButton.setVisibility(View.GONE);
        }
    }

    /**
     * voiceOpen true shows the mute icon. The update runs inline on the main thread and is posted
     * through maskView from any other thread. The menu item is forced visible only when there is
     * no active device.
     */
    @Override
    public void updateMuteIcon(final boolean voiceOpen) {
        final int volumeIcon = voiceOpen ? R.drawable.ic_op_mute : R.drawable.ic_op_unmute;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (muteMenuItem != null) {
                if (!hasActiveDevice() && !muteMenuItem.isVisible()) {
                    muteMenuItem.setVisible(true);
                }
                muteMenuItem.setIcon(volumeIcon);
            }
            if (this.floatingHelper != null) {
                floatingHelper.setMuteIcon(volumeIcon);
            }
        } else {
            maskView.post(new Runnable() {
                @Override
                public void run() {
                    if (muteMenuItem != null) {
                        if (!hasActiveDevice() && !muteMenuItem.isVisible()) {
                            muteMenuItem.setVisible(true);
                        }
                        muteMenuItem.setIcon(volumeIcon);
                    }
                    if (floatingHelper != null) {
                        floatingHelper.setMuteIcon(volumeIcon);
                    }
                }
            });

        }
    }

    @Override
    public void updateProgress(String position, String length) {
        // Sets the maximum before the progress, because the seek bar clamps progress to its
        // current maximum. The raw strings are shown as given.
        int dur = TimeFormat.parseDuration(length);
        int pos = TimeFormat.parseDuration(position);
        seekBar.setMax(dur);
        seekBar.setProgress(pos);
        totalTimeText.setText(length);
        timeText.setText(position);
    }

    @Override
    public void clearProgress() {
        // Only reveals the media bar; progress values are left to updateProgress.
        mediaPlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateVolume(final int volume) {
        if (floatingHelper != null) {
            if (!floatingHelper.isShowing()) {
                // The second argument is false only at volume 0, so 0 is shown as (0, false) and
                // 15 as (15, true). The popup is shown only if it was hidden.
                floatingHelper.setVolume(volume, volume != 0);
                floatingHelper.show();
            } else {
                floatingHelper.setVolume(volume, volume != 0);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debug(TAG, "onActivityCreated");
        // The presenter reaches the touch view and the media view is attached before initArguments
        // binds the service, whose callback starts mediaController.
        touchView.setPresenter(presenter);
        mediaController.attachView(this);
        initArguments(savedInstanceState);
        if (hasActiveDevice()) {
            initFloatingHelper();
        }
    }

    /**
     * Seek bar listener. The first method is empty, the second updates the time label only for
     * changes with fromUser true, and the third formats the current progress and asks
     * mediaController to seek there.
     */
    class SeekListener implements COUISeekBar.i_2 {

        @Override
        public void a(COUISeekBar seekBar) {
        }

        @Override
        public void b(COUISeekBar seekBar, int progress, boolean fromUser) {
            Logger.debug(TAG, "onProgressChanged progress=" + progress + ", fromUser=" + fromUser + ", isSeeking=" + mediaController.isSeeking());
            if (fromUser) {
                updateSeekTime(progress);
            }
        }

        @Override
        public void c(COUISeekBar seekBar) {
            // Progress is in the same units parseDuration produced, so formatDuration turns it
            // back into the time string that seek expects.
            String targetTime = TimeFormat.formatDuration(seekBar.getProgress());
            Logger.debug(TAG, "onStopTrackingTouch seekTo " + targetTime);
            mediaController.seek(targetTime);
        }
    }
}
