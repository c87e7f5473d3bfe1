/*
 * Runs a device-switching screen: a timed discovery cycle, a merged list of known and BLE-scanned
 * devices, and switching, Wi-Fi sharing and hotspot sharing through the TV control model.
 * startScan clears the source lists and schedules Handler tasks. Scan results and device reports
 * arrive through the overridden callbacks and update mConnectedBleDevices, which
 * getConnectedDevices hands out. Connection outcomes come back through onConnectionChanged and
 * onConnected, which cancel the timeout tasks that shareWifi and shareHotspot post. All Runnables
 * share one Handler, and detachView removes every pending one.
 */
package com.ixlalor.optvassistant.presenter;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.database.DeviceManager;
import com.ixlalor.optvassistant.manager.BleScanListener;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.manager.TvCastConnector;
import com.ixlalor.optvassistant.mvp.PlayerListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.utils.ConnectivityUtils;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.WifiApHelper;
import com.ixlalor.tv.ble.BleDevice;
import com.ixlalor.tv.call.api.FinishListener;
import com.ixlalor.tv.call.api.transport.BleAdvertiser;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeDevPresenter extends BasePresenter<PlayerListener> implements BleScanListener {
    /**
     * Delay from startScan to the refresh that ends the scan, and again from that refresh to the
     * sync hint: a scan started at 0 s is merged at 7 s and hints at 14 s.
     */
    private static final int BLE_AP_SCAN_TIME = 7 * 1000;
    /**
     * Delay before mStopBleSearchTask starts the BLE search, so the search begins 3 s into the 7 s
     * scan window.
     */
    private static final int BLE_AP_START_SCAN_TIME = 3*1000;
    /**
     * How long shareHotspot waits for the device to come back bound before
     * mShareHotspotTimeoutTask reports failure.
     */
    private static final int SHARE_HOTSPOT_TIME_OUT = 20*1000;

    private Handler mHandler;
    private TvControlModel tvDeviceModel;
    private TvCastConnector wifiShareManager;
    private BleAdvertiser bleOpenTvApi;
    /**
     * True while a scan cycle runs. startScan sets it; the refresh task or stopWifiShare clears
     * it. It is passed to the view's updateSyncState.
     */
    private boolean mBleScanned = false;
    /**
     * True from shareWifi until onConnected, onConnectionChanged or the connect-lost task settles
     * the outcome, so onConnected reports a switch or failure only for a connection started here.
     */
    private boolean mBleConnect = false;
    /**
     * The list shown by the view. getConnectedDevices returns this same instance.
     */
    private List<OptvDevice> mConnectedBleDevices = new ArrayList();
    private List<OptvDevice> mHistoryDevices = new ArrayList();
    private List<OptvDevice> mScannedBleDevices = new ArrayList();
    private List<OptvDevice> mPendingBleDevices = new ArrayList<>();

    /**
     * Runs BLE_AP_SCAN_TIME after a refresh and asks an attached view to show the sync hint;
     * shareWifi removes it so the hint does not appear during a connection.
     */
    private Runnable mStopSearchTask = new Runnable() {
        @Override
        public void run() {
            if (ChangeDevPresenter.this.isViewAttached2()) {
                ChangeDevPresenter.this.getView2().showSyncHint();
            }
        }
    };

    /**
     * Starts the BLE search 3 s after startScan by calling findDevice, but only when Wi-Fi is
     * ready and GPS is on; otherwise no BLE search runs in this cycle.
     */
    private Runnable mStopBleSearchTask = new Runnable() {
        @Override
        public void run() {
            if (ChangeDevPresenter.this.isWifiConnected() && ChangeDevPresenter.this.isGpsEnabled()) {
                Logger.debug("OPChangeDevPresenter", "start searching ble dev after 3s");
                ChangeDevPresenter.this.wifiShareManager.findDevice();
                ConnectivityUtils.onBleSearchStarted();
            }
        }
    };

    // Merges history, scanned and pending devices into the shown list once a scan ends
    private Runnable mRefreshTask = new Runnable() {
        @Override
        public void run() {
            // The merge keeps the first equal entry in the order history, scanned, pending:
            // history [A,B] and scanned [B,C] give [A,B,C]. mBleScanned is cleared first, so the
            // view receives false.
            if (ChangeDevPresenter.this.isViewAttached2()) {
                ChangeDevPresenter.this.mBleScanned = false;
                ChangeDevPresenter.this.wifiShareManager.cancelScan(false);
                List<OptvDevice> mergedList = new ArrayList(ChangeDevPresenter.this.mHistoryDevices);
                for (OptvDevice device : ChangeDevPresenter.this.mScannedBleDevices) {
                    if (mergedList.indexOf(device) == -1) {
                        mergedList.add(device);
                    }
                }
                for (OptvDevice pending : ChangeDevPresenter.this.mPendingBleDevices) {
                    if (mergedList.indexOf(pending) == -1) {
                        mergedList.add(pending);
                    }
                }
                // The shown list is refilled in place rather than replaced, so anyone holding the
                // reference from getConnectedDevices sees the new content.
                ChangeDevPresenter.this.mConnectedBleDevices.clear();
                ChangeDevPresenter.this.mConnectedBleDevices.addAll(mergedList);
                ChangeDevPresenter.this.getView2().updateSyncState(ChangeDevPresenter.this.mBleScanned);
                ChangeDevPresenter.this.getView2().refreshDeviceList();
                // Schedules the sync hint one scan period after the list is shown.
                ChangeDevPresenter.this.mHandler.postDelayed(ChangeDevPresenter.this.mStopSearchTask, ChangeDevPresenter.BLE_AP_SCAN_TIME);
            }
        }
    };

    /**
     * A successful onConnectionChanged posts this for 20 s. If onConnected has not removed it by
     * then, the pending connection counts as lost and the view is told it failed.
     */
    private Runnable mConnectLostTask = new Runnable() {
        @Override
        public void run() {
            ChangeDevPresenter.this.mBleConnect = false;
            if (!ChangeDevPresenter.this.isViewAttached2()) {
                return;
            }
            ChangeDevPresenter.this.getView2().onConnectFail();
        }
    };

    /**
     * Fires when shareHotspot gets neither onFail nor a bound device in time. It clears the
     * mirroring flag that onConnected checks, and it resets the model's data manager even when no
     * view is attached.
     */
    private Runnable mShareHotspotTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug("OPChangeDevPresenter", "shareHotspotViaWifi timeout");
            ChangeDevPresenter.this.tvDeviceModel.setMirroring(false);
            if (ChangeDevPresenter.this.isViewAttached2()) {
                ChangeDevPresenter.this.getView2().onDeviceListRefresh();
                ToastUtil.showToast(R.string.change_wifi_to_hotspot_error);
            }
            ChangeDevPresenter.this.tvDeviceModel.resetDataManager();
        }
    };

    public ChangeDevPresenter(Context context) {
        // A no-argument Handler uses the constructing thread's Looper, so every posted task runs
        // on that thread.
        this.mHandler = new Handler();
        this.tvDeviceModel = TvControlModel.getInstance();
        this.wifiShareManager = new TvCastConnector(context);
        new DeviceManager(OPTVAssistApp.getAppContext());
        this.bleOpenTvApi = new BleAdvertiser();
    }

    /**
     * Every result passes when the cast version code is 1 or the manufacturer id is 1946.
     * Otherwise a result passes only if its Bluetooth MAC matches, ignoring case, an entry already
     * in mConnectedBleDevices; an empty name is then filled from that entry, so onScanDevice keeps
     * it.
     */
    private boolean isDeviceAllowed(BleDevice opdev) {
        if (CastManager.getTvCastVersionCode(OPTVAssistApp.getAppContext()) == 1) {
            return true;
        }
        if (opdev.getManufacturerId() == 1946) {
            return true;
        }
        for (OptvDevice device : this.mConnectedBleDevices) {
            if (device.getBlueMac().equalsIgnoreCase(opdev.getAddress())) {
                if (TextUtils.isEmpty(opdev.getName())) {
                    opdev.setName(device.getName());
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Detaches the BLE record from the current device so that a new scan can reattach it through
     * onScanDevice.
     */
    private void clearCurrentBleDevice() {
        OptvDevice device = this.tvDeviceModel.getCurrentDevice();
        if (device != null) {
            device.setBleDevice(null);
        }
    }

    @Override
    public void attachView(PlayerListener view) {
        super.attachView(view);
        this.tvDeviceModel.addOnTvDataChangeListener(this);
        // onConnected runs right after registration so the view shows the current device's state
        // at once; the connector callback is set last.
        onConnected();
        this.wifiShareManager.setCallback(this);
    }

    /**
     * Returns true only when Bluetooth is off or device is null. It returns false when the
     * advertiser is missing and also after starting it, which also shows a tip toast.
     */
    public boolean bleOpenTv(OptvDevice device) {
        if (!ConnectivityUtils.isBluetoothEnabled(OPTVAssistApp.getAppContext()) || device == null) {
            Logger.debug("OPChangeDevPresenter", "bleOpenTV fail");
            return true;
        } else if (this.bleOpenTvApi == null) {
            return false;
        } else {
            this.bleOpenTvApi.start(OPTVAssistApp.getAppContext(), device.getBlueMac());
            ToastUtil.showToast(R.string.ble_opentv_tips);
            return false;
        }
    }

    /**
     * Unlike the refresh task, this stops scanning without merging the lists or notifying the
     * view, and leaves already posted tasks in place.
     */
    public void stopWifiShare() {
        this.mBleScanned = false;
        this.wifiShareManager.cancelScan(false);
    }

    public void connectDevice(final OptvDevice device) {
        // Pending timers go first, then the refresh runs at once. This ends the scan now and stops
        // the 7 s refresh from running later. The refresh itself posts the sync hint.
        this.mHandler.removeCallbacks(this.mConnectLostTask);
        this.mHandler.removeCallbacks(this.mRefreshTask);
        this.mHandler.removeCallbacks(this.mStopBleSearchTask);
        this.mRefreshTask.run();
        // Captured before startMirror so the callback can return the device being left to both
        // lists.
        final OptvDevice previousDevice = this.tvDeviceModel.getCurrentDevice();
        this.tvDeviceModel.startMirror(device, true, new ConnectionCallback() {
            @Override
            public void onReady() {
                OptvDevice optvDevice = ChangeDevPresenter.this.tvDeviceModel.getCurrentDevice();
                Logger.debug("OPChangeDevPresenter", "onConnectSuccess code：" + (previousDevice != null ? previousDevice.getName() : null) + "   " + device.getName() + "  " + optvDevice.getName());
                // On success the new device leaves both lists and the previous one joins them, so
                // the list offers the devices one can switch to.
                ChangeDevPresenter.this.mConnectedBleDevices.remove(device);
                ChangeDevPresenter.this.mHistoryDevices.remove(device);
                if (previousDevice != null) {
                    ChangeDevPresenter.this.mConnectedBleDevices.add(previousDevice);
                    ChangeDevPresenter.this.mHistoryDevices.add(previousDevice);
                }
                if (ChangeDevPresenter.this.isViewAttached2()) {
                    ChangeDevPresenter.this.getView2().updateSyncState(ChangeDevPresenter.this.mBleScanned);
                }
            }

            @Override
            public void onVolumeChanged(int errorCode) {
                // Only logs the code; the lists and the view stay as they were.
                Logger.debug("OPChangeDevPresenter", "onConnectFailed code：" + errorCode);
            }
        });
    }

    public void startScan() {
        // Nothing starts while no view is attached.
        if (!isViewAttached2()) {
            return;
        }
        // Resets the source lists and timers for a new cycle: BLE search at 3 s, refresh at 7 s.
        // mConnectedBleDevices is kept, so isDeviceAllowed can still match against it.
        this.mBleScanned = true;
        this.mHistoryDevices.clear();
        this.mScannedBleDevices.clear();
        this.mPendingBleDevices.clear();
        this.mHandler.removeCallbacks(this.mRefreshTask);
        this.mHandler.removeCallbacks(this.mStopSearchTask);
        this.mHandler.removeCallbacks(this.mStopBleSearchTask);
        this.mHandler.postDelayed(this.mRefreshTask, BLE_AP_SCAN_TIME);
        clearCurrentBleDevice();
        if (NetworkUtil.isWifiOrApEnabled(OPTVAssistApp.getAppContext())) {
            this.tvDeviceModel.acceptCall();
        }
        this.mHandler.postDelayed(this.mStopBleSearchTask, BLE_AP_START_SCAN_TIME);
    }

    public List<OptvDevice> getConnectedDevices() {
        return this.mConnectedBleDevices;
    }

    /**
     * A null argument means the current device. The result is true only when that device carries a
     * BLE record, which onScanDevice sets for the current device.
     */
    public boolean isDeviceConnected(OptvDevice optvDevice) {
        if (optvDevice == null) {
            optvDevice = this.tvDeviceModel.getCurrentDevice();
        }
        return optvDevice != null && optvDevice.hasBleDevice();
    }

    public boolean isWifiConnected() {
        return this.wifiShareManager.isWifiReady();
    }

    /**
     * Checks the bound state of the current device rather than whether a BLE record is attached.
     */
    public boolean isBleDeviceConnected() {
        OptvDevice optvDevice = this.tvDeviceModel.getCurrentDevice();
        return optvDevice != null && optvDevice.isStateBound();
    }

    public boolean isGpsEnabled() {
        LocationManager mLocationManager = (LocationManager) OPTVAssistApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        // Returns false when the location service is unavailable.
        if (mLocationManager == null) {
            return false;
        }
        return mLocationManager.isProviderEnabled("gps");
    }

    public void changeDeviceName(String newName) {
        OptvDevice curDev = this.tvDeviceModel.getCurrentDevice();
        // The model is notified only when there is no current device or the name differs; renaming
        // to the same name sends nothing.
        if (curDev == null || !curDev.getName().equals(newName)) {
            this.tvDeviceModel.notifyText(newName);
        }
    }

    public void shareHotspot() {
        // Runs only with a current device. The mirroring flag marks a hotspot switch in progress;
        // onFail, the timeout task, or onConnected on a bound device clears it. The timeout is
        // posted only when a view is attached.
        if (this.tvDeviceModel.getCurrentDevice() != null) {
            Logger.debug("OPChangeDevPresenter", "shareHotspotViaWifi start");
            this.tvDeviceModel.setMirroring(true);
            if (isViewAttached2()) {
                Logger.debug("OPChangeDevPresenter", "shareHotspotViaWifi showLoading");
                getView2().showWaitingDialog();
                this.mHandler.postDelayed(this.mShareHotspotTimeoutTask, SHARE_HOTSPOT_TIME_OUT);
            }
            final Context context = OPTVAssistApp.getAppContext();
            final String apConfig = WifiApHelper.getWifiApConfig(context);
            // The hotspot is enabled only after the device accepts the AP config; onConnected, not
            // this callback, detects final success.
            this.tvDeviceModel.sendCommand(apConfig, new FinishListener() {
                @Override
                public void onFinish() {
                    Logger.debug("OPChangeDevPresenter", "shareHotspotViaWifi success, then enable hotspot and connect");
                    WifiApHelper.enableWifiAp(context, apConfig, true);
                }

                @Override
                public void onFail(int errCode) {
                    Logger.debug("OPChangeDevPresenter", "shareHotspotViaWifi fail");
                    ChangeDevPresenter.this.mHandler.removeCallbacks(ChangeDevPresenter.this.mShareHotspotTimeoutTask);
                    ChangeDevPresenter.this.tvDeviceModel.setMirroring(false);
                    if (ChangeDevPresenter.this.isViewAttached2()) {
                        ChangeDevPresenter.this.getView2().onDeviceListRefresh();
                        ToastUtil.showToast(R.string.change_wifi_to_hotspot_error);
                    }
                }
            });
        }
    }

    @Override
    public void onDisconnected() {
        // Forwards the disconnect to an attached view as onAnotherDeviceConnected.
        if (!isViewAttached2()) {
            return;
        }
        getView2().onAnotherDeviceConnected();
    }

    public void shareWifi(OptvDevice bleDev, String wifiConfig) {
        // A null bleDev means the current device. Without a config, legacy Wi-Fi info is used only
        // when the preference marks the device unsupported and the system is Android 11 (API 30)
        // or later.
        if (bleDev == null) {
            bleDev = this.tvDeviceModel.getCurrentDevice();
        }
        if (wifiConfig == null && PreferenceUtils.isUnsupported(OPTVAssistApp.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wifiConfig = NetworkUtil.getLegacyWifiInfo();
        }
        // getView2 is called without an attach check, so this must run while a view is attached.
        getView2().showShareWifiTips();
        this.mBleConnect = true;
        this.mHandler.removeCallbacks(this.mConnectLostTask);
        this.mHandler.removeCallbacks(this.mRefreshTask);
        this.mHandler.removeCallbacks(this.mStopBleSearchTask);
        // A running scan is finished and merged now. The refresh posts the sync hint, and the next
        // line removes it, so that removal must stay after the refresh.
        if (this.wifiShareManager.isScanning()) {
            this.mRefreshTask.run();
        }
        this.mHandler.removeCallbacks(this.mStopSearchTask);
        this.wifiShareManager.connect(bleDev, wifiConfig);
    }

    @Override
    public void onConnectionChanged(boolean success, OptvDevice optvDevice) {
        // On success the view gets a connecting title, the model takes optvDevice as current if it
        // differs, and the 20 s connect-lost timer starts; onConnected removes the timer once the
        // device is bound. On failure the pending flag clears and the view is told the share
        // failed.
        Log.d("OPChangeDevPresenter", "##===OPChangeDevPresenter onShareWifiResult: " + success);
        if (!isViewAttached2()) {
            return;
        }
        if (success) {
            getView2().showConnectingTitle();
            if (!optvDevice.equals(this.tvDeviceModel.getCurrentDevice())) {
                this.tvDeviceModel.setDeviceAndNotify(optvDevice);
            }
            this.mHandler.postDelayed(this.mConnectLostTask, 20000);
            return;
        }
        this.mBleConnect = false;
        getView2().onShareWifiFail();
    }

    @Override
    public void detachView() {
        super.detachView();
        this.tvDeviceModel.delOnTvDataChangeListener(this);
        this.mConnectedBleDevices.clear();
        // Removing every callback stops the scan, hint, connect-lost and hotspot timers, so none
        // of them runs after detach.
        this.mHandler.removeCallbacksAndMessages(null);
        this.wifiShareManager.setCallback(null);
        this.wifiShareManager.cancelScan(true);
    }

    @Override
    public void onConnected() {
        // A bound current device is shown connected and completes a pending Wi-Fi share or hotspot
        // switch. Any other state except waiting, with no hotspot switch in progress, is shown
        // disconnected and fails a pending Wi-Fi share. No view, no device or the waiting state
        // change nothing.
        OptvDevice optvDevice = this.tvDeviceModel.getCurrentDevice();
        if (isViewAttached2() && optvDevice != null) {
            Logger.debug("OPChangeDevPresenter", "OnDeviceChange:" + optvDevice.isStateBound() + ", mBleConnect:" + this.mBleConnect + ", mConnectTypeChange:" + this.tvDeviceModel.isMirroring());
            if (optvDevice.isStateBound()) {
                getView2().showConnectedDevice(optvDevice);
                if (this.mBleConnect) {
                    this.mBleConnect = false;
                    this.mHandler.removeCallbacks(this.mConnectLostTask);
                    getView2().onDeviceSwitched(optvDevice.getName());
                }
                // A hotspot switch counts as done when the device is bound while mirroring is set,
                // so the timeout is removed before it fires.
                if (this.tvDeviceModel.isMirroring()) {
                    this.mHandler.removeCallbacks(this.mShareHotspotTimeoutTask);
                    this.tvDeviceModel.setMirroring(false);
                    getView2().onDeviceListRefresh();
                    ToastUtil.showToast(R.string.change_wifi_to_hotspot_success);
                }
            } else if (!optvDevice.isStateWaiting() && !this.tvDeviceModel.isMirroring()) {
                getView2().showDisconnectedDevice(optvDevice);
                if (this.mBleConnect) {
                    this.mBleConnect = false;
                    this.mHandler.removeCallbacks(this.mConnectLostTask);
                    getView2().onConnectFail();
                }
            }
        }
    }

    @Override
    public void onDeviceRemoved(OptvDevice device) {
        // Adds a reported device to the history and the shown list, but a bound current device is
        // left out. A differing name for the current device is first copied to the view and to the
        // device.
        if (!isViewAttached2()) {
            return;
        }
        OptvDevice current = this.tvDeviceModel.getCurrentDevice();
        if (current != null && current.equals(device)) {
            if (!current.getName().equals(device.getName())) {
                getView2().setDeviceName(device.getName());
                current.setName(device.getName());
            }
            if (current.isStateBound()) {
                return;
            }
        }
        if (!this.mHistoryDevices.contains(device)) {
            this.mHistoryDevices.add(device);
        }
        if (!this.mConnectedBleDevices.contains(device)) {
            this.mConnectedBleDevices.add(device);
            getView2().updateSyncState(this.mBleScanned);
            return;
        }
        // A device already listed is made searchable. If that entry carries a BLE record, the
        // incoming object replaces it at the same index, so its place in the list stays the same.
        int index = this.mConnectedBleDevices.indexOf(device);
        OptvDevice item = this.mConnectedBleDevices.get(index);
        item.setSearchable(true);
        if (item.hasBleDevice()) {
            this.mConnectedBleDevices.remove(item);
            this.mConnectedBleDevices.add(index, device);
            getView2().updateSyncState(this.mBleScanned);
        }
    }

    @Override
    public void onScanDevice(BleDevice opdev) {
        // isDeviceAllowed runs before the empty-name check because it may fill the name from a
        // listed entry.
        if (!isViewAttached2()) {
            return;
        }
        if (isDeviceAllowed(opdev)) {
            if (TextUtils.isEmpty(opdev.getName())) {
                return;
            }
            OptvDevice current = this.tvDeviceModel.getCurrentDevice();
            OptvDevice newDevice = new OptvDevice(opdev);
            // A result equal to the current device only refreshes that device's BLE record and is
            // not listed.
            if (current == null || !current.equals(newDevice)) {
                // The scanned list keeps one entry per device and updates its name on repeat
                // results.
                if (!this.mScannedBleDevices.contains(newDevice)) {
                    this.mScannedBleDevices.add(newDevice);
                } else {
                    List<OptvDevice> list = this.mScannedBleDevices;
                    list.get(list.indexOf(newDevice)).setName(opdev.getName());
                }
                if (!this.mConnectedBleDevices.contains(newDevice)) {
                    this.mConnectedBleDevices.add(newDevice);
                    getView2().updateSyncState(this.mBleScanned);
                } else {
                    int index = this.mConnectedBleDevices.indexOf(newDevice);
                    OptvDevice item = this.mConnectedBleDevices.get(index);
                    // An entry that was not searchable takes the scanned name and becomes
                    // searchable. Otherwise only an entry that already carries a BLE record gets
                    // the new name.
                    if (!item.isSearchable()) {
                        item.setName(opdev.getName());
                        item.setSearchable(true);
                        getView2().updateSyncState(this.mBleScanned);
                        return;
                    }
                    if (item.hasBleDevice()) {
                        item.setName(opdev.getName());
                        getView2().updateSyncState(this.mBleScanned);
                    }
                }
            } else {
                current.setBleDevice(opdev);
            }
        }
    }
}
