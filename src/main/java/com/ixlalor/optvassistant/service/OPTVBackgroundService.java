/*
 * Runs as a sticky foreground service that keeps a TV connection manager alive and mirrors the
 * current TV into an external device-card service, both as a card and as a device registry entry.
 * Input arrives from TvControlModel and scan callbacks, the device SDK callback, EventBus events
 * and system broadcasts for screen-on, locale and call state. Each path ends in updateDeviceInfo
 * or a card push through the shared static deviceCard and cardHelper. onCreate must build the card
 * and helper before anything reads them. Card syncing starts either in onCreate or later through
 * the binder, depending on a preference check.
 */
package com.ixlalor.optvassistant.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.heytap.deviceinfo.DeviceAppCallbackInterface;
import com.heytap.deviceinfo.MyDevicesInterface;
import com.heytap.msp.account.R;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BaseService;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.manager.BleScanListener;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.manager.TvCastConnector;
import com.ixlalor.optvassistant.state.TvConnectionManager;
import com.ixlalor.optvassistant.ui.ShelfCardUpdater;
import com.ixlalor.optvassistant.ui.activity.OPTVWifiSettingActivity;
import com.ixlalor.optvassistant.utils.DeviceImages;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.UuidUtils;
import com.ixlalor.tv.ble.BleDevice;
import com.ixlalor.tv.util.Logger;
import com.oplus.mydevices.sdk.DeviceInfoManager;
import com.oplus.mydevices.sdk.DeviceSdk;
import com.oplus.mydevices.sdk.IDeviceCallback;
import com.oplus.mydevices.sdk.IResult;
import com.oplus.mydevices.sdk.compat.MyDeviceAction;
import com.oplus.mydevices.sdk.compat.MyDeviceActionExtra;
import com.oplus.mydevices.sdk.compat.MyDeviceCard;
import com.oplus.mydevices.sdk.compat.MyDeviceCardHelper;
import com.oplus.mydevices.sdk.device.ConnectState;
import com.oplus.mydevices.sdk.device.Connection;
import com.oplus.mydevices.sdk.device.DeviceInfo;
import com.oplus.mydevices.sdk.device.DeviceType;
import com.oplus.mydevices.sdk.device.ShortcutMenu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The same instance is passed to TvCastConnector.setCallback and
 * TvControlModel.addOnTvDataChangeListener, so scan hits and TV data changes both arrive through
 * the overridden callbacks below.
 */
public class OPTVBackgroundService extends BaseService implements BleScanListener {

    private static final String TAG = "OPTVBackgroundService";

    /**
     * Created in onCreate and released in onDestroy. Binder methods and the call and screen
     * listeners null-check it, while the card methods assume it is already set.
     */
    private TvConnectionManager tvManager;

    private LocaleChangeReceiver localeReceiver;

    private TelephonyManager telephonyManager;
    /**
     * Shared TvControlModel singleton. It supplies the current OptvDevice to updateDeviceInfo and
     * receives alias changes from setAlias.
     */
    private TvControlModel tvDataManager;

    private boolean hasCall = false; // true while a phone call is in progress

    /**
     * Built without a Looper argument, so it posts to the thread that constructs the service. It
     * is used only to delay card syncs after a night-mode change.
     */
    private final Handler handler = new Handler();

    /**
     * Set once the first accepted scan result has opened the Wi-Fi setup screen. Nothing here
     * clears it, so later scan hits are ignored for the rest of this service instance.
     */
    private boolean oobeShown = false;

    private TvCastConnector scanManager;

    /**
     * Set when the device-card service disconnects or its binding dies. The next
     * onServiceConnected then re-pushes the card status and clears the flag.
     */
    private boolean needRebind = false;

    /**
     * Guards resetConnection and updateDeviceInfo; when false, both return without touching the
     * device registry.
     */
    private boolean enabled = true;

    /**
     * Static, so it outlives a single service instance. initCardItems replaces it on every call,
     * and cardHelper is created in onCreate right after the first build.
     */
    private static MyDeviceCard deviceCard;

    private static MyDeviceCardHelper cardHelper;

    /**
     * currentDeviceInfo is the registry entry last added or updated here. previousDeviceInfo holds
     * the entry that was marked disconnected when a different TV connected. The public field is
     * readable from other classes.
     */
    private static DeviceInfo previousDeviceInfo;
    public static DeviceInfo currentDeviceInfo;

