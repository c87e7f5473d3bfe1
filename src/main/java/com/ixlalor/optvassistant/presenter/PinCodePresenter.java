/*
 * Pairs the phone with a TV by PIN, then opens a cast session. verifyPinCode sends the device IP,
 * this phone's stored unique id and the PIN through DeviceApiClient. A returned status of 101
 * leads to connectDevice, which arms a 20-second timeout and starts the cast task through the
 * shared TvControlModel. The cast callback or the timeout, whichever comes first, reports to the
 * TaskListener view. The constructor registers for model data changes, and detachView unregisters
 * and cancels the timeout.
 */
package com.ixlalor.optvassistant.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TaskListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.tv.call.api.DeviceApiClient;
import com.ixlalor.tv.call.api.StatusListener;

/**
 * 配对连接模式
 */
public class PinCodePresenter extends BasePresenter<TaskListener> {
    private static final String TAG = "OPTVPinCodePresenter";

    /**
     * Kept only to read the unique id sent along with the PIN.
     */
    private final Context context;
    private final Handler handler = new Handler();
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

    public PinCodePresenter(Context context) {
        this.context = context;
        this.tvDataManager = TvControlModel.getInstance();
        tvDataManager.addOnTvDataChangeListener(this);
    }

    private void connectDevice(OptvDevice device) {
        // Removing first keeps a single pending timeout when connectDevice runs again, so an
        // earlier attempt cannot fail a later one.
        handler.removeCallbacks(connectTimeoutTask);
        handler.postDelayed(connectTimeoutTask, 20000);
        tvDataManager.startCastTask(device, new ConnectionCallback() {
            @Override
            public void onReady() {
                handler.removeCallbacks(connectTimeoutTask);
                if (isViewAttached2()) {
                    getView2().onConnectSuccess();
                }
            }

            @Override
            public void onVolumeChanged(int error) {
                // Every code here ends the attempt: the timeout is cancelled and the view gets
                // onConnectFailed.
                handler.removeCallbacks(connectTimeoutTask);
                if (isViewAttached2()) {
                    getView2().onConnectFailed();
                }
            }
        });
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
     * device must not be null, because its IP is read without a check.
     */
    public void verifyPinCode(final OptvDevice device, String pinCode) {
        if (isViewAttached2()) {
            getView2().onConnecting();
        }

        DeviceApiClient client = DeviceApiClient.getInstance();
        client.notifyPinCodeSuccess(device.getIp(),
                PreferenceUtils.getOrCreateUniqueId(context),
                pinCode,
                new StatusListener() {
                    @Override
                    public void onStatus(int status) {
                        if (status == 101) {
                            // 配对连接
                            connectDevice(device);
                        } else {
                            if (isViewAttached2()) {
                                // Any status other than 101 is passed to the view unchanged, and
                                // no cast is attempted.
                                getView2().onRefuseCode(status);
                            }
                        }
                    }

                    @Override
                    public void onFail(int error) {
                        // A failure of the request itself is reported as a plain connect failure
                        // rather than a refusal. No timeout is pending at this point.
                        if (isViewAttached2()) {
                            getView2().onConnectFailed();
                        }
                    }
                });
    }
}
