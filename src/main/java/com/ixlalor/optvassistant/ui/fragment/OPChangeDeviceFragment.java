/*
 * Shows the connected TV with an inline name editor, lists other reachable devices, and guides the
 * user through connecting one, either directly through the presenter or by sharing the phone's
 * Wi-Fi credentials. A ChangeDevPresenter scans and connects, then calls back through the
 * PlayerListener methods here, which switch views and drive one shared spinner dialog. When
 * neither Wi-Fi nor the hotspot is on, the user picks one and the target is kept in pendingDevice.
 * An EventBus Wi-Fi event then triggers a rescan and a countdown that finishes the connection once
 * the device reappears. Share confirmation goes through WifiPermissionListener and
 * PermissionCallback, which both end in showShareWifiDialog, and EventBus registration runs from
 * onActivityCreated to onDestroy.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.dialog.app.COUIAlertDialog;
import com.coui.appcompat.dialog.app.COUIRotatingSpinnerDialog;
import com.coui.appcompat.widget.COUIEditText;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.lib.design.widget.OPTextInputLayout;
import com.ixlalor.optvassistant.adapter.OPDeviceListAdapter;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BaseFragment;
import com.ixlalor.optvassistant.bean.EmptyBean;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.bean.SelectState;
import com.ixlalor.optvassistant.mvp.PlayerListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.presenter.ChangeDevPresenter;
import com.ixlalor.optvassistant.state.TvConnectionManager;
import com.ixlalor.optvassistant.utils.WrapContentLinearLayoutManager;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.ConnectivityUtils;
import com.ixlalor.optvassistant.utils.WifiApHelper;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.InputMethodUtils;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.optvassistant.widget.OPDeviceDataView;
import com.ixlalor.tv.util.Logger;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PlayerListener so the presenter it creates can push device-list, connection and
 * Wi-Fi-sharing results back into the view, and acts as the root view's own scroll listener.
 */