    /**
     * One list reused by buildShortcuts; each call clears it and refills it.
     */
    private static ArrayList<ShortcutMenu> shortcutMenus = new ArrayList<>();

    /**
     * These shortcut objects are created once and then mutated on every buildShortcuts call. The
     * power and screenshot ones are public, so other classes can reach the current instances.
     */
    public static ShortcutMenu powerShortcut = null;
    public static ShortcutMenu screenshotShortcut = null;
    private static ShortcutMenu castShortcut = null;
    private static ShortcutMenu remoteShortcut = null;

    /**
     * Holds at most one pending alias request from setAlias: the SDK result to answer and the
     * requested name. onDeviceAdded answers the request and clears both fields.
     */
    private IResult pendingResult = null;
    private String pendingDeviceName = null;

    /**
     * Returned by onBind. TV methods forward to tvManager only when it exists. The last two
     * methods start card syncing after the user statement, or start a BLE device search through
     * scanManager.
     */
    private IBinder binder = new ITVService.Stub() {
        public boolean isConnected() throws RemoteException {
            return tvManager != null && tvManager.isConnected();
        }

        public void openTv() throws RemoteException {
            if (tvManager != null) {
                tvManager.openTv();
            }
        }

        public void switchAudioMode() throws RemoteException {
            if (tvManager != null) {
                tvManager.switchAudioMode();
            }
        }

        public void screenshot() throws RemoteException {
            if (tvManager != null) {
                tvManager.takeScreenshot(true, null);
            }
        }

        public void mirrorcast() throws RemoteException {
        }

        public void onUserStatementEnd() throws RemoteException {
            Log.d(TAG, "###onUserStatementEnd");
            onStatementAccepted();
        }

        public void startFindOOBEDevice() throws RemoteException {
            Log.d(TAG, "###startFindOOBEDevice");
            startFindOobeDevice();
        }
    };

    /**
     * 用户协议结束后，更新MyDevice卡片数据
     * 注册语言切换监听
     */
    private void onStatementAccepted(){
        // Neither step duplicates work on repeat. syncDeviceCard inserts only while its preference
        // flag allows, and registerLocaleReceiver returns early once it is registered.
        checkAndUpdateCardData();
        registerLocaleReceiver();
    }

    /**
     * 语言切换监听
     */
    private void registerLocaleReceiver() {
        // Keeps the receiver registered at most once, because onCreate and the binder's
        // onUserStatementEnd can both reach this method.
        if (localeReceiver != null) return;
        localeReceiver = new LocaleChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(localeReceiver,intentFilter);
    }


    /**
     * 重置连接状态为disconnected
     */
    private void resetConnection() {
        if(!enabled) return;
        Logger.debug(TAG, "####V resetConnection");
        // Every entry in the registry gets disconnected shortcuts, with power state 0, and a
        // DISCONNECTED connection that carries now as its third argument. An empty registry
        // returns with no changes.
        List<DeviceInfo> array = DeviceInfoManager.INSTANCE.queryDevices();
        if (array.size() <= 0) return;

        for (DeviceInfo info : array) {
            // buildShortcuts returns the same static list each time, so every entry is handed that
            // one list object.
            info.setShortcuts(OPTVBackgroundService.buildShortcuts(false));
            info.setConnection(new Connection(ConnectState.DISCONNECTED, 0, System.currentTimeMillis()));
            DeviceInfoManager.INSTANCE.update(info);
        }
    }

    /**
     * Android O启动前台服务
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void startForegroundNotification() {
        // The channel must exist before startForeground posts on it, which is why it is created
        // just before. Low importance keeps the ongoing notification silent.
        NotificationChannel channel = new NotificationChannel("com.oppo.optvassistant.notification.channel", "手机助手前台服务", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("connect");

        NotificationCompat.Builder builderOrg = new NotificationCompat.Builder(this, "com.oppo.optvassistant.notification.channel");
        builderOrg.setSmallIcon(R.mipmap.ic_launcher).setContentText("后台服务正在运行中").setAutoCancel(false).setOngoing(true);

        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        startForeground(4, builderOrg.build());
    }

    /**
     * language改变通知MyDeivce卡片更新
     */
    private void refreshLocaleCard() {
        // initCardItems builds a new card, so action titles are reloaded from string resources in
        // the new locale. The status is then reset from tvManager, because a new card starts as
        // connected.
        initCardItems();
        deviceCard.setStatus(tvManager.isConnected() ? "connected" : "disconnected");
        cardHelper.updateCard(deviceCard, "com.optv.mydevice.provider.deviceinfo",false);
        cardHelper.refreshCard("com.optv.mydevice.provider.deviceinfo");
    }

