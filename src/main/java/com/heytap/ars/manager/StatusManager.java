/*
 * Tracks connection listeners per package name through weak references, and offers one
 * DelegatingListener proxy that forwards events to a single weakly held delegate. A connection
 * request with no live delegate waits up to three seconds, then is cancelled and refused. Listener
 * map methods synchronize on the StatusManager, while the proxy uses its own lock.
 */
package com.heytap.ars.manager;

import androidx.annotation.GuardedBy;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class StatusManager {

    public static enum ConnectCode {
        CONNECT_FAILED,
        CONNECT_FAILED_TIMEOUT,
        CONNECT_FAILED_EXCEED,
        CONNECT_SUCCESS,
        CONNECT_ERROR_BIND_FAIL,
        CONNECT_ERROR_SINK_VERSION_LOW,
        CONNECT_ERROR_SOURCE_VERSION_LOW,
        CONNECT_ERROR_NOT_SUPPORT_CODEC,
        DISPALY_HIGH_REFRESH_RATE;

    }

    public interface ConnectListener {
        void onConnectCode(String deviceId, ConnectCode code);

        boolean onConnectionRequest(String deviceName, ConnectCanceller canceller);

        void onConnectionChanged(String deviceName, boolean connected);
    }

    public interface ConnectCanceller {
        void cancel();
    }

    /**
     * Weak values let a listener be garbage collected while its package entry stays in the map.
     */
    public final Map<String, WeakReference<ConnectListener>> listeners;
    public final DelegatingListener proxy;

    public StatusManager() {
        listeners = new HashMap<>();
        proxy = new DelegatingListener();
    }

    public static final StatusManager instance = new StatusManager();

    public static StatusManager getInstance() {
        return instance;
    }

    public synchronized ConnectListener getProxy() {
        return proxy;
    }

    public synchronized ConnectListener getListener(String packageName) {
        WeakReference<ConnectListener> weak = listeners.get(packageName);
        // Returns null both for an unknown package and for a listener that has already been
        // collected.
        return weak != null ? weak.get() : null;
    }

    public synchronized void addListener(String packageName, ConnectListener listener) {
        // A present key blocks replacement even when its weak reference is cleared, so
        // removeListener must run before a new listener for that package can be stored.
        if (!listeners.containsKey(packageName)) {
            listeners.put(packageName, new WeakReference<>(listener));
        }
    }

    public synchronized void removeListener(String packageName) {
        listeners.remove(packageName);
    }

    public static final class DelegatingListener implements ConnectListener {

        public final Object lock = new Object();

        /**
         * Public and weakly held; when it is null or collected, events are dropped and connection
         * requests are refused.
         */
        @GuardedBy("lock")
        public WeakReference<ConnectListener> delegate = null;

        public DelegatingListener() {
        }

        @Override
        public void onConnectCode(String deviceId, ConnectCode code) {
            // The callback runs with lock held, so a slow listener delays every other proxy call.
            synchronized (lock) {
                if (delegate != null) {
                    final ConnectListener listener = delegate.get();
                    if (listener != null) {
                        listener.onConnectCode(deviceId, code);
                    }
                }
            }
        }

        @Override
        public boolean onConnectionRequest(String deviceName, ConnectCanceller canceller) {
            synchronized (lock) {
                // lock.wait releases the monitor for up to 3000 ms, so other code can take lock
                // and set delegate meanwhile. The state is checked again afterwards whatever woke
                // the thread, and an interrupt only prints a trace.
                if (delegate == null || delegate.get() == null) {
                    // It's NOT ready, wait it for 3 seconds
                    try {
                        lock.wait(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (delegate != null) {
                    final ConnectListener listener = delegate.get();
                    if (listener != null) {
                        return listener.onConnectionRequest(deviceName, canceller);
                    }
                }
                // No listener available: reject connection
                canceller.cancel();
                return false;
            }
        }

        @Override
        public void onConnectionChanged(String deviceName, boolean connected) {
            synchronized (lock) {
                // The inner block re-enters the monitor already held, which Java permits, so it
                // adds no waiting.
                synchronized (lock) {
                    if (delegate != null) {
                        final ConnectListener listener = delegate.get();
                        if (listener != null) {
                            listener.onConnectionChanged(deviceName, connected);
                        }
                    }
                }
            }
        }
    }
}
