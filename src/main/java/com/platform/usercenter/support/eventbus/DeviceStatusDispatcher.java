package com.platform.usercenter.support.eventbus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the default network once per process and posts a NetStateChangeEvent on each change.
 */
public final class DeviceStatusDispatcher {
    private static boolean started;

    private DeviceStatusDispatcher() {
    }

    public static synchronized void init(Context context) {
        if (started) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                EventBus.getDefault().post(new NetStateChangeEvent(false));
            }

            @Override
            public void onLost(Network network) {
                EventBus.getDefault().post(new NetStateChangeEvent(true));
            }
        });
        started = true;
    }
}