    /**
     * 连接状态改变，通知MyDeivce卡片更新
     */
    private void updateConnectionCard() {
        // Unlike refreshLocaleCard, this keeps the existing card actions and replaces only the
        // status, passing true instead of false to updateCard.
        deviceCard.setStatus(tvManager.isConnected() ? "connected" : "disconnected");
        cardHelper.updateCard(deviceCard, "com.optv.mydevice.provider.deviceinfo",true);
        cardHelper.refreshCard("com.optv.mydevice.provider.deviceinfo");
    }

    /**
     * 更新配置及语言等数据发生变化
     */
    private void checkAndUpdateCardData(){
        Log.d(TAG, "CheckAndUpdateMyDeviceCardData");
        // Order: the card is synced first, then the shelf channel is registered with this service,
        // then the registry entry is refreshed from the current TV.
        syncDeviceCard();
        ShelfCardUpdater.getInstance().registerChannel(this);
        updateDeviceInfo();
    }

    /**
     * 绑定heytap服务
     */
    private void bindMyDeviceService() {
        // The action and the explicit package identify the device-card service, and
        // BIND_AUTO_CREATE starts it if needed. A failure here is only logged and is not retried
        // by this method.
        Intent intent = new Intent("com.heytap.mydevices.ProviderMonitor");
        intent.setPackage("com.heytap.mydevices");
        try {
            Log.d(TAG, "start bind heytap");
            bindService(intent, myDeviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "bind mydevice service error! " + e);
        }
    }

    /**
     * Handed to the device-card service on every connection. Its call method answers every request
     * with null.
     */
    DeviceAppCallback deviceAppCallback = new DeviceAppCallback();

