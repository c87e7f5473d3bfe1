/*
 * Finds TVs for the device list by merging entries from tvConnector callbacks (the paired list)
 * with filtered BLE scan results, then drives Wi-Fi sharing and connection to a chosen TV.
 * startFind clears the source lists, starts Wi-Fi-side discovery through acceptCall, schedules a
 * BLE scan after 3 s and a refresh after 7 s that stops scanning, merges the lists into devices
 * and updates the view, then posts a further 7 s timeout that calls showDeviceFound.
 * startShareWifi sets bleConnecting; onConnectionChanged starts a 20 s connect timeout and
 * onConnected settles it from the current device's bound state. All timers share one Handler, and
 * detachView removes every one of them.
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
import com.ixlalor.optvassistant.mvp.HomeListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.manager.BleScanListener;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.manager.TvCastConnector;
import com.ixlalor.optvassistant.utils.ConnectivityUtils;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.ble.BleDevice;
import com.ixlalor.tv.call.api.transport.BleAdvertiser;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.ArrayList;
import java.util.List;

public class FindDevicePresenter extends BasePresenter<HomeListener> implements BleScanListener {
    /**
     * Merged list shown by the view; getDevices hands out this same object, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<OptvDevice> devices = new ArrayList<>();
    private List<OptvDevice> pairedDevices = new ArrayList<>();
    private List<OptvDevice> bleDevices = new ArrayList<>();
    private List<OptvDevice> nearbyDevices = new ArrayList<>();
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the presenter must be
     * built on a thread that has one, normally the main thread.
     */
    private Handler handler = new Handler();
    /**
     * True from startShareWifi until onConnected or onConnectionChanged settles the attempt;
     * onConnected ignores state changes while it is false.
     */
    private boolean bleConnecting = false;
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isViewAttached()) {
                return;
            }
            // Scanning stops here, so each 7 s refresh ends the BLE scan that startFind scheduled.
            deviceManager.cancelScan(false);
            // Paired entries go in first and indexOf relies on OptvDevice equality, so a BLE or
            // nearby entry equal to a paired one is dropped and the paired entry wins.
            List<OptvDevice> list = new ArrayList<>(pairedDevices);
            for (OptvDevice device : bleDevices) {
                if (list.indexOf(device) == -1) {
                    list.add(device);
                }
            }
            for (OptvDevice device : nearbyDevices) {
                if (list.indexOf(device) == -1) {
                    list.add(device);
                }
            }
            devices.clear();
            devices.addAll(list);
            getView().notifyDataChanged();
            if (devices.size() > 0) {
                getView().showDeviceList();
            } else {
                getView().showNoDeviceFound();
            }
            // After another 7 s the view is moved to its found state unless startFind or
            // startShareWifi removes this callback first.
            handler.postDelayed(timeoutRunnable, 7000);
        }
    };
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (isViewAttached()) {
                getView().showDeviceFound();
            }
        }
    };
    private Runnable bleSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // Wi-Fi and GPS are checked again at run time because either may have been switched
            // off during the 3 s delay.
            boolean networkReady = isWifiReady() && isGpsEnabled();
            if (networkReady) {
                Logger.debug("OPFindDevPresenter", "start searching ble dev after 3s");
                deviceManager.findDevice();
                NetworkUtil.isBleAdvertisingSupported();
            }
        }
    };
    TvControlModel tvConnector = TvControlModel.getInstance();
    private TvCastConnector deviceManager;
    private BleAdvertiser openTvApi;
    private Runnable connectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.error("OPFindDevPresenter", "Shared wifi success ,but connect tv timeout after 20000 ms.");
            if (!isViewAttached()) {
                return;
            }
            Log.d("devtrace", "mStopConnectRunnable onConnectFail");
            getView().onConnectFailed();
        }
    };

    public FindDevicePresenter(Context context) {
        deviceManager = new TvCastConnector(context);
        new DeviceManager(OPTVAssistApp.getAppContext());
        openTvApi = new BleAdvertiser();
    }

    /**
     * Accepts every device when the cast version code is 1, and any device whose manufacturer id
     * is 1946; otherwise the scan result must match an already listed device by Bluetooth MAC,
     * ignoring case. A match with no advertised name takes the listed device's name, which lets
     * onScanDevice's empty-name check pass.
     */
    private boolean isDeviceAllowed(BleDevice dev) {
        int version = CastManager.getTvCastVersionCode(OPTVAssistApp.getAppContext());
        if (version == 1) return true;

        if (dev.getManufacturerId() == 1946) {
            return true;
        }

        OptvDevice found = null;
        for (OptvDevice device : devices) {
            if (device.getBlueMac().equalsIgnoreCase(dev.getAddress())) {
                found = device;
                break;
            }
        }
        if (found == null) return false;
        if (TextUtils.isEmpty(dev.getName()))
            dev.setName(found.getName());
        return true;
    }


    @Override
    public void attachView(HomeListener view) {
        super.attachView(view);
        tvConnector.addOnTvDataChangeListener(this);
        deviceManager.setCallback(this);
    }

    /**
     * Returns false when Bluetooth is on and device is non-null, after starting BLE advertising
     * for the device's MAC; otherwise it asks for Bluetooth to be enabled and returns true, which
     * also covers a null device.
     */
    public boolean openTvByBle(OptvDevice device) {
        boolean ret = false;
        if (ConnectivityUtils.isBluetoothEnabled(OPTVAssistApp.getAppContext())
                && device != null) {
            if (openTvApi != null) {
                openTvApi.start(OPTVAssistApp.getAppContext(), device.getBlueMac());
                ToastUtil.showToast(R.string.ble_opentv_tips);
            }
        } else {
            Logger.debug("OPFindDevPresenter", "bleOpenTV fail");
            ConnectivityUtils.enableBluetooth(OPTVAssistApp.getAppContext());
            ret = true;
        }
        return ret;
    }

    public void stopScan() {
        bleConnecting = false;
        deviceManager.cancelScan(false);
    }

    public void connectTv(OptvDevice device) {
        // onReady does nothing; onVolumeChanged is handled as a connect failure, logged with its
        // code, and hides the spinner.
        tvConnector.startMirror(device, true, new ConnectionCallback() {
            @Override
            public void onReady() {
            }

            @Override
            public void onVolumeChanged(int error) {
                Logger.debug("OPFindDevPresenter", "onConnectFailed code：" + error);
                if (isViewAttached())
                    getView().hideSpinner();
            }
        });
        // The state update is issued right after startMirror, without waiting for any callback.
        tvConnector.updateState(1);
    }

    public void startFind() {
        if (!isViewAttached()) {
            return;
        }
        // The loading view is shown only on a first search, so a rescan keeps earlier results on
        // screen until the refresh replaces them.
        if (devices.size() == 0)
            getView().showLoading();
        pairedDevices.clear();
        bleDevices.clear();
        nearbyDevices.clear();
        getView().onScanStart();
        // Pending timers are removed before reposting so repeated calls never stack refreshes,
        // timeouts or BLE searches.
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(bleSearchRunnable);
        handler.postDelayed(refreshRunnable, 7000);
        boolean wifiReady = NetworkUtil.isWifiOrApEnabled(OPTVAssistApp.getAppContext());
        boolean networkReady = isWifiReady() && isGpsEnabled();
        // Even on this early return the refresh posted above still runs after 7 s and shows the
        // merged list.
        if (!wifiReady && !networkReady) {
            getView().showNoDeviceFound();
            return;
        }

        if (wifiReady) {
            Log.d("OPTVState", "findDevice1: ");
            // Only the Wi-Fi or hotspot path starts tvConnector discovery; the BLE path needs
            // Wi-Fi ready plus GPS and starts later in bleSearchRunnable.
            tvConnector.acceptCall();
        }

        handler.postDelayed(bleSearchRunnable, 3000);
    }

    public List<OptvDevice> getDevices() {
        return devices;
    }

    public boolean isDeviceConnected(OptvDevice d) {
        return d != null && d.hasBleDevice();
    }

    public boolean isWifiReady() {
        return deviceManager.isWifiReady();
    }

    public boolean hasTvBound() {
        return tvConnector.getCurrentDevice() != null;
    }

    public boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) OPTVAssistApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isCurrentConnected() {
        OptvDevice dev = tvConnector.getCurrentDevice();
        return dev != null && (dev.is55Q1FamilyNewVersion() || dev.is55U());
    }

    public boolean isTvConnecting() {
        return tvConnector.openTv();
    }

    public void startShareWifi(OptvDevice dev, String ssid) {
        // With no SSID given, the legacy Wi-Fi info is used as the SSID only when
        // ConnectivityUtils.isUnsupported() holds on API 30 or later.
        if (ssid == null && ConnectivityUtils.isUnsupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ssid = NetworkUtil.getLegacyWifiInfo();
        }
        getView().showShareWifiProgress();
        bleConnecting = true;
        handler.removeCallbacks(connectTimeoutRunnable);
        handler.removeCallbacks(refreshRunnable);
        // A scan in progress is ended at once by running the refresh synchronously, which
        // publishes the current merged list.
        if (deviceManager.isScanning()) refreshRunnable.run();
        // This removal has to follow the synchronous refresh, which posts a new timeout that would
        // otherwise fire during sharing.
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(bleSearchRunnable);
        deviceManager.connect(dev, ssid);
    }

    @Override
    public void onConnectionChanged(boolean success, OptvDevice dev) {
        Log.d("OPFindDevPresenter", "##===OPFindDevPresenter onShareWifiResult: " + success);
        if (!isViewAttached()) {
            return;
        }
        if (success) {
            getView().showConnectingTitle();
            tvConnector.notifyDevice(dev);
            // If onConnected does not settle the attempt within 20 s, connectTimeoutRunnable
            // reports onConnectFailed.
            handler.postDelayed(connectTimeoutRunnable, 20000);
        } else {
            bleConnecting = false;
            getView().onShareWifiFailed();
        }

    }

    @Override
    public void detachView() {
        super.detachView();
        tvConnector.delOnTvDataChangeListener(this);
        devices.clear();
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(connectTimeoutRunnable);
        handler.removeCallbacks(bleSearchRunnable);
        deviceManager.setCallback(null);
        // Callbacks are cleared before the scan is cancelled, so no scan result reaches the
        // presenter after detach.
        deviceManager.cancelScan(true);
    }

    @Override
    public void onConnected() {
        OptvDevice currentDevice = tvConnector.getCurrentDevice();
        if (!isViewAttached() || currentDevice == null)
            return;
        Logger.debug("OPFindDevPresenter", "OnDeviceChange:" + currentDevice.isStateBound() + " mBleConnect:" + bleConnecting);
        // A bound device completes a pending share; a device that is neither bound nor waiting
        // fails it; a waiting device leaves the 20 s timeout running.
        if (currentDevice.isStateBound()) {
            if (bleConnecting) {
                bleConnecting = false;
                tvConnector.updateState(1);
                getView().onScanStopped();
                handler.removeCallbacks(connectTimeoutRunnable);
            }
        } else {
            if (!currentDevice.isStateWaiting()) {
                if (bleConnecting) {
                    bleConnecting = false;
                    getView().onConnectFailed();
                    handler.removeCallbacks(connectTimeoutRunnable);
                }
            }
        }
    }

    @Override
    public void onDeviceRemoved(OptvDevice device) {
        if (!isViewAttached()) {
            return;
        }
        if (!pairedDevices.contains(device)) {
            pairedDevices.add(device);
        }
        if (!devices.contains(device)) {
            devices.add(device);
            getView().notifyDataChanged();
        } else {
            // The index is read before removal so the replacement goes back into the same
            // position.
            int index = devices.indexOf(device);
            OptvDevice old = devices.get(index);
            old.setSearchable(true);
            // 只更新蓝牙设备
            if (old.hasBleDevice()) {
                devices.remove(old);
                devices.add(index, device);
                getView().notifyDataChanged();
            }
        }
    }


    @Override
    public void onScanDevice(BleDevice dev) {
        if (!isViewAttached()) {
            return;
        }
        // Filtering runs before the name check because isDeviceAllowed may fill in a missing name
        // from a listed device.
        if (!isDeviceAllowed(dev)) {
            return;
        }
        if (TextUtils.isEmpty(dev.getName())) {
            return;
        }
        OptvDevice device = new OptvDevice(dev);
        // A repeated sighting only refreshes the stored name, so bleDevices holds one entry per
        // equal device.
        if (!bleDevices.contains(device)) {
            bleDevices.add(device);
        } else {
            int index = bleDevices.indexOf(device);
            OptvDevice old = bleDevices.get(index);
            old.setName(dev.getName());
        }
        if (!devices.contains(device)) {
            devices.add(device);
            getView().notifyDataChanged();
        } else {
            int index = devices.indexOf(device);
            OptvDevice old = devices.get(index);
            // An unsearchable listed entry is renamed and made searchable; a searchable entry is
            // renamed only when it has a BLE device; any other entry is left unchanged.
            if (!old.isSearchable()) {
                old.setName(dev.getName());
                old.setSearchable(true);
                getView().notifyDataChanged();
            } else if (old.hasBleDevice()) {
                old.setName(dev.getName());
                getView().notifyDataChanged();
            }
        }
    }
}
