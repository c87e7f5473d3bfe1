/*
 * Sets the package-visible callback and statusListener fields of a NetworkMonitor from outside it;
 * each setter overwrites the field, null included.
 */
package com.platform.usercenter.network;

import com.platform.usercenter.repository2.SessionManager;
import com.platform.usercenter.repository2.TrafficRepository2;

public final class NetworkMonitorInjector {
    public static void setCallback(NetworkMonitor instance, TrafficRepository2 callback) {
        instance.callback = callback;
    }

    public static void setStatusListener(NetworkMonitor instance, SessionManager statusListener) {
        instance.statusListener = statusListener;
    }
}
