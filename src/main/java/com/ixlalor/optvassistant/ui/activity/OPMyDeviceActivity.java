/*
 * Shows one TV's detail page: a one-item RecyclerView holds the device picture, link status,
 * screenshot/cast/remote mode buttons, a power action and a settings entry. onCreate and
 * onConfigurationChanged both run applyLayout, initViews and initData in that order. Binding the
 * single item copies its widgets into activity fields, builds the mode buttons and runs
 * refreshConnectionState. That method compares the intent's device id with TvControlModel's
 * current device to enable or disable the controls, and TvDataListener callbacks rerun it. The
 * rename menu opens a bottom sheet whose back key, outside touch and pull-down each need a second
 * attempt to close once the text is non-empty.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.dialog.panel.COUIBottomSheetBehavior;
import com.coui.appcompat.dialog.panel.COUIBottomSheetDialog;
import com.coui.appcompat.widget.COUIEditText;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.heytap.udeviceui.UDeviceLinkAction;
import com.heytap.udeviceui.UDeviceModeAction;
import com.heytap.udeviceui.UDevicePrefView;
import com.heytap.udeviceui.UDeviceSingleAction;
import com.heytap.udeviceui.model.ModeItem;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.ColorOSBaseActivity;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.mvp.TvDataListener;
import com.ixlalor.optvassistant.service.OPTVBackgroundService;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.utils.DeviceImages;
import com.ixlalor.optvassistant.utils.ScreenUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.ToolbarHelper;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

public class OPMyDeviceActivity extends ColorOSBaseActivity implements View.OnClickListener, TvDataListener {

    private static final String TAG = "OPMyDeviceActivityTAG";

    /**
     * Content of the rename sheet; reassigned on each showRenameDialog and read by its key and
     * touch callbacks.
     */
    private LinearLayout dialogView;
    /**
     * Most recently inflated item layout, set in onCreateViewHolder.
     */
    private View itemLayout;
    /**
     * These four widget fields stay null until DetailViewHolder's constructor assigns them from
     * the item view.
     */
    private UDeviceModeAction modeAction;
    private UDeviceSingleAction closeAction;
    private UDevicePrefView prefView;
    private UDeviceLinkAction linkAction;
    private COUIToolbar toolbar;
    private COUIRecyclerView recyclerView;
    private ImageView deviceImage;
    /**
     * Shared TvControlModel instance, assigned in initData; this activity registers there as a
     * listener and removes itself in onDestroy.
     */
    private TvControlModel deviceManager;
    // intent Params
    private String deviceId;
    private String modelId;
    private String deviceTitle;

    /**
     * Image resource picked from modelId on each bind.
     */
    private int deviceImageRes;

    /**
     * Backing list for modeAction; positions 0, 1 and 2 must match the cases in the mode click
     * switch.
     */
    private List<ModeItem> modeItems = new ArrayList<>();

    /**
     * Changed only in onConfigurationChanged, so the portrait layouts are used until the first
     * configuration change arrives.
     */
    private boolean isLandscape = false;
    /**
     * True while the rename text is non-empty; it arms the two-step close for back, outside touch
     * and pull-down. It is reset to false each time the sheet opens.
     */
    private boolean canSaveRename = false;
    /**
     * One-element array so the back-key lambda can overwrite the time of the last warning; the
     * value carries over between rename dialogs.
     */
    private final long[] backPressTimes = {0};
    /**
     * Time of the last pull-down warning toast, in milliseconds since the epoch.
     */
    private long lastPullDownToastTime = 0;
    /**
     * Time of the last outside-touch warning toast, in milliseconds since the epoch.
     */
    private long lastOutsideTouchTime = 0;


    /**
     * The device counts as connected only when the current device exists, is bound and has the
     * same id as the intent. Otherwise the stored intent title is shown and the controls are
     * disabled. The linkAction, modeAction, closeAction and prefView fields must already be set by
     * the view holder.
     */
    private void refreshConnectionState() {
        OptvDevice currentDev = deviceManager.getCurrentDevice();
        // Without an intent id nothing is compared: the controls keep their state and no
        // DeviceStateEvent is posted.
        if (deviceId == null) {
            Logger.error(TAG, "intentDeviceId should be not null!");
            return;
        }
        if (currentDev == null) {
            Logger.error(TAG, "mCurrentDev device is null!");
        } else {
            Logger.debug(TAG, "mCurrentDev deviceId: " + currentDev.getDeviceId());
        }

        if (currentDev != null && currentDev.isStateBound() && deviceId.equals(currentDev.getDeviceId())) {
            Logger.error(TAG, "same device connected");
            Objects.requireNonNull(getSupportActionBar()).setTitle(currentDev.getName());
            linkAction.showLinking(getString(R.string.mydevice_status_connected), "");
            modeAction.setDisabled(false);
            closeAction.setDisabled(false);
            prefView.setDisabled(false);
        } else {

            Logger.error(TAG, "diff device disconnected");
            Objects.requireNonNull(getSupportActionBar()).setTitle(deviceTitle);
            linkAction.showLinking(getString(R.string.mydevice_status_disconnected), "");
            modeAction.setDisabled(true);
            closeAction.setDisabled(true);
            prefView.setDisabled(true);
        }
        // Posted after both the connected and the disconnected branch, so subscribers hear of
        // every comparison.
        EventBus.getDefault().post(new OPTVBackgroundService.DeviceStateEvent());
    }

    @Override
    public void onConnected() {
        refreshConnectionState();
    }

    static {
        // Builds the static join-point descriptions once, when the class is loaded, before any
        // instance can report clicks.
        initJoinPoints();
    }
    private static JoinPoint.StaticPart handleDataReportJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;

    /**
     * Each descriptor records the method, its declaring class, the parameter type and name, and
     * the return type. Factory.makeJP later pairs a descriptor with the live target and arguments.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OPMyDeviceActivity.java", OPMyDeviceActivity.class);
        handleDataReportJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "handleDataReport",
                        "com.ixlalor.optvassistant.ui.activity.OPMyDeviceActivity",
                        "int", "position", "", "void"),
                554);

        onClickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.ixlalor.optvassistant.ui.activity.OPMyDeviceActivity",
                        "android.view.View", "v", "", "void"),
                634);
    }

    /**
     * Hands a join point carrying the clicked mode position to ConnectAspect for the widget-click
     * report. No other work happens here.
     */
    private void handleDataReport(int position){
        // The int position is boxed because join-point arguments are objects.
        JoinPoint joinPoint = Factory.makeJP(handleDataReportJoinPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(position));
        ConnectAspect.getInstance().reportMyDeviceDataWidgetClick(joinPoint);
        Logger.debug(TAG, "FOR DATA REPORT");
    }

    /**
     * Missing extras come back as null. A null device_id later makes refreshConnectionState return
     * early, and a null device_title leaves the disconnected title empty.
     */
    private void readIntentExtras() {
        Intent intent = this.getIntent();
        try {
            deviceId = intent.getStringExtra("device_id");
            modelId = intent.getStringExtra("model_id");
            deviceTitle = intent.getStringExtra("device_title");

            Logger.debug(TAG, "intentDeviceId：" + deviceId
                    + ", intentDeviceModel: " + modelId
                    + ", intentDeviceName: " + deviceTitle);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "ERROR GET StringExtra: " + e);
        }
    }

    /**
     * Runs on every bind, so the list is cleared first; without this, each rebind would append
     * three more buttons.
     */
    private void setupModeActions() {
        modeItems.clear();

        ModeItem screenshotMode = new ModeItem();
        screenshotMode.setIcon(R.drawable.ic_capture_mydevice);
        screenshotMode.setName(getString(R.string.mydevice_action_screenshot));
        // Only the screenshot mode shows loading. It stays selected until takeScreenshot or the
        // permission result calls updateItemSelection(0, false).
        screenshotMode.setNeedLoading(true);
        screenshotMode.setSelected(false);
        modeItems.add(screenshotMode);

        ModeItem castMode = new ModeItem();
        castMode.setIcon(R.drawable.ic_cast_mydevice);
        castMode.setName(getString(R.string.mydevice_action_cast));
        castMode.setNeedLoading(false);
        castMode.setSelected(false);
        castMode.setSinglePress(true);
        modeItems.add(castMode);

        ModeItem remoteMode = new ModeItem();
        remoteMode.setIcon(R.drawable.ic_remote_mydevice);
        remoteMode.setName(getString(R.string.mydevice_action_remote));
        remoteMode.setNeedLoading(false);
        remoteMode.setSelected(false);
        remoteMode.setSinglePress(true);
        modeItems.add(remoteMode);

        modeAction.setModeList(modeItems);
        modeAction.setOnModeActionClickListener(new com.heytap.udeviceui.listener.ModeActionListener() {
            @Override
            public void onModeAction(int position, boolean isChecked, boolean isSingle) {
                // Reported before dispatch, so clicks that are then stopped by a missing
                // permission are still counted.
                handleDataReport(position);
                switch (position){
                    case 0:
                        // When permission is missing, a request with code 102 is started and the
                        // screenshot resumes from onRequestPermissionsResult.
                        if (!checkStoragePermission()) return;
                        takeScreenshot();
                        break;
                    case 1:
                        Intent castIntent = new Intent("android.settings.CAST_SETTINGS");
                        // Checks that some activity can handle the cast-settings action before
                        // starting it; without one, a toast is shown instead of throwing
                        // ActivityNotFoundException.
                        if (castIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(castIntent);
                        } else {
                            ToastUtil.showToast(R.string.device_not_support_mirror_cast);
                        }
                        break;
                    case 2:
                        Intent remoteIntent = new Intent(getApplicationContext(), OPRemoteActivity.class);
                        remoteIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        Log.d(TAG, "###start OPRemoteActivity from Mydevice");
                        startActivity(remoteIntent);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Installs a pull-down callback only when the sheet's behavior has the COUI type. While the
     * text is non-empty, at most one warning toast shows per 2000 ms. For example, a pull at
     * t=10000 with the last toast at 0 shows the toast and returns true. Another pull at t=11500
     * is only 1500 ms later, so it returns false.
     */
    private void setupPullDownGuard(COUIBottomSheetDialog dialog) {
        if (dialog.getBehavior() instanceof COUIBottomSheetBehavior) {
            ((COUIBottomSheetBehavior) dialog.getBehavior()).r(new com.coui.appcompat.dialog.panel.f_2() {
                @Override
                public boolean a() {
                    if (!canSaveRename) return false;

                    long now = System.currentTimeMillis();

                    if (now - lastPullDownToastTime > 2000) {
                        ToastUtil.showShortToast("再次下拉关闭");
                        lastPullDownToastTime = now;
                        return true;
                    }

                    return false;
                }
            });
        }
    }

    /**
     * Must run after setContentView, because every lookup targets the current layout. The item
     * widgets are looked up later by DetailViewHolder.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        NestedScrollView scrollView = findViewById(R.id.root_scroll_view);
        recyclerView = findViewById(R.id.recycler_view);
    }

    /**
     * Inner holder that writes the item's widgets into the activity's fields, so each new holder
     * replaces the activity's references.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);

            // The landscape item layout is searched in the activity's content view instead of the
            // item view. In that layout the device image is placed outside the list item.
            if(!isLandscape){
                deviceImage = itemView.findViewById(R.id.deviceImg);
            }else {
                deviceImage = findViewById(R.id.deviceImg);
            }
            linkAction = itemView.findViewById(R.id.mLinkAction);
            modeAction = itemView.findViewById(R.id.mModeAction);
            closeAction = itemView.findViewById(R.id.mActionClose);
            // Both clickable widgets route to the activity's onClick, which tells them apart by
            // view id.
            closeAction.setOnClickListener(OPMyDeviceActivity.this);
            prefView = itemView.findViewById(R.id.mDeviceMore);
            prefView.setOnClickListener(OPMyDeviceActivity.this);
        }
    }

    @Override
    public void onClick(View v) {
        // The click is reported to ConnectAspect before the id is dispatched, so every click is
        // reported, including ones that match neither id.
        JoinPoint onClickJoin = Factory.makeJP(onClickJoinPoint, this, this, v);
        ConnectAspect.getInstance().reportMyDeviceDetailsClick(onClickJoin);
        Log.d(TAG, "onClick: " + v.getId());
        @SuppressLint("NonConstantResourceId") int id = v.getId();
        if (id == R.id.mActionClose) {
            // A toast is shown only when openTv returns true.
            if (deviceManager.openTv()) {
                ToastUtil.showToast(R.string.no_ble_tips);
            }
        } else if (id == R.id.mDeviceMore) {
            Intent intent = new Intent(OPMyDeviceActivity.this, OPHomeActivity.class);
            // The flag tells OPHomeActivity that it was opened from this detail page.
            intent.putExtra("isFromMydeviceDetailPage", true);
            startActivity(intent);
        }
    }

    /**
     * Adapter with exactly one item, the whole detail panel; its layout is chosen by isLandscape
     * when the holder is created.
     */
    class DetailAdapter extends RecyclerView.Adapter<DetailViewHolder> {

        @NonNull
        @Override
        public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(isLandscape){
                itemLayout = LayoutInflater.from(OPMyDeviceActivity.this).inflate(R.layout.my_device_detail_item_landscape, parent, false);
            }else {
                itemLayout = LayoutInflater.from(OPMyDeviceActivity.this).inflate(R.layout.my_device_detail_item, parent, false);
            }
            return new DetailViewHolder(itemLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
            Logger.debug(TAG, "onBindViewHolder: " + position);
            // In landscape the image gets a fixed 182 dp square, a left margin of 105 dp and a top
            // margin of the status bar height plus 103 dp. For example, at density 3 with an 80 px
            // status bar, the result is 546 px square, a 315 px left margin and a top margin of 80
            // + 309 = 389 px.
            if(isLandscape){
                int statusBarHeight = ScreenUtils.INSTANCE.getStatusBarHeight(OPMyDeviceActivity.this);
                CoordinatorLayout.LayoutParams deviceImageParams = new CoordinatorLayout.LayoutParams(
                        DensityUtils.dp2px(OPMyDeviceActivity.this,182),
                        DensityUtils.dp2px(OPMyDeviceActivity.this,182)
                );
                deviceImageParams.leftMargin=DensityUtils.dp2px(OPMyDeviceActivity.this,105);
                deviceImageParams.topMargin=statusBarHeight+DensityUtils.dp2px(OPMyDeviceActivity.this,103);
                deviceImage.setLayoutParams(deviceImageParams);

            }
            deviceImageRes = DeviceImages.getDetailImageRes(modelId);
            deviceImage.setImageResource(deviceImageRes);
            // refreshConnectionState runs last because it needs the widgets that the holder
            // constructor just assigned, and the mode list built here.
            setupModeActions();
            refreshConnectionState();
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    // Rebuild the UI after a configuration change
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The whole UI is rebuilt here. setContentView replaces every view, so views must be
        // looked up again and a new adapter attached to the new RecyclerView.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Only the night-mode bits of uiMode are kept; the value is logged and nothing else uses
        // it.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Logger.debug(TAG, "onConfigurationChanged: " + currentNightMode);
        applyLayout();       // Reapply layout
        initViews();         // Re-init views
        initData();          // Refresh data
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "onCreate");
        Logger.debug(TAG, "CURRENT MODE: " + getDelegate().getLocalNightMode());
        Logger.debug(TAG, "BRAND: " + android.os.Build.BRAND);
        // Follow the system night mode
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Content must be set before initViews looks views up, and the extras must be read before
        // initData binds the item that uses them.
        applyLayout();
        // Parse intent extras
        readIntentExtras();
        // Initialize view objects
        initViews();
        // Initialize data
        initData();
    }

    /**
     * Picks the landscape or portrait activity layout. On Android P and later, landscape also lets
     * the window extend into short-edge display cutouts.
     */
    private void applyLayout(){
        if (isLandscape) {
            Logger.debug(TAG, "onCreate activity_main_horizontal");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // for display cutout mode
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(attributes);
            }
            setContentView(R.layout.activity_my_device_landscape);
        } else {
            Logger.debug(TAG, "onCreate activity_main_vertical");
            setContentView(R.layout.activity_my_device);
        }
    }

    /**
     * Creates a fresh adapter each time; its single bind happens after layout and uses the
     * deviceManager assigned at the end of this method.
     */
    private void initData() {
        Logger.debug(TAG, "initData");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DetailAdapter adapter = new DetailAdapter();
        recyclerView.setAdapter(adapter);

        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        // When the toolbar height is known, the list gets that much top padding and stops clipping
        // to it, so content can scroll under the toolbar. It is then scrolled back by the same
        // amount, so the first item starts below the bar. With a 168 px bar, the top padding is
        // 168 and the list scrolls by -168.
        ToolbarHelper.INSTANCE.setupToolbar(this, 0, new ToolbarHelper.HeightCallback() {
            @Override
            public void onHeightMeasured(int actionBarHeight) {
                recyclerView.setPaddingRelative(
                        recyclerView.getPaddingStart(),
                        actionBarHeight,
                        recyclerView.getPaddingEnd(),
                        0
                );
                recyclerView.setClipToPadding(false);
                recyclerView.scrollBy(0, -actionBarHeight);
            }
        });

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // This fixed title holds only until the bind's refreshConnectionState replaces it with the
        // device name or intent title.
        getSupportActionBar().setTitle("Acme 智能电视");
        getWindow().setStatusBarColor(getResources().getColor(R.color.grey_mydevice));

        deviceManager = TvControlModel.getInstance();
        // Registered here and removed in onDestroy; initData runs again on each configuration
        // change.
        deviceManager.addOnTvDataChangeListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.op_mydevice_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Rename is offered only under the same bound-and-matching-id test as
        // refreshConnectionState; in every other case the failure toast is shown.
        if (id == R.id.id_menu_rename) {
            if (deviceManager.getCurrentDevice() != null && deviceManager.getCurrentDevice().isStateBound() && deviceManager.getCurrentDevice().getDeviceId().equals(deviceId)) {
                showRenameDialog();
            } else {
                ToastUtil.showToast(R.string.mydevice_tip_rename_fail);
            }

        }

        // The superclass is still called for every item, including rename.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so readIntentExtras reads its extras rather than the old
        // ones, and the page is then re-evaluated for the new id.
        setIntent(intent);
        readIntentExtras();
        refreshConnectionState();
    }

    /**
     * Expects a non-null current device, since its name fills the text field; the menu handler
     * checks this before calling. The text is set before the watcher is attached, so the initial
     * name leaves canSaveRename false until the user edits.
     */
    private void showRenameDialog() {
        dialogView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_edit_text_layout, null);
        // Initialize the Toolbar and set its title style
        COUIToolbar toolBar = dialogView.findViewById(R.id.normal_bottom_sheet_toolbar);
        toolBar.setTitle(R.string.mydevice_action_rename);
        toolBar.setIsTitleCenterStyle(true);
        // Initialize the EditText and set its initial text
        COUIEditText edtTextView = dialogView.findViewById(R.id.normal_bottom_sheet_edit_text);
        edtTextView.setText(deviceManager.getCurrentDevice().getName());
        // Create the bottom sheet dialog
        COUIBottomSheetDialog dialog = new COUIBottomSheetDialog(this, R.style.DefaultBottomSheetDialog);
        // Set the content view of the dialog
        dialog.setContentView(dialogView);
        // Set up a back press key listener to handle double back presses for dismissing the dialog
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Acts only on key release. With text present, the first press (more than 2000 ms
            // after the last warning) makes the dialog non-cancelable and shows a warning toast. A
            // second press within 2000 ms makes the dialog cancelable again. Returning false lets
            // the default back handling run afterwards.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (canSaveRename) {
                    long now = System.currentTimeMillis();
                    if (now - backPressTimes[0] > 2000) {
                        dialog.setCancelable(false);
                        dialogView.post(() -> dialog.l0());
                        ToastUtil.showShortToast("再次返回关闭");
                        backPressTimes[0] = now;
                    } else {
                        dialog.setCancelable(true);
                    }
                }
            }
            return false;
        });
        // Set a touch listener for the outside view to handle double taps for dismissing the dialog
        dialog.setOutSideViewTouchListener((view, event) -> {
            // Always consumes the touch. With text present and more than 2000 ms since the last
            // warning, only a toast is shown. For example, touches at t=5000 and t=6000 give a
            // toast and then a dismiss. With empty text, the first touch dismisses at once.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                long now = System.currentTimeMillis();
                if (canSaveRename && now - lastOutsideTouchTime > 2000) {
                    dialogView.post(() -> dialog.l0());
                    ToastUtil.showShortToast("再次点击蒙层关闭");
                    lastOutsideTouchTime = now;
                } else {
                    dialog.dismiss();
                }
            }
            return true;
        });
        // Set up the cancel and save buttons
        dialog.i1(false, getString(R.string.mydevice_button_cancel), v -> dialog.dismiss(), null, null, getString(R.string.mydevice_button_save), v -> {
            // An empty name is not sent, but the dialog closes either way; the text is sent as
            // typed, without trimming.
            String deviceName = edtTextView.getText().toString();
            Logger.debug(TAG, "Renaming Name is " + deviceName);
            if (!TextUtils.isEmpty(deviceName)) {
                deviceManager.notifyText(deviceName);
            }
            dialog.dismiss();
        });

        // Hide the drag view
        LinearLayout buttonLayout = dialog.w0().getBtnBarLayout();
        View dragView = dialog.w0().getDragView();
        // Hidden with INVISIBLE rather than GONE, so the drag handle keeps its space in the
        // layout.
        dragView.setVisibility(View.INVISIBLE);

        // The save button is the platform button1 inside the sheet's button bar; the text watcher
        // enables and dims it.
        AppCompatButton saveButton = buttonLayout.findViewById(android.R.id.button1);
        // Ask for a second pull-down before closing once text was entered
        setupPullDownGuard(dialog);
        dialog.show();
        // Reset after show so a previous dialog's state cannot arm the two-step close before the
        // user types.
        canSaveRename = false;
        edtTextView.setOnClickListener(null);
        // disable scrollview sliding when edittext touched
        edtTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is on the field, parents may not intercept the touch, so drags
                // move within the text instead of the sheet. Release gives interception back, and
                // returning false lets the EditText handle the event.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        edtTextView.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {      // no need to implement
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty text disables the save button and dims it to 30% alpha; any other
                        // text enables it at full alpha and arms the close guards.
                        canSaveRename = (editable.length() != 0);

                        Logger.debug(TAG, "afterTextChanged: " + editable.length() + " " + canSaveRename);
                        if (canSaveRename) {
                            saveButton.setEnabled(true);
                            saveButton.setAlpha(1f);
                        } else {
                            saveButton.setEnabled(false);
                            saveButton.setAlpha(0.3f);
                        }
                    }
                }
        );
        edtTextView.setFocusable(true);
        edtTextView.requestFocus();

        Window window = dialog.getWindow();
        // Keeps the soft keyboard shown while the sheet is open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops TvControlModel callbacks to this destroyed activity.
        deviceManager.delOnTvDataChangeListener(this);
    }

    /**
     * Below Android M, install-time permissions apply, so true is returned. Otherwise a missing
     * grant starts a request with code 102 and returns false; the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                //动态申请权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                return false;
            }
        } else return true;
    }

    /**
     * When overlays are not allowed, the per-package overlay settings screen is opened if it
     * resolves, and false is returned in both cases. The caller then clears the screenshot
     * selection.
     */
    public boolean checkOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            if (intent.resolveActivity(getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 11111);
            }
            return false;
        }
        return true;
    }

    /**
     * Every exit path calls modeAction.updateItemSelection(0, false) for position 0: no overlay permission, success,
     * and failure. The callbacks switch to the UI thread before touching the view.
     */
    private void takeScreenshot() {
        if (!checkOverlayPermission()) {
            modeAction.updateItemSelection(0, false);
            return;
        }

        Logger.debug(TAG, "start screen shot...");
        // Both callbacks clear the screenshot selection, so the button does not stay in its
        // loading state after success or failure.
        deviceManager.startScreenshot(true, new ReadyListener() {
            @Override
            public void onReady() {
                Logger.debug(TAG, "screen shot onSuccess...");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        modeAction.updateItemSelection(0, false);
                    }
                });
            }

            @Override
            public void onFail(int errCode) {
                Logger.debug(TAG, "screen shot Fail: " + errCode);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        modeAction.updateItemSelection(0, false);
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as when the request is interrupted, counts as denied: the
        // selection is cleared and the denial toast is shown.
        if (requestCode == 102) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限申请成功
                takeScreenshot();
            } else {
                // 权限申请失败
                modeAction.updateItemSelection(0, false);
                ToastUtil.showToast(R.string.storage_denied);
            }
        }
        // Other request codes go only to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDisconnected() {
        // A disconnect reruns the comparison, which disables the controls and shows the intent
        // title.
        refreshConnectionState();
    }

    /**
     * Removal is ignored here; state changes are handled through the connection callbacks and
     * onDeviceAdded.
     */
    @Override
    public void onDeviceRemoved(OptvDevice device) {

    }

    @Override
    public void onDeviceAdded(OptvDevice device) {
        // A newly added device may be the one this page shows, so the state is compared again.
        refreshConnectionState();
    }

    /**
     * Errors, mode changes and app lists are not shown on this page, so these listener methods do
     * nothing.
     */
    @Override
    public void onError(int status) {

    }


    @Override
    public void onStateChanged(int mode) {

    }

    @Override
    public void onAppListUpdated(List<AppInfo> apps) {

    }
}
