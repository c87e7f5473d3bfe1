/*
 * Builds a NetworkMonitor, which registers its network callback at once.
 */
package com.platform.usercenter.network;

import android.content.Context;

public final class NetworkMonitorFactory {
    public static NetworkMonitor create(Context context) {
        return new NetworkMonitor(context);
    }
}
