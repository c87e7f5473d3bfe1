/*
 * Keeps the phone's link to one selected TV. At construction it restores the stored selection,
 * watches Wi-Fi and hotspot changes, and searches the network for that TV. As the link forms or
 * drops, it switches among a three-entry state list: 0 is disconnected, 1 is open-TV and 2 is
 * connected. Network callbacks and the hotspot receiver only post messages to a main-looper
 * handler, and an available network starts autoConnect's three searches. A search result whose
 * Bluetooth MAC matches the selected device goes to the current state's stopVoiceCommand.
 * onDeviceConnected binds the device and moves to state 1, while disconnect, pauseDevice and the
 * TV's done callback return to state 0; release clears the enabled flag that gates most entry
 * points and takes the listeners down.
 */
package com.ixlalor.optvassistant.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.bean.EmptyBean;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.database.DeviceManager;
import com.ixlalor.optvassistant.manager.NotificationHelper;
import com.ixlalor.optvassistant.manager.ScreenshotOverlay;
import com.ixlalor.optvassistant.manager.SearchLaunchManager;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.ui.activity.OPSearchActivity;
import com.ixlalor.optvassistant.ui.activity.OPTVPinCodeActivity;
import com.ixlalor.optvassistant.utils.BitmapUtils;
import com.ixlalor.optvassistant.utils.ConnectivityUtils;
import com.ixlalor.optvassistant.utils.FormatUtil;
import com.ixlalor.optvassistant.utils.HandlerUtils;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.call.api.BitmapListener;
import com.ixlalor.tv.call.api.DeviceApiClient;
import com.ixlalor.tv.call.api.DeviceInfoListener;
import com.ixlalor.tv.call.api.DeviceReadyListener;
import com.ixlalor.tv.call.api.DoneListener;
import com.ixlalor.tv.call.api.ErrorListener;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.VoidListener;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.http.AppConstants;
import com.ixlalor.tv.call.api.transport.BleAdvertiser;
import com.ixlalor.tv.call.api.transport.NetUtils;
import com.ixlalor.tv.call.api.transport.SslHelper;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TvConnectionManager {
    private static final String TAG = "";
    private BleAdvertiser bleClient;
    private ConnectivityManager connectivityManager;
    private Context context;
    /**
     * Entry of states picked by changeState; null until the first changeState call and again after
     * release.
     */
    private TvController currentState;
    private TvControlModel appState;
    private DeviceApiClient searchClient;
    private DeviceManager deviceStore;
    private OptvDevice device;
    /**
     * Set true at the end of the constructor and false by release; callbacks check it so events
     * arriving after release are ignored.
     */
    private boolean enabled = false;
    private ErrorListener actionCallback;
    private ConnectivityManager.NetworkCallback networkCallback;
    private DeviceInfoListener liveCallback;
    private DoneListener disconnectCallback;
    private DeviceManager.OnFindDeviceListener deviceSelectListener;
    private ScreenshotOverlay screenshotManager;
    private NotificationHelper notifier;

    /**
     * The list index is the state number used by changeState: 0 DisconnectState, 1 OpenTvState, 2
     * ConnectState2. release empties it.
     */
    private List<TvController> states = new ArrayList<TvController>();

    /**
     * Set from outside through setPendingDevice and consumed by the first device-info report that
     * the live callback handles.
     */
    private OptvDevice pendingDevice;

    private final int thumbWidth;
    private final int thumbHeight;
    /**
     * Set when the TV ends a bound session and cleared by onDeviceConnected, so reconnect does not
     * start an auto-connect right after a TV-side disconnect.
     */
    private boolean wasDisconnected = false;
    private TvCallApi tvClient;

    public TvConnectionManager(Context context) {
        // An index of 1 carries text that opens the search screen when search is enabled; any
        // other index is stored as the model's data index and cancels the notification.
        this.actionCallback = new ErrorListener() {
            @Override
            public void onError(int index, String result) {
                Logger.debug(TAG, "onCallback:" + result + " action:" + index);
                if (index == 1) {
                    if (SearchLaunchManager.isSearchEnabled()) {
                        OPSearchActivity.startSearch(TvConnectionManager.this.context, result);
                    }

                } else {
                    appState.setDataIndex(index);
                    notifier.cancelNotification();
                }
            }

            @Override
            public void onFail(int retCode) {

            }
        };
        // Receives the stored selection. It replaces the current device, resets to state 0,
        // publishes 1 or 0 for present or absent, and points AppConstants.host at the device IP
        // for later HTTP calls.
        this.deviceSelectListener = new DeviceManager.OnFindDeviceListener() {
            @Override
            public void onFindDevice(OptvDevice device) {
                if (!enabled) {
                    return;
                }
                TvConnectionManager.this.device = device;
                appState.setDeviceAndClear(TvConnectionManager.this.device);
                changeState(0);
                appState.updateState(device != null ? 1 : 0);
                if (device != null) {
                    AppConstants.host = TvConnectionManager.this.device.getIp();
                }
            }
        };
        this.liveCallback = new DeviceInfoListener() {
            @Override
            public void onDeviceInfo(DeviceInfo info) {
                Logger.debug(TAG, "TvOnliveCallback:" + info + " isConnected:" + isConnected() + " mConnectDevice:" + pendingDevice);
                synchronized (this) {
                    // Passes when a pending device exists, or when the selected device is set, not
                    // bound and not waiting; in the second case device is known to be non-null
                    // below.
                    if (!((device == null || isConnected() || device.isStateWaiting())
                            && pendingDevice == null)) {
                        if (pendingDevice != null) {
                            // Same as currentState != null && pendingDevice.matchesBlueMac(info).
                            // pendingDevice is cleared whether or not it matched.
                            if (!(currentState == null || !pendingDevice.matchesBlueMac(info))) {
                                currentState.stopVoiceCommand(new OptvDevice(info), null);
                            }
                            pendingDevice = null;

                        } else if (!(currentState == null || !device.matchesBlueMac(info))) {
                            currentState.stopVoiceCommand(new OptvDevice(info), null);
                        }
                    }
                }
            }

            @Override
            public void onFail(int indexCode) {
            }
        };
        this.disconnectCallback = new DoneListener() {
            @Override
            public void onDone() {
                Logger.debug(TAG, "DisconnectCallback");
                // Only a bound session is torn down. The stored record is deleted so the device is
                // not restored on the next start.
                if (isConnected()) {
                    wasDisconnected = true;
                    if (appState.onDisconnectByTv()) {
                        NotificationHelper.getInstance(TvConnectionManager.this.context).showNotification();
                    }
                    deviceStore.deleteDevice(TvConnectionManager.this.device);
                    // device is cleared before disconnect(), so disconnect skips its
                    // reset-and-refresh block and only closes the client and returns to state 0.
                    device = null;
                    appState.setDeviceAndClear(null);
                    appState.updateState(0);

                    disconnect();
                }
            }

            @Override
            public void onFail(int indexCode) {
            }
        };
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Network events are forwarded as messages, so autoConnect and disconnect run on
                // the main looper rather than on the connectivity callback thread.
                eventHandler.obtainMessage(EVENT_WIFI_AVAILABLE, network).sendToTarget();
            }

            @Override
            public void onLost(Network network) {
                eventHandler.obtainMessage(EVENT_WIFI_LOST, network).sendToTarget();
            }
        };
        this.wifiApReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(intent.getAction())) {
                    // modulo 10: 3 means the hotspot is enabled, 1 means it is disabled
                    int state = intent.getIntExtra("wifi_state", 0) % 10;
                    if (3 == state) {
                        eventHandler.obtainMessage(EVENT_WIFI_AVAILABLE).sendToTarget();
                    } else if (1 == state) {
                        eventHandler.obtainMessage(EVENT_WIFI_LOST).sendToTarget();
                    }
                }
            }
        };
        this.eventHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case EVENT_WIFI_AVAILABLE:
                        Logger.debug(TAG, "Recivied EVENT_WIFI_AVAILABLE");
                        // wifiName is refreshed even when disabled; only the connect attempt and
                        // the event depend on enabled.
                        wifiName = NetUtils.getLocalIpAddress();
                        if (!enabled) {
                            return;
                        }
                        autoConnect();
                        EventBus.getDefault().post(new WifiStateEvent(true));
                        return;
                    case EVENT_WIFI_LOST:
                        Logger.debug(TAG, "Recivied EVENT_WIFI_LOST");
                        // Disconnects only a bound device, but the lost event is posted in every
                        // case.
                        if (isConnected()) {
                            disconnect();
                        }
                        EventBus.getDefault().post(new WifiStateEvent(false));
                        return;
                    default:
                        Logger.error(TAG, "Recivied unknow event " + msg.what);
                        return;
                }
            }
        };
        this.context = context;
        // Thumbnail size passed to BitmapUtils when a screenshot is framed.
        this.thumbWidth = 215;
        this.thumbHeight = 121;
        this.enabled = true;
        this.appState = TvControlModel.getInstance();
        this.tvClient = TvCallApi.getInstance();
        this.searchClient = DeviceApiClient.getInstance();
        // Sets up HTTPS for the search client with a certificate store file name and a per-install
        // id kept in preferences.
        this.searchClient.initHttps(context, "YOUR_CLIENT_KEY", "tclient.bks",
                PreferenceUtils.getOrCreateUniqueId(context));
        // Insertion order must match the numbers passed to changeState elsewhere (0 and 1 here).
        this.states.add(0, new DisconnectState(this));
        this.states.add(1, new OpenTvState(this));
        this.states.add(2, new ConnectState2(this));

        this.deviceStore = new DeviceManager(context.getApplicationContext());
        // enabled is already true here, so a result delivered to deviceSelectListener is accepted.
        this.deviceStore.findSelectedDevice(this.deviceSelectListener);
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only Wi-Fi transport is watched. Hotspot changes come through wifiApReceiver, and the
        // check below posts an available event if the hotspot is already on.
        this.connectivityManager
                .registerNetworkCallback(new NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .build(),
                        this.networkCallback);
        this.tvClient.addErrorListener(this.actionCallback);
        this.tvClient.addDoneListener(this.disconnectCallback);
        this.tvClient.addDeviceInfoListener(this.liveCallback);
        this.screenshotManager = ScreenshotOverlay.getInstance(context);
        this.notifier = NotificationHelper.getInstance(context);
        this.bleClient = new com.ixlalor.tv.call.api.transport.BleAdvertiser();
        if (NetworkUtil.isWifiApEnabled()) {
            eventHandler.obtainMessage(EVENT_WIFI_AVAILABLE).sendToTarget();
        }
        context.registerReceiver(wifiApReceiver,
                new IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"));
    }

    public void adjustVolume() {
        if (isConnected()) {
            this.searchClient.adjustPhoneCommingVolume();
        }
    }

    /**
     * Inverted result: true means nothing was started (Bluetooth off or no device) and false means
     * advertising began. For example, with Bluetooth on and a selected device it starts the
     * advertiser with that device's Bluetooth MAC and returns false.
     */
    boolean bleOpenTv() {
        if (!ConnectivityUtils.isBluetoothEnabled(this.context) || this.device == null) {
            Logger.debug(TAG, "bleOpenTV fail");
            return true;
        }
        BleAdvertiser client = this.bleClient;
        if (!(client == null || this.device == null)) {
            String blueMac = this.device.getBlueMac();
            ConnectAspect.getInstance().reportBtBoot();
            client.start(this.context, blueMac);
            ToastUtil.showToast(R.string.ble_opentv_tips);
        }
        return false;
    }

    /**
     * Starts broadcast, scan and HTTP searches. Each result is treated the same way: a selected
     * device that is neither bound nor waiting, with a matching Bluetooth MAC, is handed to the
     * current state as a fresh OptvDevice. Failures are only logged.
     */
    private void autoConnect() {
        Logger.info(TAG, "auto connect by broadcast search");
        this.searchClient.obtainDeviceInfoByBroadcast(OPTVAssistApp.getAppContext(), new DeviceReadyListener() {
            @Override
            public void onDeviceReady(DeviceInfo info) {
                Logger.debug(TAG, "broadcastSearchDev:" + info + ", current device:" + device);
                synchronized (this) {
                    if (device != null && !isConnected() && !device.isStateWaiting()) {
                        if (currentState != null && device.matchesBlueMac(info)) {
                            currentState.stopVoiceCommand(new OptvDevice(info), null);
                        }
                    }
                }
            }

            @Override
            public void onFail(int resultCode) {
                Logger.debug(TAG, "broadcastSearchDev autoConnect onFail:" + resultCode);
            }
        });
        Logger.info(TAG, "auto connect by multicast search");
        this.searchClient.obtainDeviceInfoByScan(new DeviceReadyListener() {
            @Override
            public void onDeviceReady(DeviceInfo info) {
                Logger.debug(TAG, "multicastSearchDev:" + info + ", current device:" + device);
                synchronized (this) {
                    if (device != null && !isConnected() && !device.isStateWaiting()) {
                        if (currentState != null && device.matchesBlueMac(info)) {
                            currentState.stopVoiceCommand(new OptvDevice(info), null);
                        }
                    }
                }
            }

            @Override
            public void onFail(int resultCode) {
                Logger.debug(TAG, "multicastSearchDev autoConnect onFail:" + resultCode);
            }
        });
        Logger.info(TAG, "auto connect by http search");
        this.searchClient.scanDevicesHttp(new DeviceReadyListener() {
            @Override
            public void onDeviceReady(DeviceInfo info) {
                Logger.debug(TAG, "httpSearchDev devices:" + info + ", current device:" + device);
                synchronized (this) {
                    if (device != null && !isConnected() && !device.isStateWaiting()) {
                        if (currentState != null && device.matchesBlueMac(info)) {
                            currentState.stopVoiceCommand(new OptvDevice(info), null);
                        }
                    }
                }
            }

            @Override
            public void onFail(int resultCode) {
                Logger.debug(TAG, "httpSearchDev autoConnect onFail:" + resultCode);
            }
        });
    }

    /**
     * state must be 0 to 2 while the list is populated, or ArrayList.get throws. After release the
     * list is empty and the call is ignored. The verbose log records the caller's stack trace.
     */
    public void changeState(int state) {
        Logger.verbose(TAG, "changeState: " + state + "  "
                + android.util.Log.getStackTraceString(new Throwable()));
        if (this.states.size() == 0) {
            Logger.debug(TAG, "mStates size is 0");
            return;
        }
        this.currentState = this.states.get(state);
        this.appState.setTvState(this.currentState);
    }

    /**
     * Counterpart of adjustVolume; restores the phone's incoming-call volume only while bound.
     */
    public void disconnectSearch() {
        if (isConnected()) {
            this.searchClient.restorePhoneCommingVolume();
        }
    }

    /**
     * Leaves device selected but resets its connection state, so auto-connect and reconnect can
     * still target it.
     */
    void disconnect() {
        if (!this.enabled) {
            return;
        }
        if (this.tvClient != null) {
            this.tvClient.disconnectDevice();
        }

        OptvDevice optvDevice = this.device;
        if (optvDevice != null) {
            optvDevice.resetState();
            this.appState.refreshAppList();
        }
        changeState(0);
    }

    /**
     * Each TV answering the HTTP scan is added to the model list through onDeviceAdd.
     */
    public void findDeviceByHttp() {
        Logger.debug(TAG, "findDevice by http");

        this.searchClient.scanDevicesHttp(new DeviceReadyListener() {
            @Override
            public void onDeviceReady(DeviceInfo info) {
                Logger.debug(TAG, "httpSearchDev devices:" + info);
                TvConnectionManager.this.onDeviceAdd(info);
            }

            @Override
            public void onFail(int resultCode) {
                Logger.debug(TAG, "httpSearchDev onFail:" + resultCode);
            }
        });
    }

    /**
     * Same as findDeviceByHttp but uses the HTTPS scan.
     */
    public void findDeviceByHttpAlt() {
        Logger.debug(TAG, "findDevice by http");

        this.searchClient.scanDevicesHttps(new DeviceReadyListener() {
            @Override
            public void onDeviceReady(DeviceInfo info) {
                Logger.debug(TAG, "httpSearchDev devices:" + info);
                TvConnectionManager.this.onDeviceAdd(info);
            }

            @Override
            public void onFail(int resultCode) {
                Logger.debug(TAG, "httpSearchDev onFail:" + resultCode);
            }
        });
    }

    TvCallApi getTvClient() {
        return this.tvClient;
    }

    /**
     * False after release even if the device is still marked bound, because enabled is part of the
     * test.
     */
    public boolean isConnected() {
        OptvDevice optvDevice = this.device;
        return optvDevice != null && optvDevice.isStateBound() && this.enabled;
    }

    void onDeviceAdd(DeviceInfo info) {
        Logger.debug(TAG, "onDeviceAdd:" + info);
        OptvDevice optvDevice = this.device;
        if (optvDevice != null && optvDevice.matchesBlueMac(info) && optvDevice.getName().equals(info.getName())) {

        }
        // The add runs for each reported device, whether or not it matches the selected one.
        this.appState.addDeviceData(new OptvDevice(info));
    }

    /**
     * Stops BLE advertising once the TV answers. Transport, host and state 1 are set only on the
     * first call for an unbound device; the bind event is posted on every call that passes the
     * guard.
     */
    void onDeviceConnected() {
        boolean httpsEnabled = false;
        if (!this.enabled || this.device == null) {
            return;
        }
        BleAdvertiser client = this.bleClient;
        if (client != null) {
            client.stop();
        }
        this.wasDisconnected = false;
        if (!this.device.isStateBound()) {
            Logger.debug(TAG, "####current device ip: " + this.device.getIp());
            Logger.debug(TAG, "####current device versionCode: " + this.device.getVersionCode());
            // devices with versionCode 510 and above are reached over https
            if (this.device.getVersionCode() >= 510) {
                httpsEnabled = true;
            }
            // Global transport settings for later requests. For example, versionCode 509 gives
            // plain HTTP and 510 gives HTTPS, both aimed at the device IP.
            SslHelper.httpsEnabled = httpsEnabled;
            if (SslHelper.httpsEnabled) {
                Logger.debug(TAG, "httpsEnable");
            } else {
                Logger.debug(TAG, "httpEnable");
            }
            SslHelper.currentDeviceIp = this.device.getIp();
            AppConstants.host = this.device.getIp();
            this.device.setStateBound();
            this.appState.refreshAppList();
            changeState(1);
        }
        android.util.Log.d(TAG, "post MulticastBindEvent");
        EventBus.getDefault().post(new MulticastBindEvent());
    }

    public void openTv() {
        this.currentState.openTv();
    }

    /**
     * Drops the device to ready and state 0 without closing the TV client, unlike disconnect.
     */
    void pauseDevice() {
        if (this.enabled && this.device != null) {
            this.device.setStateReady();
            this.appState.refreshAppList();
            changeState(0);
        }
    }

    /**
     * Searches again only for a selected, unbound device that the TV did not itself disconnect.
     */
    public void reconnect() {
        if (!isConnected() && !this.wasDisconnected && this.device != null) {
            autoConnect();
        }
    }

    /**
     * enabled is cleared first so callbacks arriving during teardown are ignored. tvClient is
     * nulled last, after its listeners are detached and the device is disconnected.
     */
    public void release() {
        this.enabled = false;
        this.tvClient.removeErrorListener(this.actionCallback);
        this.tvClient.addDeviceInfoListener(null);
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        this.context.unregisterReceiver(this.wifiApReceiver);
        this.appState.refreshAppList();
        this.appState.resetModel();
        this.tvClient.disconnectDevice();
        this.states.clear();
        BleAdvertiser bleAdvertiser = this.bleClient;
        if (bleAdvertiser != null) {
            bleAdvertiser.stop();
        }
        this.currentState = null;
        this.tvClient = null;
    }

    /**
     * On success the new name goes to the model's current device and to storage. On failure the
     * unchanged device is still re-published so observers refresh.
     */
    void renameDevice(final String name) {
        if (this.device == null) {
            return;
        }
        this.searchClient.setDeviceName(name, new VoidListener() {
            @Override
            public void onEvent() {
                Logger.debug(TAG, "deviceName update success");
                TvConnectionManager.this.appState.getCurrentDevice().setName(name);
                TvConnectionManager.this.deviceStore.updateName(TvConnectionManager.this.device);
                TvConnectionManager.this.appState.setDeviceAndNotify(TvConnectionManager.this.device);
            }

            @Override
            public void onFail(int indexCode) {
                Logger.debug(TAG, "deviceName update failed");
                TvConnectionManager.this.appState.setDeviceAndNotify(TvConnectionManager.this.device);
            }
        });
    }

    /**
     * device must be non-null. Marking it waiting keeps the search and live callbacks from acting
     * on it until the connection completes. Devices that report isSwtvOrYSeries are not saved to
     * storage.
     */
    void selectDevice(OptvDevice device) {
        this.device = device;
        device.setActivated(true);
        this.device.setSelected(true);
        this.device.setStateWaiting();
        this.appState.setDeviceAndClear(this.device);
        if (!device.isSwtvOrYSeries()) {
            Logger.debug(TAG, "saveDeviceInfo=" + device.getModel());
            this.deviceStore.saveDevice(device);
        }
    }

    public void setPendingDevice(OptvDevice pendingDevice) {
        this.pendingDevice = pendingDevice;
    }

    public void showConnectRefuse() {
        ToastUtil.showShortToast(this.context.getString(R.string.connect_refuse));
        EventBus.getDefault().post(new EmptyBean());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the PIN screen start from a non-activity context; excluding it
     * from recents keeps the prompt out of the task list.
     */
    public void showPinCode(String pinCode) {
        Intent intent = new Intent(this.context, OPTVPinCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("pinCode", pinCode);
        this.context.startActivity(intent);
    }

    public void switchAudioMode() {
        this.currentState.switchAudioMode();
    }

    /**
     * Runs only with overlay permission and no screenshot already in progress; otherwise the
     * listener gets 403. The in-progress flag is set before the request so overlapping calls are
     * refused.
     */
    public void takeScreenshot(final boolean showPreview, final ReadyListener listener) {
        if (this.screenshotManager.checkOverlayPermission()
                && !this.screenshotManager.getInProgress()) {
            final long startTime = System.currentTimeMillis();
            Logger.debug(TAG,
                    "screenshot start time:" + FormatUtil.formatTime(startTime, ""));
            this.screenshotManager.setInProgress(true);
            this.searchClient.requestScreenshot(new BitmapListener() {
                // AspectJ join point describing the execution of onCallback(Bitmap)
                private final JoinPoint.StaticPart callbackPart = createCallbackPart();

                private JoinPoint.StaticPart createCallbackPart() {
                    Factory factory = new Factory("", getClass());
                    return factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onCallback", "com.ixlalor.optvassistant.state.OPControl$2",
                                    "android.graphics.Bitmap", "bitmap", "", "void"), 296);
                }

                @Override
                public void onBitmap(Bitmap bitmap) {
                    // The join point and bitmap are passed to the analytics aspect for each
                    // screenshot result, including a null bitmap.
                    JoinPoint joinPoint = Factory.makeJP(callbackPart, this, this, bitmap);
                    ConnectAspect
                            .getInstance()
                            .reportScreenshotStatus(joinPoint, bitmap);
                    Logger.debug(TAG, "screenshot onCallback:" + bitmap
                            + " over time:" + (System.currentTimeMillis() - startTime));
                    // A null bitmap is reported as failure code 500 with a toast. onReady is
                    // called right after handleBitmap returns, and handleBitmap only posts the
                    // display work.
                    if (bitmap != null) {
                        handleBitmap(bitmap, listener);
                        if (listener != null) {
                            listener.onReady();
                        }
                        android.util.Log.d("SERVER_TAG111", "截图生成成功");
                    } else {
                        if (null != listener) {
                            listener.onFail(500);
                        }
                        ToastUtil.showToast(R.string.mydevice_tip_screenshot_fail);
                        android.util.Log.d("SERVER_TAG111", "截图生成失败");
                    }
                }

                private void handleBitmap(Bitmap bitmap, ReadyListener listener) {
                    android.util.Log.d("tag123", "start");
                    // device can be cleared by a disconnect while the request is outstanding;
                    // nothing is shown then.
                    if (null == device) {
                        return;
                    }
                    final Bitmap mBitmap = BitmapUtils.obtainTvBorderImage(bitmap, device.getModel(), context,
                            thumbWidth, thumbHeight);
                    HandlerUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            screenshotManager.show(mBitmap, false, showPreview);
                            Logger.debug(TAG, "screenshot showScreenshot over time:" + (System.currentTimeMillis() - startTime));
                        }
                    });
                }

                @Override
                public void onFail(int resultCode) {
                    Logger.debug(TAG, "screenshot onFail:" + resultCode);
                    // The in-progress flag is cleared here so the next screenshot request can run.
                    screenshotManager.setInProgress(false);
                    if (listener != null) {
                        listener.onFail(500);
                    }
                    ToastUtil.showToast(R.string.mydevice_tip_screenshot_fail);
                    android.util.Log.d("SERVER_TAG111", "截图生成失败");
                }
            }, false);
            return;
        }
        Logger.debug(TAG, "isScreenshotting: " + this.screenshotManager.getInProgress());
        if (listener != null) {
            listener.onFail(403);
        }
    }

    public void notifyRefresh() {
        EventBus.getDefault().post(new ShowScreenEvent());
    }

    /**
     * Assigned in the constructor and registered there for hotspot state broadcasts; release
     * unregisters it.
     */
    private final BroadcastReceiver wifiApReceiver;
    private Handler eventHandler;
    /**
     * Message codes for eventHandler; any other code is logged as unknown.
     */
    private static final int EVENT_WIFI_AVAILABLE = 1;
    private static final int EVENT_WIFI_LOST = 2;
    /**
     * Holds the value from NetUtils.getLocalIpAddress, refreshed on each available message.
     */
    private String wifiName;

    /**
     * Posted with true on each available message that passes the enabled check, and with false on
     * each lost message.
     */
    public static class WifiStateEvent {
        public boolean available;

        public WifiStateEvent(boolean available) {
            this.available = available;
        }
    }

    public static class ShowScreenEvent {
    }

    /**
     * Posted by onDeviceConnected, including when the device was already bound.
     */
    public static class MulticastBindEvent {
    }
}