    /**
     * heytap服务连接回调
     */
    private ServiceConnection myDeviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "###onMyDevice ServiceConnected");
            MyDevicesInterface myDevicesInterface = MyDevicesInterface.Stub.asInterface(service);
            try {
                // Registers the callback under this package and provider authority each time the
                // binding connects, including reconnects.
                myDevicesInterface.setDeviceAppCallback(deviceAppCallback, OPTVBackgroundService.this.getPackageName(), "com.optv.mydevice.provider.deviceinfo");
                if (needRebind) {
                    // Runs only after onServiceDisconnected or onBindingDied set needRebind.
                    // deviceCard, cardHelper and tvManager are all set in onCreate before the
                    // bind, so they are available here.
                    deviceCard.setStatus(tvManager.isConnected() ? "connected" : "disconnected");
                    cardHelper.updateCard(deviceCard, "com.optv.mydevice.provider.deviceinfo",false);
                    cardHelper.refreshCard("com.optv.mydevice.provider.deviceinfo");
                    needRebind = false;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "###onMyDevice ServiceDisconnected");
            // Only the flag is set here. The platform keeps a disconnected binding and calls
            // onServiceConnected again when the service returns, and that call does the re-push.
            needRebind = true;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Log.d(TAG, "###onMyDevice onServiceBindingDied");
            // A dead binding is not revived by the platform, so this binds again. needRebind makes
            // the new connection re-push the card status.
            needRebind = true;
            bindMyDeviceService();
        }
    };

    /**
     * Static nested stub, so it holds no reference to the service.
     */
    static class DeviceAppCallback extends DeviceAppCallbackInterface.Stub {

        @Override
        public Bundle call(int plugin, Bundle data) throws RemoteException {
            return null;
        }
    }

    /**
     * Card item初始化
     */
    @SuppressLint("ResourceType")
    private void initCardItems() {
        // All four actions share one action string; their "extra" value is what tells them apart.
        deviceCard = new MyDeviceCard("OPPO_TV_ID");
        // A fresh card replaces the static deviceCard on each call, so repeated calls for locale
        // changes never stack duplicate actions. The connected status set here is overwritten by
        // refreshLocaleCard and syncDeviceCard before they send the card.
        deviceCard.setName("Acme TV");
        deviceCard.setIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_ic_tv);
        deviceCard.setDarkIcon           (com.ixlalor.optvassistant.R.drawable.accessory_card_ic_tv);
        deviceCard.setCardType("tv");
        deviceCard.setStatus("connected");
        //power action
        MyDeviceAction openTvAction = new MyDeviceAction("OPPO_TV_ID", "TV_POWER_ID");
        // Each action pairs the card id with its own action id and gets a localized title, light
        // and dark icons, order 1 and one extra under the key extra.
        openTvAction.setTitle(getResources().getString(com.ixlalor.optvassistant.R.string.mydevice_action_power));
        openTvAction.setIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_tv_poweroff);
        openTvAction.setDarkIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_tv_poweroff_dark);
        openTvAction.setActionType("activity");
        openTvAction.setAction("com.oppo.optv.selfcard.aciton");
        openTvAction.setOrder(1);
        MyDeviceActionExtra openTvActionExtra = new MyDeviceActionExtra("OPPO_TV_ID", "TV_POWER_ID");
        openTvActionExtra.setKey("extra");
        openTvActionExtra.setValue("open_mode");
        openTvAction.getExtras().add(openTvActionExtra);
        deviceCard.getActions().add(openTvAction);
        //remote control action
        MyDeviceAction remoteControlAction = new MyDeviceAction("OPPO_TV_ID", "TV_REMOTE_ID");
        remoteControlAction.setTitle(getResources().getString(com.ixlalor.optvassistant.R.string.mydevice_action_remote));
        remoteControlAction.setIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_tv_remote);
        remoteControlAction.setDarkIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_tv_remote_dark);
        remoteControlAction.setActionType("activity");
        remoteControlAction.setAction("com.oppo.optv.selfcard.aciton");
        remoteControlAction.setOrder(1);
        MyDeviceActionExtra remoteControlActionExtra = new MyDeviceActionExtra("OPPO_TV_ID", "TV_REMOTE_ID");
        remoteControlActionExtra.setKey("extra");
        remoteControlActionExtra.setValue("control_mode");
        remoteControlAction.getExtras().add(remoteControlActionExtra);
        deviceCard.getActions().add(remoteControlAction);
        //screenshot action
        MyDeviceAction screenshotAction = new MyDeviceAction("OPPO_TV_ID", "TV_SCREENSHOT_ID");
        screenshotAction.setTitle(getResources().getString(com.ixlalor.optvassistant.R.string.mydevice_action_screenshot));
        screenshotAction.setIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_tv_screenshot);
        screenshotAction.setDarkIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_tv_screenshot_dark);
        screenshotAction.setActionType("activity");
        screenshotAction.setAction("com.oppo.optv.selfcard.aciton");
        screenshotAction.setOrder(1);
        MyDeviceActionExtra screenshotActionExtra = new MyDeviceActionExtra("OPPO_TV_ID", "TV_SCREENSHOT_ID");
        screenshotActionExtra.setKey("extra");
        screenshotActionExtra.setValue("screen_shot");
        screenshotAction.getExtras().add(screenshotActionExtra);
        deviceCard.getActions().add(screenshotAction);
        //mirror cast action
        MyDeviceAction mirrorCastAction = new MyDeviceAction("OPPO_TV_ID", "TV_PROJECTION_ID");
        mirrorCastAction.setTitle(getResources().getString(com.ixlalor.optvassistant.R.string.mydevice_action_mirrorcast));
        mirrorCastAction.setIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_tv_projection);
        mirrorCastAction.setDarkIcon(com.ixlalor.optvassistant.R.drawable.accessory_card_tv_projection_dark);
        mirrorCastAction.setActionType("activity");
        mirrorCastAction.setAction("com.oppo.optv.selfcard.aciton");
        mirrorCastAction.setOrder(1);
        MyDeviceActionExtra mirrorCastActionExtra = new MyDeviceActionExtra("OPPO_TV_ID", "TV_PROJECTION_ID");
        mirrorCastActionExtra.setKey("extra");
        mirrorCastActionExtra.setValue("mirror_mode");
        mirrorCastAction.getExtras().add(mirrorCastActionExtra);
        deviceCard.getActions().add(mirrorCastAction);
    }

    /**
     * 更新DeviceCard设备信息
     */
    private synchronized void updateDeviceInfo() {
        // Synchronized because it runs from main-thread callbacks and also from the EventBus ASYNC
        // subscriber on a background thread.
        if(!enabled) return;
        Logger.debug(TAG, "checkAndUpdateMyDeviceInfo");
        OptvDevice currentDev = tvDataManager.getCurrentDevice();
        // With no current TV, every registry entry is marked disconnected and currentDeviceInfo is
        // left as it was.
        if(currentDev == null){
            Logger.debug(TAG, "Current dev is null");
            resetConnection();
            return;
        }

        boolean isConnected = currentDev.isStateBound();
        String modelId = currentDev.getModel();
        String deviceName = currentDev.getName();
        String deviceId;
        // Without a reported id, one is generated from a fixed prefix and the device's Bluetooth
        // MAC.
        if(currentDev.getDeviceId() == null){
            deviceId = UuidUtils.generateUuid("OPPOTV", currentDev.getBlueMac());
        }else {
            deviceId = currentDev.getDeviceId();
        }

        Logger.debug(TAG,"name: "+currentDev.getName()+" connect:"+isConnected+" bluemac: "+currentDev.getBlueMac()+" deviceId: "+currentDev.getDeviceId()
                +"  model: "+currentDev.getModel());

        // Same id, for example a TV that disconnects: the name and shortcuts are refreshed and the
        // connection becomes DISCONNECTED with 0 as its second argument and now as its third. A
        // reconnect gives CONNECTED with now as the second and 0 as the third.
        if(currentDeviceInfo != null && deviceId.equals(currentDeviceInfo.getDeviceId())){
            Logger.debug(TAG, "####V same device,only update connetion status: "+currentDev.isStateBound());
            currentDeviceInfo.setName(currentDev.getName());
            currentDeviceInfo.setShortcuts(buildShortcuts(isConnected));
            currentDeviceInfo.setConnection(new Connection(isConnected?ConnectState.CONNECTED:ConnectState.DISCONNECTED, isConnected? System.currentTimeMillis() : 0, isConnected? 0 : System.currentTimeMillis()));
            DeviceInfoManager.INSTANCE.update(currentDeviceInfo);


        }else {
            // A different id while connected: the old entry is marked disconnected and kept as
            // previousDeviceInfo before the new entry replaces currentDeviceInfo.
            if(null != currentDeviceInfo && isConnected){
                Logger.debug(TAG, "####V different device,update the old: "+currentDeviceInfo.getName()+"  "+currentDeviceInfo.getDeviceId());
                previousDeviceInfo = currentDeviceInfo;
                previousDeviceInfo.setShortcuts(buildShortcuts(false));
                previousDeviceInfo.setConnection(new Connection(ConnectState.DISCONNECTED, 0, System.currentTimeMillis()));
                DeviceInfoManager.INSTANCE.update(previousDeviceInfo);

            }

            // A different id while not connected: nothing is added, and the old entry keeps its
            // last state, because the block above runs only when connected.
            if(!isConnected){
                Logger.debug(TAG, "####V new device not connected, this might be impossible");
                return;
            }
            Logger.debug(TAG, "####V new device,add new one: "+currentDev.getName());
            // The icon is chosen from the model. Feature and card style are fixed values, and the
            // connection starts as CONNECTED with now as its first timestamp.
            int resId = DeviceImages.getCenterImageRes(currentDev.getModel());
            currentDeviceInfo = new DeviceInfo.Builder()
                    .deviceId(deviceId)
                    .modelId(modelId)
                    .icon(resId)
                    .setShortcuts(buildShortcuts(true))
                    .connection(new Connection(ConnectState.CONNECTED, System.currentTimeMillis(), 0))
                    .deviceName(deviceName)
                    .deviceType(DeviceType.TV)
                    .setFeature(16)
                    .versionCode(currentDev.getVersionCode())
                    .setCardStyle(1)
                    .build();
            DeviceInfoManager.INSTANCE.add(currentDeviceInfo);
        }
    }

    /**
     * 初始卡片数据
     */
    private void syncDeviceCard() {
        // The card is inserted only while this preference allows it, and the flag is cleared right
        // after. Later calls only update and refresh the existing card.
        if (PreferenceUtils.isInsertCardItemShown(getApplicationContext())) {
            Log.d(TAG, "insertDeviceInfo");
            insertDeviceCard();
            PreferenceUtils.setInsertCardItemHidden(getApplicationContext());
        }
        Log.d(TAG, "TV connection status: " + tvManager.isConnected());
        // Requires tvManager, deviceCard and cardHelper, all of which are set in onCreate before
        // any caller can reach this point.
        deviceCard.setStatus(tvManager.isConnected() ? "connected" : "disconnected");
        cardHelper.updateCard(deviceCard, "com.optv.mydevice.provider.deviceinfo",false);
        cardHelper.refreshCard("com.optv.mydevice.provider.deviceinfo");
    }

    private boolean isScanAllowed(BleDevice device) {
        // Cast version 1 accepts every scanned device. Any other version accepts only devices
        // whose manufacturer id equals 1880.
        int castVersion = CastManager.getTvCastVersionCode(OPTVAssistApp.getAppContext());
        if (castVersion == 1) {
            return true;
        }
        return device.getManufacturerId() == 1880;
    }

    public static synchronized ArrayList<ShortcutMenu> buildShortcuts(boolean isConnected) {
        // Refills the shared list in a fixed order: power, screenshot, cast, remote. Only the
        // power entry reflects isConnected, with state 1 when connected and 0 otherwise, so
        // buildShortcuts(true) returns four entries with power state 1. Static synchronized stops
        // concurrent callers from interleaving clear and add on the shared list.
        Logger.debug(TAG, "getShortcut:"+isConnected);
        shortcutMenus.clear();
        //power action
        if(powerShortcut == null)
            powerShortcut = new ShortcutMenu("tv_power");
        powerShortcut.setAction("com.oppo.selfcard.mydevice.aciton");
        powerShortcut.setIcon(com.ixlalor.optvassistant.R.drawable.mydevice_center_power_df);
        powerShortcut.setIconHighlight(com.ixlalor.optvassistant.R.drawable.mydevice_center_power);
        powerShortcut.setComponentType(0);
        powerShortcut.setExtra("open_mode");
        powerShortcut.setState(isConnected ? 1 : 0);
        powerShortcut.setShortcutName(OPTVAssistApp.getAppContext().getString(com.ixlalor.optvassistant.R.string.mydevice_action_power));
        shortcutMenus.add(powerShortcut);
        //screenshot action
        if(screenshotShortcut == null)
            screenshotShortcut = new ShortcutMenu("tv_screenshot");
        screenshotShortcut.setAction("com.oppo.selfcard.mydevice.aciton");
        screenshotShortcut.setComponentType(0);
        screenshotShortcut.setExtra("screen_shot");
        screenshotShortcut.setShortcutName(OPTVAssistApp.getAppContext().getString(com.ixlalor.optvassistant.R.string.mydevice_action_screenshot));
        shortcutMenus.add(screenshotShortcut);
        //cast action
        if(castShortcut == null)
            castShortcut = new ShortcutMenu("tv_cast");
        // The cast entry opens the system cast settings screen instead of using this app's action
        // string.
        castShortcut.setAction(Settings.ACTION_CAST_SETTINGS);
        castShortcut.setComponentType(0);
        castShortcut.setShortcutName(OPTVAssistApp.getAppContext().getString(com.ixlalor.optvassistant.R.string.mydevice_action_cast));
        shortcutMenus.add(castShortcut);
        //remote control action
        if(remoteShortcut == null)
            remoteShortcut = new ShortcutMenu("tv_remote");
        remoteShortcut = new ShortcutMenu("tv_remote");
        remoteShortcut.setAction("com.oppo.optv.remote.aciton");
        remoteShortcut.setComponentType(0);
        remoteShortcut.setShortcutName(OPTVAssistApp.getAppContext().getString(com.ixlalor.optvassistant.R.string.mydevice_action_remote));
        shortcutMenus.add(remoteShortcut);
        return shortcutMenus;
    }

    /**
     * 插入DeviceCard
     */
    private void insertDeviceCard() {
        // Called only from syncDeviceCard while its preference flag allows insertion.
        cardHelper.insertCard(deviceCard, "com.optv.mydevice.provider.deviceinfo");
        cardHelper.refreshCard("com.optv.mydevice.provider.deviceinfo");
    }

    @Override
    public void onConnectionChanged(boolean isConnected,OptvDevice optvDevice) {

    }

    @Override
    public void onDeviceAdded(OptvDevice optvDevice) {
        // Besides refreshing the registry entry, this answers a pending setAlias. Example:
        // setAlias asked for "Living room". An update whose name is "Living room" answers 100; any
        // other name answers -1. In both cases the pair is cleared, so later updates do not answer
        // again.
        Logger.debug(TAG, "onDeviceUpdate " + optvDevice.getName());

        //返回的DeviceName与请求的一致，代表改名成功
        if(pendingResult != null && pendingDeviceName != null){
            if(pendingDeviceName.equals(optvDevice.getName())) {
                Logger.debug(TAG, "mydevice deviceName update success");
                pendingResult.result(100, "success");
            }else{
                Logger.debug(TAG, "mydevice deviceName update failed");
                pendingResult.result(-1, "failed to update DeviceName");
            }
            pendingDeviceName = null;
            pendingResult = null;
        }

        updateDeviceInfo();

    }

    @Override
    public void onConnected() {
        // Card status comes from tvManager, while the registry entry comes from the current
        // device's bound state.
        Log.d(TAG, "onDeviceChange: " + tvManager.isConnected());
        updateConnectionCard();
        updateDeviceInfo();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug(TAG, "onBind");
        Log.d(TAG, "onBind");
        return binder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the night bits of uiMode are compared. Other configuration changes fall through the
        // switch and do nothing. Either night state posts a full card sync 500 ms later on the
        // handler.
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                Log.e(TAG, "=====开启夜间模式====");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAndUpdateCardData();
                    }
                }, 500);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                Log.e(TAG, "=====关闭夜间模式====");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAndUpdateCardData();
                    }
                }, 500);
                break;
        }
    }

    @Override
    public void onCreate() {
        Logger.debug(TAG, "onCreate");
        super.onCreate();
        // On O and later, the service goes foreground before the rest of setup runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        }
        tvManager = new TvConnectionManager(getApplicationContext());
        scanManager = new TvCastConnector(this);
        scanManager.setCallback(this);
        telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        // The call-state listener and the screen-on receiver are registered here and removed in
        // onDestroy.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenOnReceiver, filter);
        tvDataManager = TvControlModel.getInstance();
        tvDataManager.addOnTvDataChangeListener(this);

        // Device SDK requests such as setAlias arrive through this DeviceSdkCallback instance.
        DeviceSdk.registerCallback(new DeviceSdkCallback());

        // The card and helper must exist before bindMyDeviceService, because its connection
        // callback can use both.
        initCardItems();
        cardHelper = new MyDeviceCardHelper(this);
        bindMyDeviceService();

        //clear current connection status
        resetConnection();

        // When this check returns false, card syncing and the locale receiver start now. Otherwise
        // they wait for onUserStatementEnd on the binder.
        if (!PreferenceUtils.isStatementShown(this)) {
            checkAndUpdateCardData();
            registerLocaleReceiver();
        }
        // Registered last, so the ASYNC subscriber cannot run before the fields it uses are set.
        EventBus.getDefault().register(this);
    }

    /**
     * Registered with DeviceSdk in onCreate. Only setAlias does work beyond logging.
     */
    class DeviceSdkCallback implements IDeviceCallback{

        @Override
        public void onDeviceServiceConnected(MyDevicesInterface deviceInterface) {
            Logger.debug(TAG, "on service connected");
        }

        @Override
        public void onDeviceServiceDisconnected() {
            Logger.debug(TAG, "on service disconnected");
        }

        @Override
        public void connect(String deviceId, IResult result) {

        }

        @Override
        public void disconnect(String deviceId, IResult result) {

        }

        @Override
        public void setAlias(String deviceId, String alias, IResult result) {
            // The request is stored before acting, so onDeviceAdded can answer it after notifyText
            // renames the TV. No current device, or a different name, sends the alias to the TV. A
            // matching name answers 100 at once and clears the pair. A second call before the
            // answer replaces the stored pair.
            Logger.debug(TAG, "setAlias: "+deviceId + "  "+alias);
            pendingResult = result;
            pendingDeviceName = alias;

            OptvDevice device = tvDataManager.getCurrentDevice();
            if(device == null || !device.getName().equals(alias)){
                //设备未连接或者DeviceName不一致时，才由OPTVAssistant切换DeviceName
                tvDataManager.notifyText(alias);
            }else{
                //OPTVAssistant的设备名与mydevice的设备名一致时，直接返回成功
                pendingResult = null;
                pendingDeviceName = null;
                result.result(100, "success");
            }
        }

        @Override
        public Bundle call(int i, Bundle bundle) {
            return null;
        }

        @Override
        public void onConnectResult(int resultCode) {
            Logger.debug(TAG, "onConnectResult: "+ resultCode);
        }

        @Override
        public void onCardShow() {

        }

        @Override
        public void onCardHide() {

        }
    }

    @Override
    public void onDestroy() {
        Logger.debug(TAG, "onDestroy");
        // Teardown undoes the registrations made in onCreate. The call listener stops when the
        // same listener is passed with LISTEN_NONE.
        tvManager.release();
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        unregisterReceiver(screenOnReceiver);
        // only registered once the user statement is accepted
        if(localeReceiver != null)
            unregisterReceiver(localeReceiver);
        tvDataManager.delOnTvDataChangeListener(this);

        // Pairs with the bind from onCreate. Rebinds from onBindingDied reuse this same connection
        // object.
        if(myDeviceConnection != null)
            unbindService(myDeviceConnection);

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScanDevice(BleDevice device) {
        // Rejected devices, and devices without an address, are ignored without setting oobeShown.
        if (!isScanAllowed(device)) return;
        if (TextUtils.isEmpty(device.getAddress())) return;

        if (!oobeShown) {
            // show manual config
            Log.d("jdoe", "oobe onScanDevice " + device.getAddress());
            oobeShown = true;
            // NEW_TASK is required to start an activity from a service context, and
            // EXCLUDE_FROM_RECENTS keeps the setup screen out of recents. The scanned BleDevice is
            // passed as the optvdevice extra.
            Intent intent = new Intent(this, OPTVWifiSettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("optvdevice", device);
            startActivity(intent);
            scanManager.cancelScan(false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // never read, so a null intent on restart has no effect here.
        return Service.START_STICKY;
    }


    private void startFindOobeDevice() {
        // Reached only through the binder's startFindOOBEDevice. Matches come back through
        // onScanDevice.
        scanManager.findDevice();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.debug(TAG, "onUnbind");
        return super.onUnbind(intent);
    }


    private class LocaleChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "mReceiver onReceive intent.getAction(): " + intent.getAction());
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                Log.e(TAG, "Language change");
                // The new card picks up action titles in the new language.
                refreshLocaleCard();
            }
        }
    }

    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // The setting is read on every state change, and while it is off hasCall stays
            // unchanged. hasCall makes each call trigger one pair of actions. Example: RINGING,
            // then OFFHOOK, then IDLE calls adjustVolume once and disconnectSearch once; an IDLE
            // with no call before it does nothing.
            boolean senseSwitch = PreferenceUtils.isIntelligentSenseOn(getApplicationContext());
            Logger.debug(TAG, "onCallStateChanged:" + state +
                    " mHasCall:" + hasCall + " senseSwitch:" + senseSwitch);
            if (senseSwitch && tvManager != null) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE: {
                        if (hasCall) {
                            hasCall = false;
                            tvManager.disconnectSearch();
                        }
                        break;
                    }
                    case TelephonyManager.CALL_STATE_RINGING: {
                        if (hasCall == false) {
                            hasCall = true;
                            tvManager.adjustVolume();
                        }
                        break;
                    }
                    case TelephonyManager.CALL_STATE_OFFHOOK: {
                        if (hasCall == false) {
                            hasCall = true;
                            tvManager.adjustVolume();
                        }
                        break;
                    }
                }
            }
        }
    };

    /**
     * Posting this event makes the service refresh its registry entry.
     */
    public static class DeviceCenterConnectionEvent{

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void updateDeviceCenterConnectionStatus(DeviceCenterConnectionEvent connectionEvent){
        // ThreadMode.ASYNC runs this on an EventBus background thread, which is why
        // updateDeviceInfo is synchronized.
        Logger.debug(TAG, "receive deviceCenterConnectionEvent...");
        updateDeviceInfo();
    }

    private BroadcastReceiver screenOnReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "mBroadcastReceiver:" + action);
            // Each screen-on asks tvManager to reconnect, but only when it exists.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                if (tvManager != null) {
                    tvManager.reconnect();
                }
            }
        }
    };


    /** Posted when the device page refreshed the TV's connection state. */
    public static class DeviceStateEvent {
    }
}
