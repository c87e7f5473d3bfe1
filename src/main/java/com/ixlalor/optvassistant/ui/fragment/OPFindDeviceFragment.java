/*
 * Drives the device-discovery screen: it checks Bluetooth, location permission and GPS before
 * asking FindDevicePresenter to scan, and the presenter reports back through HomeListener
 * callbacks that switch the views between scanning, device list and no-device states. Tapping a
 * device either connects it through the presenter or walks through Wi-Fi, hotspot or password
 * dialogs, handled by this package's listener classes, which write pendingDevice back into this
 * fragment. After a Wi-Fi available event, a countdown polls the presenter's device list until
 * pendingDevice appears and then connects it. These flows share one spinnerDialog field and one
 * Handler, and onDestroy tears down the receiver, EventBus registration, timers and queued
 * runnables.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.COUIRecyclerView;

import com.coui.appcompat.dialog.app.COUIAlertDialog;
import com.coui.appcompat.dialog.app.COUIRotatingSpinnerDialog;
import com.coui.appcompat.widget.COUIEditText;
import com.ixlalor.lib.design.widget.OPTextInputLayout;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.adapter.OPDeviceListAdapter;
import com.ixlalor.optvassistant.base.BaseFragment;
import com.ixlalor.optvassistant.bean.EmptyBean;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.HomeListener;
import com.ixlalor.optvassistant.presenter.FindDevicePresenter;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.state.TvConnectionManager;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.ConnectivityUtils;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.WrapContentLinearLayoutManager;
import com.ixlalor.optvassistant.widget.OPDeviceDataView;
import com.ixlalor.tv.util.Logger;
import com.oplus.anim.EffectiveAnimationView;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.widget.button.style.ButtonStyleHelper;

public class OPFindDeviceFragment extends BaseFragment<HomeListener, FindDevicePresenter> implements HomeListener,
        View.OnClickListener {
    /**
     * Request codes are distinct so results can be told apart: BT_REQUEST_CODE and
     * GPS_REQUEST_CODE return through onActivityResult, and PERMISSION_REQUEST returns through
     * onRequestPermissionsResult.
     */
    private static final int BT_REQUEST_CODE = 3;

    private static final String TAG = "OPFindDeviceFragment";
    private static final int GPS_REQUEST_CODE = 1;
    private static final int PERMISSION_REQUEST = 2;
    private OPDeviceListAdapter deviceAdapter;
    private COUIRecyclerView deviceRecyclerView;
    private ImageView syncButton;
    private View deviceListTitle;
    private ImageView logoImage;
    private TextView statusText;
    private TextView retryButton;
    private View tipsContainer;
    private EffectiveAnimationView progressView;
    private AnimatorSet scanAnimator;
    private COUIRotatingSpinnerDialog spinnerDialog;
    /**
     * Device chosen in the connect-type dialog. ConnectTypeClickListener or
     * ConnectTypeConfirmListener sets it, and startConnectCountdown consumes it, clearing it once
     * connected or when the countdown ends.
     */
    OptvDevice pendingDevice;
    /**
     * Suffixes cycled by the scan animation; the empty last entry makes the text show no dots
     * briefly before starting again with one.
     */
    private String[] loadingDots = {".", "..", "...", ""};

    private BluetoothStateReceiver bluetoothReceiver;
    /**
     * Static, so only one blacklist dialog is shown at a time across fragment instances;
     * shownBlackListDialog remembers the dialog this fragment created, so onDestroy clears only
     * its own.
     */
    public static COUIAlertDialog blackListDialog;
    private Object shownBlackListDialog;

    /**
     * Runs the delayed title change, Wi-Fi timeout and rescan runnables; onWifiStateChangeEvent
     * and onDestroy remove everything queued on it at once.
     */
    private Handler handler=new Handler();
    /**
     * Created by startConnectCountdown and kept so onDestroy can cancel it.
     */
    private CountDownTimer connectCountdown;

    @Override
    protected int getLayoutId() {
        return R.layout.op_find_device_layout;
    }

    /**
     * Explains why a device that is not searchable cannot be used: an outdated TV gets the update
     * toast; otherwise the no-BLE toast is shown when Wi-Fi is not ready or when
     * presenter.openTvByBle returns true.
     */
    private void showBleUnavailableTips(OPDeviceDataView deviceView) {
        OptvDevice device = deviceView.getDeviceInfo();
        if (!device.isNewVersion()) {
            ToastUtil.showToast(R.string.tv_need_update);
        } else {
            if (!presenter.isWifiReady()) {
                ToastUtil.showToast(R.string.no_ble_tips);
            } else if (presenter.openTvByBle(device)) {
                ToastUtil.showToast(R.string.no_ble_tips);
            }
        }
    }

    /**
     * scanAnimator stays null until the first onScanStart, so the null check covers calls from
     * showNoDeviceFound or onDestroy before any scan.
     */
    private void cancelScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }
    }

    /**
     * Gate for the retry button. Bluetooth must be on, and then either the permission path
     * (isLocationEnabled false) or the GPS path must succeed before restartScan runs; every
     * refusal along the way ends in showNoDeviceFound.
     */
    private void requestDeviceScan() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            showNoDeviceFound();
            ToastUtil.showToast(R.string.no_ble_tips);
            return;
        }
        // isLocationEnabled returns CastManager.isTvCastInstalled; when it is false, fine location
        // permission is checked, and an already granted permission goes straight to
        // onPermissionGranted.
        if (!isLocationEnabled()) {
            String[] dynamicPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
            List<String> missingPermissions = new ArrayList<>();
            for (String permission : dynamicPermissions) {
                if (getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permission);
                } else {
                    missingPermissions.add(permission);
                }
            }
            // Missing permissions are first explained in a dialog. Confirming it requests them
            // with PERMISSION_REQUEST, so the answer arrives in onRequestPermissionsResult;
            // declining shows the no-device state.
            if (!missingPermissions.isEmpty()) {
                final String[] missing = missingPermissions.toArray(new String[missingPermissions.size()]);
                DialogUtils.showLocationPermissionDialog(getContext(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                OPFindDeviceFragment.this.requestPermissions(missing, PERMISSION_REQUEST);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showNoDeviceFound();
                            }
                        });
            }
        } else {
            // With GPS off, two dialogs are chained: the location dialog leads to the GPS dialog,
            // whose confirm opens system location settings with GPS_REQUEST_CODE, so
            // onActivityResult checks GPS again on return.
            if (!presenter.isGpsEnabled()) {
                DialogUtils.showLocationPermissionDialog(getContext(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DialogUtils.showGpsDialog(getContext(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, GPS_REQUEST_CODE);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showNoDeviceFound();
                                    }
                                });
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showNoDeviceFound();
                            }
                        });
            } else {
                restartScan();
            }
        }
    }

    @Override
    protected FindDevicePresenter createPresenter() {
        return new FindDevicePresenter(getActivity());
    }

    /**
     * The AnimatorSet is built once and filled by startScanAnimation, which needs the field
     * already assigned because it adds its listener to it; later scans only restart the same set.
     */
    @Override
    public void onScanStart() {
        if (scanAnimator == null) {
            scanAnimator = new AnimatorSet();
            startScanAnimation();
        }
        scanAnimator.start();
    }

    /**
     * Replaces spinnerDialog with a new spinner titled for Wi-Fi (true) or hotspot (false);
     * startConnectCountdown and scheduleWifiTimeout later dismiss this same field.
     */
    public void showOpenWifiDialog(boolean showWifi) {
        spinnerDialog = new COUIRotatingSpinnerDialog(getActivity());
        spinnerDialog.setTitle(getString(showWifi ? R.string.open_wifi_tips : R.string.open_hotspot_tips));
        spinnerDialog.show();
    }

    /**
     * Precondition: spinnerDialog is already set, as it is after showOpenWifiDialog;
     * startConnectCountdown calls this before connecting.
     */
    public void dismissSpinner() {
        if (spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
    }

    /**
     * Error state: stops the scan animation; hides the list, its title, the sync button and the
     * progress view; and shows the error logo, message and retry button.
     */
    @Override
    public void showNoDeviceFound() {
        cancelScanAnimation();
        deviceListTitle.setVisibility(View.GONE);
        deviceRecyclerView.setVisibility(View.GONE);
        syncButton.setVisibility(View.GONE);
        hideProgress();
        tipsContainer.setVisibility(View.VISIBLE);
        logoImage.setImageResource(R.drawable.tv_icon_l_error);
        statusText.setText(R.string.no_device_found);
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSpinner() {
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
    }

    public void setupActionBar(ActionBar actionBar) {
        actionBar.show();
        actionBar.setTitle(R.string.find_device_tips);
    }

    /**
     * spinnerDialog must already exist here, since isShowing is called without a null check.
     */
    @Override
    public void onScanStopped() {
        ConnectAspect.getInstance().reportHotspotShareSuccess();
        if (spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
    }

    /**
     * After a failed connect, the spinner is closed and a new scan starts so the list is fresh for
     * another attempt.
     */
    @Override
    public void onConnectFailed() {
        if (spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        ToastUtil.showToast(R.string.connect_dev_fail);
        restartScan();
    }

    /**
     * Reports connect type 0 and shows a new spinner whose cancellation stops the presenter's
     * scan; showConnectingTitle later renames it while it is still showing.
     */
    @Override
    public void showShareWifiProgress() {
        ConnectAspect.reportConnectType(0);
        spinnerDialog = new COUIRotatingSpinnerDialog(getActivity());
        spinnerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (presenter != null) {
                    presenter.stopScan();
                }
            }
        });
        spinnerDialog.setTitle(getString(R.string.share_wifi_tips));
        spinnerDialog.show();
    }

    /**
     * Finds the scan entry for the network the phone is connected to. getConnectionInfo returns a
     * text SSID wrapped in quotes, so the quotes are stripped before comparing with
     * ScanResult.SSID. startScan only requests a new scan, so getScanResults returns whatever
     * results are already available. The first entry with that SSID is returned, or null when
     * there are no results or none matches.
     */
    private ScanResult getCurrentScanResult() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
        WifiInfo connectInfo = wifiManager.getConnectionInfo();
        String networkName = connectInfo.getSSID().replace("\"", "");
        List<ScanResult> results = wifiManager.getScanResults();
        if (networkName != null && results != null && results.size() > 0) {
            for (ScanResult res : results) {
                if (networkName.equals(res.SSID)) {
                    return res;
                }
            }
        }
        return null;
    }

    /**
     * A device that is not searchable only gets an explanation toast. A searchable device with BLE
     * goes through connectDevice as a user click, and any other device is connected directly by
     * the presenter.
     */
    private void handleItemClick(OPDeviceDataView deviceView) {
        Log.d(TAG, "handleItemClick: ");
        OptvDevice device = deviceView.getDeviceInfo();
        if(!device.isSearchable()){
            showBleUnavailableTips(deviceView);
            Log.d(TAG, "handleItemClick: bleOpenTV");
        }else {
            if(device.hasBleDevice()) {
                //start connect
                connectDevice(device, true);
                Log.d(TAG, "handleItemClick: tryToStartConnect");
            }else {
                presenter.connectTv(device);
                Log.d(TAG, "handleItemClick: connected");
            }
        }
    }

    /**
     * This value selects the permission path in requestDeviceScan, the Bluetooth receiver
     * registration in onActivityCreated and the Wi-Fi-only path in connectDevice.
     */
    private boolean isLocationEnabled() {
        return CastManager.isTvCastInstalled(getContext());
    }

    private void hideProgress() {
        progressView.setVisibility(View.GONE);
        progressView.b();
    }

    /**
     * Devices are known: stop the scan animation and the progress view, and offer the sync button
     * for a manual rescan.
     */
    @Override
    public void showDeviceFound() {
        cancelScanAnimation();
        hideProgress();
        syncButton.setVisibility(View.VISIBLE);
    }

    /**
     * Renames the spinner after 1000 ms, but only if it still exists and is showing, since the
     * connection may have finished or failed in the meantime.
     */
    @Override
    public void showConnectingTitle() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (spinnerDialog != null && spinnerDialog.isShowing()) {
                    spinnerDialog.setTitle(getString(R.string.connect_dev_tips));
                }
            }
        }, 1000);
    }

    /**
     * Shared entry point for every rescan, whether from retry, sync, a Bluetooth change, a
     * permission grant or a failure: show loading first, then ask the presenter to start finding.
     */
    @Override
    public void restartScan() {
        showLoading();
        if (presenter != null) {
            presenter.startFind();
        }
    }

    /**
     * Switches to the progress view only when the device list is on screen; in the empty or error
     * state the layout is left as it is.
     */
    @Override
    public void showLoading() {
        if (deviceRecyclerView.isShown()) {
            syncButton.setVisibility(View.GONE);
            showProgress();
        }
    }

    /**
     * Moves from the tips view to the list view; the progress view stays visible here until
     * showDeviceFound hides it.
     */
    @Override
    public void showDeviceList() {
        cancelScanAnimation();
        deviceListTitle.setVisibility(View.VISIBLE);
        deviceRecyclerView.setVisibility(View.VISIBLE);
        showProgress();
        syncButton.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        tipsContainer.setVisibility(View.GONE);
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataChanged() {
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Registers for EventBus before scanning, so Wi-Fi, refusal and blacklist events are received.
     * The Bluetooth receiver is registered only when isLocationEnabled is true, which is why
     * onDestroy checks it for null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);

        if (isLocationEnabled()) {
            bluetoothReceiver = new BluetoothStateReceiver();
            IntentFilter bluetoothFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            getContext().registerReceiver(bluetoothReceiver, bluetoothFilter);
        }
        Log.d("OPTVState", "onActivityCreated: findDevice");
        presenter.startFind();
    }

    /**
     * GPS_REQUEST_CODE returns from system location settings; GPS is checked again because the
     * user may have left it off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "onActivityResult, requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (requestCode == BT_REQUEST_CODE) {
            restartScan();
        } else if (requestCode == GPS_REQUEST_CODE) {
            if (!presenter.isGpsEnabled()) {
                showNoDeviceFound();
            } else {
                restartScan();
            }
        }
    }

    /**
     * Sync rescans at once; retry first resets the status view to searching and then runs every
     * check in requestDeviceScan again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_sync:
                restartScan();
                break;
            case R.id.btn_retry:
                logoImage.setImageResource(R.drawable.tv_frame_s);
                statusText.setText(R.string.find_device_ing);
                retryButton.setVisibility(View.GONE);
                requestDeviceScan();
                break;
        }
    }

    /**
     * Closes the spinner when an EmptyBean event arrives on the main thread; spinnerDialog must
     * already exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectRefuse(EmptyBean event) {
        if (spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
    }

    /**
     * The adapter is built here from the presenter's device list, with a click handler that routes
     * each OPDeviceDataView to handleItemClick; onCreateView attaches it to the recycler, so it
     * must exist before the view is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceAdapter = new OPDeviceListAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick((OPDeviceDataView) v);
            }
        }, presenter.getDevices());
    }

    /**
     * Nothing is inflated once the fragment is no longer added. The power item is visible only
     * when a presenter exists, a TV is bound and that TV is currently connected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!isAdded()) {
            return;
        }
        inflater.inflate(R.menu.op_power_menu, menu);
        MenuItem powerItem = menu.findItem(R.id.id_menu_power);
        powerItem.setVisible(presenter != null && presenter.hasTvBound() && presenter.isCurrentConnected());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        // Views are looked up in the layout the base class inflates; the retry and sync buttons
        // share this fragment's onClick.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        deviceRecyclerView = rootView.findViewById(R.id.device_list);
        syncButton = rootView.findViewById(R.id.id_sync);
        deviceListTitle = rootView.findViewById(R.id.device_list_title);
        logoImage = rootView.findViewById(R.id.id_tv_logo);
        statusText = rootView.findViewById(R.id.find_tv_status);
        tipsContainer = rootView.findViewById(R.id.tips_container);
        retryButton = rootView.findViewById(R.id.btn_retry);
        progressView = rootView.findViewById(R.id.find_progres);
        retryButton.setOnClickListener(this);
        syncButton.setOnClickListener(this);
        ButtonStyleHelper.apply(retryButton);
        deviceRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        deviceRecyclerView.setHasFixedSize(true);
        deviceRecyclerView.setAdapter(deviceAdapter);
        return rootView;
    }

    /**
     * Queued handler runnables and the countdown are removed so none of them touch views or the
     * presenter after destruction. The static blacklist dialog reference is cleared only if this
     * fragment created it, and the receiver is unregistered only if it was registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (blackListDialog == shownBlackListDialog) {
            blackListDialog = null;
        }
        if (bluetoothReceiver != null) {
            getContext().unregisterReceiver(bluetoothReceiver);
        }
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        deviceAdapter.clearContext();
        deviceAdapter = null;
        cancelScanAnimation();
        handler.removeCallbacksAndMessages(null);
        if (connectCountdown != null) {
            connectCountdown.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The power item is always consumed; a toast is shown while the presenter reports that the TV
     * is connecting.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != R.id.id_menu_power) {
            return super.onOptionsItemSelected(item);
        }
        if (presenter.isTvConnecting()) {
            ToastUtil.showToast(R.string.no_ble_tips);
        }
        return true;
    }

    /**
     * Empty grant results, as when the request is interrupted, are ignored. Otherwise each
     * permission is handled on its own, and a denial ends in the no-device state.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0) {
            for (int index = 0; index < grantResults.length; ++index) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permissions[index]);
                } else {
                    onPermissionDenied(permissions[index]);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("OPTVState", "onActivityCreated: findDevice2");
    }

    /**
     * Once Wi-Fi is available, every queued runnable is dropped, including the 8000 ms timeout
     * from scheduleWifiTimeout, so its no-Wi-Fi toast cannot fire. 1000 ms later the list is
     * rescanned and the connect countdown starts. Events with available false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiStateChangeEvent(TvConnectionManager.WifiStateEvent event) {
        Logger.debug(TAG, "onWifiStateChangeEvent, enabled=" + event.available);
        if (event.available) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    restartScan();
                    startConnectCountdown();
                }
            }, 1000l);
        }
    }

    /**
     * A share failure reports the failure, closes the spinner, shows a toast and rescans.
     */
    @Override
    public void onShareWifiFailed() {
        ConnectAspect.getInstance().reportHotspotShareFail();
        if (spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
        ToastUtil.showToast(R.string.share_wifi_fail);
        restartScan();
    }

    /**
     * Any denied permission ends in the error state.
     */
    private void onPermissionDenied(String permission) {
        showNoDeviceFound();
    }

    /**
     * Only ACCESS_FINE_LOCATION is handled, and other permissions do nothing. With GPS off, the
     * GPS dialog leads to system settings via GPS_REQUEST_CODE; with GPS on, scanning starts.
     */
    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                if (!presenter.isGpsEnabled()) {
                    DialogUtils.showGpsDialog(getContext(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, GPS_REQUEST_CODE);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showNoDeviceFound();
                        }
                    });
                } else {
                    restartScan();
                }
                break;
        }
    }

    /**
     * Unless the first check returns early, the view is made visible and given the loading.json
     * animation with its images folder each time.
     */
    private void showProgress() {
        if (progressView.h()) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        progressView.setAnimation("loading.json");
        progressView.setImageAssetsFolder("images");
        progressView.j();
    }

    /**
     * Shares the phone's current Wi-Fi with the device. The scan entry of the connected network
     * supplies the SSID and capabilities; without one, a check-Wi-Fi toast ends the flow. The
     * share action passes the SSID, the password (null for open networks) and the capabilities to
     * NetworkUtil.createWifiInfo, then calls presenter.startShareWifi.
     */
    final void showWifiPasswordDialog(final OptvDevice device) {
        final ScanResult wifi = getCurrentScanResult();
        if (wifi == null) {
            ToastUtil.showToast(R.string.check_wifi_connected);
            return;
        }
        final String networkName = wifi.SSID;
        final String algor = wifi.capabilities;
        Logger.debug(TAG, "current wifi capabilities:" + algor);
        View viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.share_wifi_dialog, null);
        final COUIEditText pwdEdit = viewContent.findViewById(R.id.wifi_password_content);
        LinearLayout showPwdLinear = viewContent.findViewById(R.id.wifi_strong_encrypt_show_password);
        final CheckBox showPwdCkb = viewContent.findViewById(R.id.wifi_strong_encrypt_checkbox);
        OPTextInputLayout pwdInputLayout = viewContent.findViewById(R.id.wifi_password);
        pwdInputLayout.setFocusable(true);
        pwdInputLayout.setFocusableInTouchMode(true);
        pwdInputLayout.requestFocus();
        // Secured networks are recognised by substrings of the capabilities string:
        // "[WPA2-PSK-CCMP][ESS]" contains WPA and needs a password, while "[ESS]" does not, so the
        // password view is left out and a null password is sent.
        final boolean needPassword = algor.contains("WPA") || algor.contains("wpa") || algor.contains("WEP") || algor.contains("wep") || algor.contains("SAE");
        // Tapping the row toggles the checkbox and the transformation together; setSelection puts
        // the cursor back at the end after the text display changes.
        showPwdLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPwdCkb.isChecked()) {
                    showPwdCkb.setChecked(false);
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEdit.setSelection(pwdEdit.length());
                } else {
                    showPwdCkb.setChecked(true);
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdEdit.setSelection(pwdEdit.length());
                }
            }
        });
        // The checkbox's own listener applies the same transformation, so tapping either the row
        // or the box leaves text visibility matching the check state.
        showPwdCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdEdit.setSelection(pwdEdit.length());
                } else {
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEdit.setSelection(pwdEdit.length());
                }
            }
        });
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(getActivity());
        builder.L(networkName);
        builder.s(android.R.string.cancel, null);
        builder.C(R.string.share, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String pwd = needPassword ? pwdEdit.getText().toString() : null;
                presenter.startShareWifi(device, NetworkUtil.createWifiInfo(networkName, pwd, algor));
            }
        });
        // The password view goes into the dialog only for secured networks, matching the null
        // password used for open ones.
        if (needPassword) {
            builder.N(viewContent);
        }
        builder.create().show();
    }

    /**
     * 8000 ms after Wi-Fi is switched on, if Wi-Fi is enabled but still not connected, the spinner
     * is closed and a no-Wi-Fi toast is shown; a Wi-Fi available event before then removes this
     * runnable.
     */
    final void scheduleWifiTimeout() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtil.isWifiEnabled() && !NetworkUtil.isWifiActive(getContext())) {
                    if (spinnerDialog.isShowing()) {
                        spinnerDialog.dismiss();
                    }
                    ToastUtil.showToast(R.string.no_wifi_tips);
                }
            }
        }, 8000);
    }

    /**
     * Fills scanAnimator with two endless linear animators played together: the logo alpha goes
     * from 255 to 150 and back every 3000 ms, and an index runs from 0 to 4 every 2000 ms to pick
     * the dot suffix.
     */
    private void startScanAnimation() {
        ValueAnimator alphaValues = ValueAnimator.ofInt(255, 150, 255);
        alphaValues.setDuration(3000L);
        alphaValues.setInterpolator(new LinearInterpolator());
        alphaValues.setRepeatCount(ValueAnimator.INFINITE);
        alphaValues.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alphaValue = (int) animation.getAnimatedValue();
                logoImage.setImageAlpha(alphaValue);
            }
        });
        ValueAnimator dotValues = ValueAnimator.ofInt(0, 4);
        dotValues.setDuration(2000L);
        dotValues.setInterpolator(new LinearInterpolator());
        dotValues.setRepeatCount(ValueAnimator.INFINITE);
        dotValues.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int dotIndex = (int) animation.getAnimatedValue();
                // The modulo keeps the end value in range: 0 gives ".", 1 gives "..", 2 gives
                // "...", 3 gives "", and 4 wraps to index 0, which gives ".".
                String dots = loadingDots[dotIndex % loadingDots.length];
                statusText.setText(getString(R.string.find_device_ing) + dots);
            }
        });
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            // When the set ends, the status text returns to wrap-content width and the logo
            // becomes fully opaque again.
            @Override
            public void onAnimationEnd(Animator animation) {
                LinearLayout.LayoutParams pl = (LinearLayout.LayoutParams) statusText.getLayoutParams();
                pl.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                statusText.setLayoutParams(pl);
                logoImage.setImageAlpha(255);
            }

            // At start, the status text is fixed to the width of the three-dot text, the longest
            // variant, so the label does not change width as the dots cycle.
            @Override
            public void onAnimationStart(Animator animation) {
                TextPaint paint = statusText.getPaint();
                String text = getString(R.string.find_device_ing) + loadingDots[2];
                LinearLayout.LayoutParams pl = (LinearLayout.LayoutParams) statusText.getLayoutParams();
                pl.width = (int) paint.measureText(text);
                statusText.setLayoutParams(pl);
            }
        });
        scanAnimator.playTogether(alphaValues, dotValues);
    }

    // Waits for the pending device to show up in the device list, then connects to it.
    private void startConnectCountdown() {
        // Checks every 500 ms for 7000 ms. A matching device without BLE is connected on the first
        // tick it appears. A device with BLE is connected only once fewer than 3000 ms remain,
        // that is from about 4000 ms after start; earlier ticks return without cancelling.
        // Matching uses contains and indexOf, so it relies on OptvDevice equality, and the
        // presenter's own instance is the one passed on.
        connectCountdown = new CountDownTimer(7000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.debug(TAG, "onTick:" + millisUntilFinished);
                if (presenter == null) {
                    return;
                }
                List<OptvDevice> list = presenter.getDevices();
                if (list.contains(pendingDevice)) {
                    OptvDevice device = list.get(list.indexOf(pendingDevice));
                    if (device.hasBleDevice()) {
                        if (millisUntilFinished < 3000) {
                            dismissSpinner();
                            connectDevice(device, false);
                        } else {
                            //ignore
                            return;
                        }
                    } else {
                        dismissSpinner();
                        presenter.connectTv(device);
                    }
                    // Clearing pendingDevice and cancelling stop later ticks from connecting
                    // again; onFinish also clears it when no match arrives in time.
                    pendingDevice = null;
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                pendingDevice = null;
            }
        }.start();
    }

    /**
     * Chooses how to reach the device. If isLocationEnabled and ConnectivityUtils.isUnsupported
     * are both false, connectWithWifiCheck takes over. With Wi-Fi or the hotspot on and the device
     * connected, Wi-Fi is shared with null info; only a user click gets a confirm dialog first,
     * while the countdown path shares directly. With both off, a dialog lets the user pick Wi-Fi
     * or the hotspot through ConnectTypeClickListener, unless cast support is missing and
     * isUnsupported is false.
     */
    private void connectDevice(final OptvDevice device, boolean userClick) {
        if (!isLocationEnabled() && !ConnectivityUtils.isUnsupported()) {
            connectWithWifiCheck(device);
            return;
        }
        if (!presenter.isWifiReady()) {
            ToastUtil.showToast(R.string.no_ble_tips);
            return;
        }
        if (NetworkUtil.isWifiOrApEnabled(getActivity())) {
            if (presenter.isDeviceConnected(device)) {
                if (userClick) {
                    DialogUtils.createConnectTvConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (presenter != null) {
                                presenter.startShareWifi(device, null);
                            }
                        }
                    }).show();
                } else if (presenter != null) {
                    presenter.startShareWifi(device, null);
                }
            } else {
                ToastUtil.showToast(R.string.no_device_tips);
            }
        } else {
            if (!CastManager.isTvCastSupported(getContext()) && !ConnectivityUtils.isUnsupported()) {
                ToastUtil.showToast(R.string.no_wifi_tips);
            } else {
                COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(getContext());
                builder.K(R.string.connect_dlg_title);
                builder.k(R.array.connect_dlg_items, new ConnectTypeClickListener(this, device));
                builder.s(android.R.string.cancel, null);
                builder.show();
            }
        }
    }

    /**
     * Wi-Fi-only variant that connectDevice defers to, where a hotspot does not count. Its confirm
     * dialog goes to WifiConnectClickListener, which leads to the statement check and the password
     * dialog.
     */
    private void connectWithWifiCheck(OptvDevice device) {
        if (!presenter.isWifiReady()) {
            ToastUtil.showToast(R.string.no_ble_tips);
            return;
        }
        if (NetworkUtil.isWifiEnabled()) {
            if (presenter.isDeviceConnected(device)) {
                DialogUtils.createConnectTvConfirmDialog(getActivity(), new WifiConnectClickListener(this, device)).show();
            } else {
                ToastUtil.showToast(R.string.no_device_tips);
            }
        } else {
            ToastUtil.showToast(R.string.no_wifi_tips);
        }
    }

    /**
     * Rescans only on the settled STATE_ON and STATE_OFF values and ignores the turning states in
     * between, so each toggle triggers one scan.
     */
    class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    restartScan();
                }
            }
        }
    }


    /**
     * Skips when the activity is gone or not in front, and while a blacklist dialog from any
     * instance is still showing, so only one is on screen; the dialog's button just dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBlackListDialog(TvConnectionManager.ShowScreenEvent showScreenEvent) {
        if (getActivity()==null || getActivity().isDestroyed()) return;
        if (!AppUtil.isTopActivity(getActivity(), getActivity().getClass().getName())) return;
        if (blackListDialog==null || !blackListDialog.isShowing()) {
            blackListDialog= DialogUtils.createConnectFailDialog(getActivity(), ((dialog, which) -> {
                dialog.dismiss();
            }));
            blackListDialog.show();
            shownBlackListDialog = blackListDialog;
        }
        Log.d("showBlackListDialog", "onUserStatementAgreed: ");
    }



}