public class OPChangeDeviceFragment extends BaseFragment<PlayerListener,ChangeDevPresenter>
        implements PlayerListener, View.OnScrollChangeListener {

    /**
     * Header area whose height adjustTopViewHeight sets to half the space left below the status
     * bar and app bar.
     */
    private View topView;
    private ImageView deviceImage;
    /**
     * Device shown in the header and read by updateDeviceImage; taken from TvControlModel in
     * onCreateView and replaced by showConnectedDevice.
     */
    private OptvDevice currentDevice;
    private TextView deviceNameText;
    private COUIRecyclerView otherDeviceList;
    /**
     * Set only in onCreateOptionsMenu; updateMenuVisibility dereferences it, so that method must
     * not run before the menu exists.
     */
    private MenuItem hotspotMenuItem;
    private OPDeviceListAdapter deviceAdapter;
    private View emptyLayout;
    private View deviceLayout;
    /**
     * The EditText and editContainer swap visibility: the container shows while not editing, the
     * EditText while editing.
     */
    private EditText nameEditText;
    private View editImage;
    private View editContainer;
    private View syncView;
    private EffectiveAnimationView loadingAnimation;
    /**
     * One spinner shared by the connect, share and Wi-Fi flows; several callbacks call isShowing
     * on it without a null check, so they expect one of the show methods to have created it first.
     */
    private COUIRotatingSpinnerDialog spinnerDialog;
    private TextView otherDeviceTitle;
    private TextView offlineTips;
    private COUIAlertDialog connectedDialog;
    /**
     * Device the user wanted to reach before switching on Wi-Fi or the hotspot; the scan timer
     * connects it once it reappears and then clears it, and a timeout also clears it.
     */
    private OptvDevice pendingDevice;
    private CountDownTimer deviceScanTimer;
    /**
     * Underline swept in and out by the name edit animations; it is left INVISIBLE whenever no
     * animation runs.
     */
    private View bottomLine;
    /**
     * True only after the enter-edit animation has finished; set back to false on save or when the
     * device disconnects.
     */
    private boolean editing = false;

    /**
     * Static, so every instance of this fragment shares one connect-fail dialog and a second event
     * does not stack another on top.
     */
    public static COUIAlertDialog blackListDialog;
    /**
     * The dialog this instance showed; onDestroy clears the static field only while it still
     * points to this one, leaving another instance's dialog alone.
     */
    private Object shownBlackListDialog;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The hotspot item first shows a confirmation dialog, and that dialog's click listener
        // starts presenter.shareHotspot.
        if (item.getItemId() == R.id.id_menu_hotspot) {
            DialogUtils.createWifiToHotspotDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    presenter.shareHotspot();
                }
            }).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDeviceSwitched(String name) {
        // Reports the successful hotspot share before dismissing the spinner and toasting the new
        // device's name.
        ConnectAspect.getInstance().reportHotspotShareSuccess();
        if (spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        ToastUtil.showShortToast(getString(R.string.has_switch_to, name));
    }

    @NonNull
    @Override
    protected ChangeDevPresenter createPresenter() {
        // The presenter gets the host activity as its context.
        return new ChangeDevPresenter(getActivity());
    }

    @Override
    public void showConnectingTitle() {
        // Retitles the spinner after one second, and only if it is still showing, so a dialog
        // dismissed in the meantime is not touched.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spinnerDialog != null && spinnerDialog.isShowing()) {
                    spinnerDialog.setTitle(getString(R.string.connect_dev_tips));
                }
            }
        },1000L);
    }

    @Override
    public void onDeviceListRefresh() {
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        // A refreshed list can change whether a BLE device is connected, so the hotspot item's
        // visibility is recomputed.
        updateMenuVisibility();

    }

    @Override
    public void onConnectFail() {
        if (spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        ToastUtil.showToast(R.string.connect_dev_fail);
        // Rescans so the list reflects the state after the failed attempt.
        refreshDeviceList();
    }

    @Override
    public void showShareWifiTips() {
        ConnectAspect.reportConnectType(0);
        // Each call creates a new spinner and replaces the field; cancelling it stops the Wi-Fi
        // share in progress.
        spinnerDialog = new COUIRotatingSpinnerDialog(getActivity());
        spinnerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                presenter.stopWifiShare();
            }
        });
        spinnerDialog.setTitle(R.string.share_wifi_tips);
        spinnerDialog.show();
    }

    /**
     * Returns CastManager.isTvCastInstalled for this context; connectDevice takes its own share
     * path when this is true.
     */
    private boolean isHotspotOn() {
        return CastManager.isTvCastInstalled(getContext());
    }

    @Override
    public void showSyncHint() {
        // Shows the tap-to-resync hint and stops the loading animation; tapping syncView calls
        // refreshDeviceList.
        syncView.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.op_change_device_layout;
    }

    @Override
    public void onAnotherDeviceConnected() {
        // Shown only while the fragment is resumed, so an event that arrives in the background
        // shows nothing.
        if (isResumed()) {
            showConnectedByOtherDialog();
        }
    }

    /**
     * Handles taps on devices that are not searchable, checked in order: old 55Q1 series devices
     * get an update toast, no Wi-Fi connection gets the no_ble_tips toast, and otherwise the
     * presenter tries bleOpenTv and the same tip is toasted when that returns true.
     */
    private void checkDeviceAvailable(OPDeviceDataView item) {
        OptvDevice deviceInfo = item.getDeviceInfo();
        if (deviceInfo.isOldVersion55Q1Series()) {
            ToastUtil.showToast(R.string.tv_need_update);
        } else if (!presenter.isWifiConnected()) {
            ToastUtil.showToast(R.string.no_ble_tips);
        } else if (presenter.bleOpenTv(item.getDeviceInfo())) {
            ToastUtil.showToast(R.string.no_ble_tips);
        }
    }

    private void onDeviceBound(OptvDevice device) {
    }

    @Override
    public void onShareWifiFail() {
        // Reports the failure, dismisses the spinner, toasts and rescans.
        ConnectAspect.getInstance().reportHotspotShareFail();
        if (spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        ToastUtil.showToast(R.string.share_wifi_fail);
        refreshDeviceList();
    }

    @Override
    public void refreshDeviceList() {
        // Hides the resync hint, starts the loading animation and asks the presenter to scan;
        // results arrive through onDeviceListRefresh and the show callbacks.
        syncView.setVisibility(View.GONE);
        showLoadingAnimation();
        if (presenter != null) {
            presenter.startScan();
        }
    }

    @Override
    public void showDisconnectedDevice(OptvDevice device) {
        // Swaps the header to the empty layout naming the lost device, and ends any name edit so
        // the keyboard is not left open over hidden views.
        emptyLayout.setVisibility(View.VISIBLE);
        deviceLayout.setVisibility(View.GONE);
        otherDeviceTitle.setText(R.string.used_device);
        offlineTips.setText(getString(R.string.no_connected_device, device.getName()));
        editing = false;
        InputMethodUtils.hideKeyboard(getActivity(), nameEditText);
    }

    @Override
    public void showConnectedDevice(OptvDevice device) {
        deviceNameText.setText(device.getName());
        otherDeviceTitle.setText(R.string.other_can_connected_dev);
        currentDevice = device;
        updateDeviceImage();
        // While the user is editing, the typed text and the EditText's visibility stay as they
        // are; only the label and image update.
        if (!editing) {
            nameEditText.setText(device.getName());
            nameEditText.setVisibility(View.GONE);
            editContainer.setVisibility(View.VISIBLE);
        }
        emptyLayout.setVisibility(View.GONE);
        deviceLayout.setVisibility(View.VISIBLE);
        onDeviceBound(device);
    }

    @Override
    public void setDeviceName(String name) {
        deviceNameText.setText(name);
        nameEditText.setText(name);
    }

    /**
     * A touch on the name container while not editing starts the edit animation and returns true
     * to consume the touch. A touch outside while editing saves the name. Every other case returns
     * false. editing becomes true only when the 350 ms sweep ends.
     */
    public boolean handleEditTouch(MotionEvent event) {
        if (isTouchInsideEditView(event)) {
            if (!editing) {
                // Slides the label left by the container's left offset, for example by 48 px when
                // the container starts at x = 48.
                deviceNameText.animate().translationX(-editContainer.getLeft()).setDuration(350L).setInterpolator(new LinearOutSlowInInterpolator()).start();
                editImage.animate().alpha(0.f).setDuration(150L).start();
                bottomLine.setVisibility(View.VISIBLE);
                // The underline starts one full width to the left and slides to 0, so it draws in
                // from the left.
                bottomLine.setTranslationX(-bottomLine.getWidth());
                bottomLine.animate()
                        .translationX(0)
                        .setDuration(350L)
                        .setInterpolator(new LinearOutSlowInInterpolator())
                        .setListener(new AnimatorListenerAdapter() {
                            // Only after the sweep finishes does the EditText replace the
                            // container, select its whole text and receive the keyboard.
                            @Override public void onAnimationEnd(Animator animation) {
                                editContainer.setVisibility(View.GONE);
                                nameEditText.setVisibility(View.VISIBLE);
                                nameEditText.selectAll();
                                bottomLine.setVisibility(View.INVISIBLE);
                                InputMethodUtils.showKeyboard(getActivity(),nameEditText);
                                editing = true;
                            }
                        }).start();

                Logger.debug("OPChangeDeviceFragment",
                        "getLeft:" + editContainer.getLeft() + " getLeft:" + nameEditText.getLeft() + " getView():" + getView());
                return true;
            }
        } else if (editing) {
            saveDeviceName();
        }
        return false;
    }

    /**
     * Ends the edit: hides the keyboard, sends the name to the presenter and runs the entry
     * animations in reverse. editing is cleared first, so a touch during the exit animation does
     * not save a second time.
     */
    private void saveDeviceName() {
        editing = false;
        InputMethodUtils.hideKeyboard(getActivity(), nameEditText);
        String name = nameEditText.getText().toString();
        // An empty field sends the EditText's hint text in place of the typed name.
        if (name.isEmpty()) {
            name = nameEditText.getHint().toString();
        }
        Logger.debug("OPChangeDeviceFragment", "handleSaveName:" + name);

        presenter.changeDeviceName(name);
        nameEditText.setVisibility(View.GONE);
        editContainer.setVisibility(View.VISIBLE);
        deviceNameText.setText(name);
        deviceNameText.animate().translationX(0).setDuration(350L).setInterpolator(new LinearOutSlowInInterpolator()).start();
        editImage.animate().alpha(1.0f).setDuration(150L).start();

        bottomLine.setVisibility(View.VISIBLE);

        // The underline slides back out to minus its width and is hidden when it arrives.
        bottomLine.animate()
                .translationX(-bottomLine.getWidth())
                .setInterpolator(new LinearOutSlowInInterpolator())
                .setDuration(350L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bottomLine.setVisibility(View.INVISIBLE);
                    }
                }).start();

    }

    /**
     * Compares the raw touch point with the target's window rectangle; the target is the EditText
     * while editing and the container otherwise. For example, a view at (40, 300) sized 600x80
     * spans x 40 to 640, so a raw x of 700 is outside. A null target counts as inside.
     */
    private boolean isTouchInsideEditView(MotionEvent event) {
        View targetView = editing ? nameEditText : editContainer;
        if (targetView != null) {
            int[] location = {0, 0};
            targetView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + targetView.getWidth();
            int bottom = top + targetView.getHeight();
            if (event.getRawX() < left || event.getRawX() > right) {
                return false;
            }
            if (event.getY() < top) {
                return false;
            }
            if (event.getRawY() > bottom) {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks the header artwork from the device's model string; any unlisted model and a null
     * device both get tv_frame_r.
     */
    private void updateDeviceImage() {
        if (currentDevice != null) {
            switch (currentDevice.getModel()) {
                case "A43F1B01":
                    deviceImage.setImageResource(R.drawable.tv_frame_43k9); break;
                case "A55U1B01":
                    deviceImage.setImageResource(R.drawable.tv_frame_55k9); break;
                case "A65U1B01":
                    deviceImage.setImageResource(R.drawable.tv_frame_65k9); break;
                case "A65Q0B00":
                    deviceImage.setImageResource(R.drawable.tv_frame_s); break;
                case "P3S":
                    deviceImage.setImageResource(R.drawable.projection_frame_p3s); break;
                default:
                    deviceImage.setImageResource(R.drawable.tv_frame_r); break;
            }
        } else {
            deviceImage.setImageResource(R.drawable.tv_frame_r);
        }
    }

    /**
     * Sets topView to half of the screen height left after the platform's status_bar_height dimen
     * and the app bar height. For example, a 2400 px display with a 112 px app bar and a 96 px
     * status bar gives (2400 - 112 - 96) / 2 = 1096 px.
     */
    private void adjustTopViewHeight() {
        Resources resources = getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(resId);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int realHeight = metrics.heightPixels;
        int imageHeight = (realHeight - getResources().getDimensionPixelOffset(R.dimen.appbar_layout_default_height_material) - statusBarHeight) / 2;
        // Replaces topView's layout params with match-parent width and the computed height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
        topView.setLayoutParams(params);
    }

    @Override
    public void updateSyncState(boolean isSync) {
        if (isSync) {
            syncView.setVisibility(View.GONE);
        } else {
            syncView.setVisibility(View.VISIBLE);
        }
        if (isSync) {
            showLoadingAnimation();
        } else {
            hideLoading();
        }
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Dismisses any previous instance before creating a new one, so repeated events leave only one
     * dialog on screen.
     */
    private void showConnectedByOtherDialog() {
        if (connectedDialog != null && connectedDialog.isShowing()) {
            connectedDialog.dismiss();
        }
        connectedDialog = DialogUtils.createSimpleDialog(getActivity(), R.string.another_device_connected, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        connectedDialog.show();
    }

    /**
     * Shows the action bar passed in by the host and titles it connected_device.
     */
    public void setActionBarTitle(ActionBar actionBar) {
        actionBar.show();
        actionBar.setTitle(R.string.connected_device);
    }

    @Override
    public void showWaitingDialog() {
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        spinnerDialog = new COUIRotatingSpinnerDialog(getActivity());
        spinnerDialog.setTitle(getString(R.string.waiting));
        spinnerDialog.show();
    }

    /**
     * Spinner for the wait after the user turns on Wi-Fi (true) or the hotspot (false); the scan
     * timer dismisses it when the pending device turns up.
     */
    public void showOpenWifiDialog(boolean isWifi) {
        spinnerDialog = new COUIRotatingSpinnerDialog(getActivity());
        spinnerDialog.setTitle(getString(isWifi ? R.string.open_wifi_tips : R.string.open_hotspot_tips));
        spinnerDialog.show();
    }

    /**
     * Expects spinnerDialog to have been created already.
     */
    public void dismissSpinner() {
        if(spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Starts the first scan once the activity exists, then subscribes to the Wi-Fi, refusal
        // and screen events; onDestroy removes the subscription.
        super.onActivityCreated(savedInstanceState);
        COUIToolbar toolbar = getActivity().findViewById(com.heytap.msp.account.R.id.toolbar);
        refreshDeviceList();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built here, before the views exist, from the presenter's connected-device
        // list, so the presenter must already be available in onCreate. onCreateView later
        // attaches it to the list, and each row's click goes to onDeviceItemClick with the row
        // cast to OPDeviceDataView.
        deviceAdapter = new OPDeviceListAdapter(getActivity(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeviceItemClick((OPDeviceDataView) v);
                    }
                }, presenter.getConnectedDevices(), true);
    }

    /**
     * Unsearchable devices go to checkDeviceAvailable, and searchable ones with BLE go through
     * connectDevice with a confirmation dialog. The rest go straight to presenter.connectDevice,
     * followed by a posted SelectState(false) event.
     */
    private void onDeviceItemClick(OPDeviceDataView item) {
        OptvDevice deviceInfo = item.getDeviceInfo();
        if (!deviceInfo.isSearchable()) {
            checkDeviceAvailable(item);
        } else {
            if (deviceInfo.hasBleDevice()) {
                connectDevice(deviceInfo, true);
            } else {
                presenter.connectDevice(deviceInfo);
                EventBus.getDefault().post(new SelectState(false));
            }
        }
    }

    /**
     * Returns the scan entry whose SSID matches the current connection, or null when none matches.
     * The connection SSID comes wrapped in double quotes while ScanResult.SSID does not, hence the
     * quote stripping. startScan only requests a new scan; getScanResults returns the results
     * WifiManager already holds.
     */
    private ScanResult getConnectedScanResult() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
        String ssid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        List<ScanResult> wifiList = wifiManager.getScanResults();
        if (ssid != null && wifiList != null && wifiList.size() > 0) {
            for (ScanResult scanResult : wifiList) {
                if (ssid.equals(scanResult.SSID)) {
                    return scanResult;
                }
            }
        }
        return null;
    }

    /**
     * Shows the hotspot item only when a presenter exists, a BLE device is connected, the current
     * device is not old 55Q1 series, TV cast is supported and Wi-Fi is active, checked in that
     * order with short-circuiting.
     */
    private void updateMenuVisibility() {
        hotspotMenuItem.setVisible(presenter != null && presenter.isBleDeviceConnected()
                && isDeviceNotBound()
                && CastManager.isTvCastSupported(getContext())
                && NetworkUtil.isWifiActive(getContext()));
    }

    /**
     * True when TvControlModel's current device is not old 55Q1 series; it needs a current device
     * to exist.
     */
    private boolean isDeviceNotBound() {
        return !TvControlModel.getInstance().getCurrentDevice().isOldVersion55Q1Series();
    }

    @Override
    public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX,
                               int oldScrollY) {
        scrollView.canScrollVertically(-1);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Enables the options menu so onCreateOptionsMenu runs and hotspotMenuItem gets set.
        setHasOptionsMenu(true);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootView.setOnScrollChangeListener(this);
        topView = rootView.findViewById(R.id.top_view);
        deviceImage = rootView.findViewById(R.id.dev_img);
        // The header image comes from the model's current device before any presenter callback
        // arrives.
        currentDevice = TvControlModel.getInstance().getCurrentDevice();
        updateDeviceImage();
        deviceNameText = rootView.findViewById(R.id.dev_name_text);
        otherDeviceList = rootView.findViewById(R.id.other_device_list);
        emptyLayout = rootView.findViewById(com.heytap.msp.account.R.id.empty_layout);
        deviceLayout = rootView.findViewById(R.id.device_layout);
        editImage = rootView.findViewById(R.id.dev_edit_img);
        nameEditText = rootView.findViewById(R.id.dev_edit_text);
        editContainer = rootView.findViewById(R.id.dev_edit_container);
        syncView = rootView.findViewById(R.id.id_sync);
        loadingAnimation = rootView.findViewById(R.id.find_progres);
        otherDeviceTitle = rootView.findViewById(R.id.other_device);
        offlineTips = rootView.findViewById(R.id.dev_name_offline_tips);
        final View devListTitle = rootView.findViewById(R.id.id_dev_list_title);
        bottomLine = rootView.findViewById(com.heytap.msp.account.R.id.bottom_line);
        adjustTopViewHeight();
        syncView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshDeviceList();
            }
        });
        // Any editor action from the keyboard, such as Done, saves the name; returning true
        // consumes it.
        nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                saveDeviceName();
                return true;
            }
        });
        // The list uses the wrap-content layout manager and the adapter built in onCreate.
        otherDeviceList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        otherDeviceList.setHasFixedSize(true);
        otherDeviceList.setAdapter(deviceAdapter);
        otherDeviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Once the list can no longer scroll up, meaning it is at the top, the title's
                // elevation is reset to 0.
                if(!recyclerView.canScrollVertically(-1)){
                    devListTitle.setElevation(0);
                }
            }
        });
        return rootView;
    }

    /**
     * Replaces any earlier timer with a 7-second check every 500 ms that looks for pendingDevice
     * in the presenter's list. Matching uses OptvDevice.equals, and the list's own instance is
     * used afterwards, so its current BLE flag decides the path.
     */
    private void startDeviceScanTimer() {
        if (deviceScanTimer != null) {
            deviceScanTimer.cancel();
        }
        deviceScanTimer = new CountDownTimer(7000, 500) {

            @Override
            public void onFinish() {
                // On timeout the pending request is dropped without connecting.
                pendingDevice = null;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Logger.debug("OPChangeDeviceFragment", "onTick:" + millisUntilFinished);
                if (presenter == null) {
                    return;
                }
                // 查询设备列表中是否存在当前尝试跳转的设备
                List<OptvDevice> devices = presenter.getConnectedDevices();
                if (devices.contains(pendingDevice)) {
                    OptvDevice device = devices.get(devices.indexOf(pendingDevice));
                    if (device.hasBleDevice()) {
                        // A BLE device is connected only once less than 3000 ms remain. For
                        // example, a match seen at 6500 ms just returns and is checked again on
                        // later ticks until the remaining time drops below 3000.
                        if (millisUntilFinished < 3000) {
                            dismissSpinner();
                            // confirm is false, so shareWifi runs without the confirmation dialog
                            // when the Wi-Fi checks pass.
                            connectDevice(device, false);
                        } else {
                            return;
                        }
                    } else {
                        dismissSpinner();
                        // A non-BLE device is connected directly and the host activity is closed.
                        getActivity().finish();
                        ToastUtil.showShortToast(getString(R.string.has_switch_to, device.getName()));
                        presenter.connectDevice(device);
                    }
                    // Clearing pendingDevice and cancelling the timer stop later ticks from
                    // connecting a second time.
                    pendingDevice = null;
                    cancel();
                }
            }
        }.start();
    }

    /**
     * Delivered on the main thread. When Wi-Fi becomes available it waits one second, then rescans
     * and starts the timer that picks up pendingDevice; unavailable events are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiStateChangeEvent(TvConnectionManager.WifiStateEvent wifiStateEvent) {
        Logger.debug("OPChangeDeviceFragment", "onWifiStateChangeEvent, enabled=" + wifiStateEvent.available);
        if (wifiStateEvent.available) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshDeviceList();
                    startDeviceScanTimer();
                }
            },1000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectRefuse(EmptyBean bean) {
        if(spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
    }

    /**
     * Entry point for BLE devices. When isHotspotOn() or ConnectivityUtils.isUnsupported() holds,
     * it checks the Wi-Fi state itself; otherwise it defers to checkAndConnect.
     */
    private void connectDevice(final OptvDevice device, boolean confirm) {
        if (isHotspotOn() || ConnectivityUtils.isUnsupported()) {
            // Without a Wi-Fi connection as reported by the presenter, it only toasts.
            if (!presenter.isWifiConnected()) {
                ToastUtil.showToast(R.string.no_ble_tips);
            } else {
                if (NetworkUtil.isWifiOrApEnabled(getActivity())) {
                    // With Wi-Fi or the hotspot enabled and the device connected, shareWifi is
                    // called with null Wi-Fi info, either after a confirm dialog or at once when
                    // confirm is false, as on the scan timer path.
                    if (presenter.isDeviceConnected(device)) {
                        if (confirm) {
                            Dialog brandDialog = DialogUtils.createConnectTvConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (presenter != null) {
                                        presenter.shareWifi(device, null);
                                    }
                                }
                            });
                            brandDialog.show();
                        } else {
                            presenter.shareWifi(device, null);
                        }
                    } else {
                        ToastUtil.showToast(R.string.no_device_tips);
                    }
                } else {
                    // Neither Wi-Fi nor the hotspot is on. Without cast support, and outside the
                    // unsupported case, it only toasts; otherwise it offers to turn one on.
                    if (!CastManager.isTvCastSupported(getContext()) && !ConnectivityUtils
                            .isUnsupported()) {
                        ToastUtil.showToast(R.string.no_wifi_tips);
                    } else {
                        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(
                                getContext());
                        builder.K(R.string.connect_dlg_title);
                        builder.k(R.array.connect_dlg_items,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Item 0 enables Wi-Fi and item 1 the hotspot; both
                                        // remember the device and show a spinner, and the Wi-Fi
                                        // state event then resumes the connection through
                                        // startDeviceScanTimer.
                                        if (which == 0) {
                                            ((WifiManager) getContext().getApplicationContext()
                                                    .getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
                                            pendingDevice = device;
                                            showOpenWifiDialog(true);
                                        } else if (which == 1) {
                                            WifiApHelper.enableWifiAp(getContext(), null, true);
                                            pendingDevice = device;
                                            showOpenWifiDialog(false);
                                        }

                                    }
                                });
                        builder.s(android.R.string.cancel, null);
                        builder.show();
                    }
                }
            }
        } else {
            checkAndConnect(device);
        }
    }

    /**
     * Runs the same checks as connectDevice, but requires Wi-Fi itself to be enabled and always
     * asks for confirmation. The confirm listener leads to showShareWifiDialog, possibly after the
     * agreement dialog.
     */
    private void checkAndConnect(OptvDevice device) {
        if (!presenter.isWifiConnected()) {
            ToastUtil.showToast(R.string.no_ble_tips);
        } else {
            if (NetworkUtil.isWifiEnabled()) {
                if (presenter.isDeviceConnected(device)) {
                    Dialog brandDialog = DialogUtils.createConnectTvConfirmDialog(getActivity(), new WifiPermissionListener(this, device));
                    brandDialog.show();
                } else {
                    ToastUtil.showToast(R.string.no_device_tips);
                }
            } else {
                ToastUtil.showToast(R.string.no_wifi_tips);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        if (blackListDialog == shownBlackListDialog) {
            blackListDialog = null;
        }
        if (deviceScanTimer != null) {
            deviceScanTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!isAdded()) {
            return;
        }
        inflater.inflate(R.menu.op_find_device_menu, menu);
        hotspotMenuItem = menu.findItem(R.id.id_menu_hotspot);
        updateMenuVisibility();
    }

    /**
     * dialog调整黑名单显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBlackListDialog(TvConnectionManager.ShowScreenEvent showScreenEvent) {

        // Shows the dialog only while the activity is alive and on top, and only when no shared
        // blacklist dialog is already showing; its button just dismisses it.
        if (getActivity() != null && !getActivity().isDestroyed() && AppUtil
                .isTopActivity(getActivity(), getActivity().getClass().getName())) {

            if (blackListDialog == null || !blackListDialog.isShowing()) {
                blackListDialog = DialogUtils.createConnectFailDialog(getActivity(), (dialog, which) -> {
                    dialog.dismiss();
                });
                blackListDialog.show();
                shownBlackListDialog = blackListDialog;
            }
            Log.d("showBlackListDialog", "showBlackListDialog: ");
        }
    }

    /**
     * Package-visible so WifiPermissionListener and PermissionCallback can open it. Without a scan
     * entry for the current network it only toasts. A password is needed when the capabilities
     * contain WPA, wpa, WEP, wep or SAE; for example "[WPA2-PSK-CCMP][ESS]" needs one and "[ESS]"
     * does not.
     */
    final void showShareWifiDialog(OptvDevice device) {
        ScanResult wifiInfo = getConnectedScanResult();
        if (wifiInfo == null) {
            ToastUtil.showToast(R.string.check_wifi_connected);
        } else {
            final String wifiName = wifiInfo.SSID;
            String capabilities = wifiInfo.capabilities;
            Logger.debug("OPChangeDeviceFragment", "current wifi capabilities:" + capabilities);
            final boolean needPassword = capabilities.contains("WPA") || capabilities.contains("wpa")
                    || capabilities.contains("WEP") || capabilities.contains("wep")
                    || capabilities.contains("SAE");

            final LayoutInflater inflater = LayoutInflater.from(getActivity());
            View warpView = inflater.inflate(R.layout.share_wifi_dialog, null);

            final COUIEditText passwordEdit = warpView
                    .findViewById(R.id.wifi_password_content);
            LinearLayout showPasswordLayout = warpView
                    .findViewById(R.id.wifi_strong_encrypt_show_password);
            final CheckBox encryptCheckBox = warpView
                    .findViewById(R.id.wifi_strong_encrypt_checkbox);
            OPTextInputLayout psdLayout = warpView
                    .findViewById(R.id.wifi_password);
            psdLayout.setFocusable(true);
            psdLayout.setFocusableInTouchMode(true);
            // Focus goes to the password input layout when the view is built.
            psdLayout.requestFocus();

            // Tapping the show-password row flips the checkbox and sets the matching
            // transformation, the same mapping the checkbox listener below applies. Moving the
            // selection to the end keeps the cursor after the last character when the
            // transformation changes.
            showPasswordLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (encryptCheckBox.isChecked()) {
                        encryptCheckBox.setChecked(false);
                        passwordEdit
                                .setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordEdit.setSelection(passwordEdit.length());
                    } else {
                        encryptCheckBox.setChecked(true);
                        passwordEdit
                                .setTransformationMethod(
                                        HideReturnsTransformationMethod.getInstance());
                        passwordEdit.setSelection(passwordEdit.length());
                    }
                }
            });

            encryptCheckBox
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton v, boolean checked) {
                            if (checked) {
                                passwordEdit
                                        .setTransformationMethod(
                                                HideReturnsTransformationMethod.getInstance());
                                passwordEdit.setSelection(passwordEdit.length());
                            } else {
                                passwordEdit.setTransformationMethod(
                                        PasswordTransformationMethod.getInstance());
                                passwordEdit.setSelection(passwordEdit.length());
                            }
                        }
                    });

            COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(getActivity());
            builder.L(wifiName);
            builder.s(android.R.string.cancel, null);
            builder.C(R.string.share, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Open networks send a null password together with the network name and
                    // capabilities.
                    String password = null;
                    if (needPassword) {
                        password = passwordEdit.getText().toString();
                    }
                    presenter.shareWifi(device, NetworkUtil.createWifiInfo(wifiName, password, capabilities));
                }
            });
            if (needPassword) {
                builder.N(warpView);
            }
            builder.create().show();
        }
    }

    private void hideLoading() {
        loadingAnimation.setVisibility(View.GONE);
        loadingAnimation.b();
    }

    /**
     * Returns early when h() returns true; otherwise it shows the view with the loading.json asset
     * and its images folder.
     */
    private void showLoadingAnimation() {
        if (loadingAnimation.h())
            return;
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setAnimation("loading.json");
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.j();
    }

    /**
     * Created with the fragment; the delayed runnables posted on it are removed in onDestroy.
     */
    private Handler handler = new Handler();
}
