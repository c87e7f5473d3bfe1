package com.ixlalor.optvassistant;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.service.OPTVBackgroundService;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.tv.TvTestSupport;
import com.ixlalor.tv.call.api.DeviceConnectedListener;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.transport.SslHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicReference;

import standin.tv.TvStandIn;

/**
 * Shared by the app's TV screen tests: starts the background service as the home screen does
 * (it owns the connection manager), and connects the app to a TV stand-in the way the connect
 * screens do (the TV's own device info over HTTP, then the permission channel and the session).
 */
public final class TvAppTestSupport {
    private TvAppTestSupport() {
    }

    public static String phoneId() {
        return PreferenceUtils.getOrCreateUniqueId(ApplicationProvider.<Context>getApplicationContext());
    }

    /** The phone is on Wi-Fi (the TV's LAN is loopback, see TvTestSupport). */
    public static void onWifi() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static ServiceController<OPTVBackgroundService> running;

    /** Starts OPTVBackgroundService and waits until its connection manager has taken a state. */
    public static ServiceController<OPTVBackgroundService> startBackgroundService() {
        TvTestSupport.useLoopbackLan();
        // the model outlives a test: forget the state an earlier test's manager set, so the wait
        // below is for this manager's own first state (its stored-device lookup answers late)
        TvControlModel.getInstance().setTvState(null);
        // one background service at a time, as on a phone: one an earlier test left running would
        // still answer the app's events with its own connection manager
        if (running != null) {
            try {
                running.destroy();
            } catch (RuntimeException alreadyDestroyed) {
                // its test destroyed it
            }
        }
        ServiceController<OPTVBackgroundService> service = Robolectric.buildService(OPTVBackgroundService.class).create();
        running = service;
        await("connection manager ready", 5000, () -> TvControlModel.getInstance().isTvConnected());
        return service;
    }

    /** The TV's device info as it answers the connect-by-IP query (set up as ConnectByIpPresenter does). */
    public static OptvDevice queryDevice(TvStandIn tv) {
        AtomicReference<DeviceInfo> info = new AtomicReference<>();
        SslHelper.requestDeviceIp = tv.getIp();
        TvControlModel.getInstance().queryApp(tv.getIp(), new DeviceConnectedListener() {
            @Override
            public void onDeviceConnected(DeviceInfo deviceInfo) {
                info.set(deviceInfo);
            }

            @Override
            public void onFail(int error) {
            }
        });
        await("device info", 10000, () -> info.get() != null);
        return new OptvDevice(info.get());
    }

    /** Connects the app to the TV (as its connect-by-IP query describes it), trusting this phone. */
    public static void connect(TvStandIn tv) {
        connect(tv, queryDevice(tv));
    }

    /** Connects the app to the TV described by device (e.g. as discovery reported it), trusting this phone. */
    public static void connect(TvStandIn tv, OptvDevice device) {
        tv.trust(phoneId());
        AtomicReference<String> result = new AtomicReference<>();
        TvControlModel.getInstance().startMirror(device, true, new ConnectionCallback() {
            @Override
            public void onReady() {
                result.set("ready");
            }

            @Override
            public void onVolumeChanged(int code) {
                result.set("fail " + code);
            }
        });
        await("connected", 15000, () -> result.get() != null);
        if (!"ready".equals(result.get())) {
            throw new AssertionError("connect: " + result.get());
        }
        await("session", 5000, () -> tv.getControlConnections() > 0);
    }
}
