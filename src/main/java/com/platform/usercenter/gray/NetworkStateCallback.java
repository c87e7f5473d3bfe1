/*
 * Receives connectivity callbacks from ConnectivityManager and only logs them. It logs network
 * availability, loss and unavailability, and, once a network is validated, whether it runs over
 * Wi-Fi, cellular or another transport. It holds no state and changes nothing else.
 */
package com.platform.usercenter.gray;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.platform.usercenter.common.log.Logger;

/**
 * 网络变化监听
 */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(@NonNull Network network) {
        //网络可用
        Logger.trace("NetworkCallbackImpl", "network available + " + network);
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Capability changes on unvalidated networks are not logged. Wi-Fi is checked before
        // cellular, so a network reporting both transports is logged as wifi.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Logger.trace("NetworkCallbackImpl", "wifi");
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Logger.trace("NetworkCallbackImpl", "cellular");
            } else {
                Logger.trace("NetworkCallbackImpl", "other");
            }
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        // 网络不可用
        Logger.trace("NetworkCallbackImpl", "network onLost + " + network);
    }

    @Override
    public void onUnavailable() {
        // 网络不可用
        Logger.trace("NetworkCallbackImpl", "network onUnavailable");
    }
}
