package com.ixlalor.optvassistant.presenter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.BleScanListener;
import com.ixlalor.optvassistant.manager.TvCastConnector;
import com.ixlalor.optvassistant.mvp.ShareListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.utils.ConnectivityUtils;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.tv.ble.BleDevice;

/**
 * Sends the Wi-Fi details to a TV and then follows the TV connection, reporting failure if the TV
 * does not report back within 20000 ms. The constructor registers this with TvControlModel, so
 * detachView must run to unregister it.
 */
public class WifiSharePresenter extends BasePresenter<ShareListener>
        implements BleScanListener, TvCastConnector.ErrorListener {

    private TvControlModel tvDeviceManager;
    private TvCastConnector wifiShareManager;
    private OptvDevice connectingDevice;
    private Handler handler = new Handler();
    /**
     * Posted by shareWifi and by a successful onConnectionChanged. onConnected removes it once the
     * device being connected binds or fails.
     */
    private Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            Log.e("jdoe", "Shared wifi success ,but connect tv timeout after 20000 ms.");
            if (!isViewAttached2()) return;
            Log.d("jdoe", "mStopConnectRunnable onConnectFail");
            getView2().onConnectFail();
        }
    };

    public WifiSharePresenter(Context context) {
        wifiShareManager = new TvCastConnector(context);
        wifiShareManager.setCallback(this);
        wifiShareManager.setErrorListener(this);
        tvDeviceManager = TvControlModel.getInstance();
        tvDeviceManager.addOnTvDataChangeListener(this);
    }

    public void stopScan() {
        wifiShareManager.cancelScan(false);
    }

    public void startScan() {
        wifiShareManager.cancelTimeout();
    }

    @Override
    public void onScanDevice(BleDevice bleDevice) {

    }

    public void shareWifi(String ssid) {
        getView2().showConnecting();
        wifiShareManager.sendData(ssid);
        // Removing first keeps only one timeout pending when shareWifi is called again.
        handler.removeCallbacks(connectTimeout);
        handler.postDelayed(connectTimeout, 20000L);
    }

    public void connectDevice(OptvDevice device, String pwd) {
        connectingDevice = device;
        // The stored password is read only when none was passed, on Android 11 (R) or newer, and
        // where ConnectivityUtils reports support. An empty string is not null, so it is passed
        // through unchanged.
        if (pwd == null && !ConnectivityUtils.isUnsupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pwd = NetworkUtil.getLegacyWifiInfo();
        }
        getView2().showConnecting();
        // A new connect attempt cancels any timeout left from an earlier share. The timer starts
        // again only when onConnectionChanged reports success.
        handler.removeCallbacks(connectTimeout);
        wifiShareManager.connectWithShare(device, pwd);
    }

    @Override
    public void onError(String err) {
        if (!isViewAttached2()) return;
        getView2().onPinReceived(err);
    }

    @Override
    public void onConnectionChanged(boolean connectionState, OptvDevice connectedDevice) {
        Log.d("jdoe", "onShareWifiResult " + connectionState);
        if (!isViewAttached2()) return;

        if (connectionState) {
            getView2().onShareWifiSuccess(connectedDevice);
            tvDeviceManager.notifyDevice(connectedDevice);

            // report a failure if the TV does not connect in time
            handler.postDelayed(connectTimeout, 20000L);
        } else {
            getView2().onConnectFail();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Callback, listener and timer are all cleared so nothing reaches a detached view.
        wifiShareManager.setCallback(null);
        tvDeviceManager.delOnTvDataChangeListener(this);
        handler.removeCallbacks(connectTimeout);
    }

    @Override
    public void onConnected() {
        Log.d("jdoe", "####onDeviceChange");
        OptvDevice currentDevice = tvDeviceManager.getCurrentDevice();
        if (!isViewAttached2() || currentDevice == null) {
            return;
        }

        if (connectingDevice == null) {
            return;
        }

        // Only the device being connected is acted on. A waiting state changes nothing, so the
        // timeout keeps running.
        if (currentDevice.isStateBound()) {
            if (currentDevice.equals(connectingDevice)) {
                tvDeviceManager.updateState(1);
                handler.removeCallbacks(connectTimeout);
                getView2().onConnectSuccess();
            }
        } else if (!currentDevice.isStateWaiting()) {
            if (currentDevice.equals(connectingDevice)) {
                handler.removeCallbacks(connectTimeout);
                getView2().onConnectFail();
            }
        }
    }
}
