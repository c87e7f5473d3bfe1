/*
 * Connects to a TV by its IP address in two stages: a device lookup through the shared
 * TvControlModel singleton, then a mirror connection to the device that the lookup returns.
 * connectByIp starts the lookup. On success it hands an OptvDevice to connectToDevice, which arms
 * a 20-second timeout on the handler and starts the mirror. The mirror callback or the timeout
 * task, whichever comes first, reports success or failure to the attached DownloadListener view.
 * The constructor registers this presenter for model data changes, and detachView unregisters it
 * and cancels any pending timeout.
 */
package com.ixlalor.optvassistant.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.DownloadListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.tv.call.api.DeviceConnectedListener;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.transport.SslHelper;
import com.ixlalor.tv.util.Logger;

public class ConnectByIpPresenter extends BasePresenter<DownloadListener> {
    private static final String TAG = "OPTVConnectByIPPresenter";

    /**
     * Handler() binds to the Looper of the thread that constructs the presenter, so the timeout
     * task runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Runs only if onReady, a code other than 103, or detachView has not removed it within 20000
     * ms. It reports the same failure as a refused connection.
     */
    private final Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Log.e(TAG, "Shared wifi success ,but connect tv timeout after 20000 ms.");
            if (!isViewAttached2()) {
                return;
            }
            Log.d(TAG, "mStopConnectRunnable onConnectFail");
            getView2().onConnectFailed();
        }
    };
    private final TvControlModel tvDataManager;

    public ConnectByIpPresenter(Context context) {
        this.tvDataManager = TvControlModel.getInstance();
        tvDataManager.addOnTvDataChangeListener(this);
    }

    private void connectToDevice(OptvDevice device) {
        // Posted before startMirror so that a callback arriving during the call can still cancel
        // it.
        handler.postDelayed(connectTimeoutTask, 20000);
        tvDataManager.startMirror(device, true, new ConnectionCallback() {
            @Override
            public void onReady() {
                handler.removeCallbacks(connectTimeoutTask);
                if (!isViewAttached2()) {
                    return;
                }
                getView2().onConnectSuccess();
            }

            @Override
            public void onVolumeChanged(int error) {
                Logger.debug(TAG, "onConnectFailed code：" + error);
                // 103: the TV asks its user to confirm this phone, so the connect goes on.
                if (error == 103) {
                    if (isViewAttached2()) {
                        getView2().onProgress(error);
                    }
                    return;
                }
                // Any other code ends the attempt. The timeout is cancelled before the failure is
                // reported, so the view gets only one onConnectFailed.
                handler.removeCallbacks(connectTimeoutTask);
                if (!isViewAttached2()) {
                    return;
                }
                getView2().onConnectFailed();
            }
        });
        // Runs as soon as startMirror returns, not after onReady.
        tvDataManager.updateState(1);
    }

    @Override
    public void detachView() {
        super.detachView();

        tvDataManager.delOnTvDataChangeListener(this);
        handler.removeCallbacks(connectTimeoutTask);
    }

    @Override
    public void onConnected() {
        Log.d(TAG, "####onDeviceChange");

    }

    /**
     * Calls the view before the lookup, so the view shows its connecting state even when the
     * lookup then fails.
     */
    public void connectByIp(final String ip) {
        if (isViewAttached2()) {
            getView2().onConnecting();
        }
        // The IP is stored in SslHelper.requestDeviceIp before the lookup starts.
        SslHelper.requestDeviceIp = ip;
        tvDataManager.queryApp(ip, new DeviceConnectedListener() {
            @Override
            public void onDeviceConnected(DeviceInfo deviceInfo) {
                Logger.debug(TAG, "obtainWifiDeviceInfoByIp success");
                OptvDevice device = new OptvDevice(deviceInfo);
                connectToDevice(device);
            }

            @Override
            public void onFail(int error) {
                Logger.debug(TAG, "obtainWifiDeviceInfoByIp fail");
                if (!isViewAttached2()) {
                    return;
                }
                // A failed lookup is reported directly. No timeout has been posted yet, so none
                // needs cancelling.
                getView2().onConnectFailed();
            }
        });
    }
}
