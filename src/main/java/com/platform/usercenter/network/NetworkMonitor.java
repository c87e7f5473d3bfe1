/*
 * Registers a network change callback when built, and keeps a main-looper Handler plus a set of
 * pending tags that clearPending empties. The statusListener and callback fields are
 * package-visible so that NetworkMonitorInjector can assign them after construction.
 */
package com.platform.usercenter.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.platform.usercenter.gray.NetworkStateCallback;
import com.platform.usercenter.repository2.SessionManager;
import com.platform.usercenter.repository2.TrafficRepository2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NetworkMonitor {
    SessionManager statusListener;
    TrafficRepository2 callback;
    private final Set<String> pendingTags = new CopyOnWriteArraySet<>();
    private final Handler handler;

    public NetworkMonitor(final Context context) {
        this.handler = createHandler(Looper.getMainLooper());
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest networkRequest = builder.build();
        // The request comes from a default builder, and the NetworkStateCallback is passed inline
        // without being stored in a field.
        connectivityManager.registerNetworkCallback(networkRequest, new NetworkStateCallback());
    }

    private static Handler createHandler(@NonNull Looper looper) {
        // From API 28 the handler sends asynchronous messages, which sync barriers do not hold
        // back.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? Handler.createAsync(looper) : new Handler(looper);
    }

    public void clearPending() {
        this.pendingTags.clear();
        // A null token removes every queued callback and message of this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

}
