// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDN;

/**
 * The devices known so far and the listeners told of changes. While not paused, a maintenance
 * task removes remote devices whose announcement (max-age) has run out.
 */
public class Registry {
    private final Map<UDN, RemoteDevice> remoteDevices = new LinkedHashMap<>();
    private final Map<UDN, Long> expiry = new LinkedHashMap<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final UpnpServiceConfiguration configuration;
    private ScheduledExecutorService maintainer;
    private ScheduledFuture<?> maintenance;

    public Registry(UpnpServiceConfiguration configuration) {
        this.configuration = configuration;
        resume();
    }

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public synchronized Collection<Device> getDevices() {
        return new ArrayList<Device>(remoteDevices.values());
    }

    public synchronized Collection<RemoteDevice> getRemoteDevices() {
        return new ArrayList<>(remoteDevices.values());
    }

    /** Adds a found device, or refreshes it when it is known; listeners hear of it. */
    public void addDevice(RemoteDevice device) {
        boolean known;
        synchronized (this) {
            UDN udn = device.getIdentity().getUdn();
            known = remoteDevices.containsKey(udn);
            remoteDevices.put(udn, device);
            expiry.put(udn, System.currentTimeMillis() + device.getIdentity().getMaxAgeSeconds() * 1000L);
        }
        for (RegistryListener l : listeners) {
            if (known) {
                l.remoteDeviceUpdated(this, device);
            } else {
                l.remoteDeviceAdded(this, device);
            }
        }
    }

    public boolean removeDevice(RemoteDevice device) {
        synchronized (this) {
            UDN udn = device.getIdentity().getUdn();
            expiry.remove(udn);
            if (remoteDevices.remove(udn) == null) return false;
        }
        for (RegistryListener l : listeners) l.remoteDeviceRemoved(this, device);
        return true;
    }

    public void removeAllRemoteDevices() {
        for (RemoteDevice d : getRemoteDevices()) removeDevice(d);
    }

    public synchronized void pause() {
        if (maintenance != null) {
            maintenance.cancel(false);
            maintenance = null;
        }
    }

    public synchronized boolean isPaused() {
        return maintenance == null;
    }

    public synchronized void resume() {
        if (maintenance != null) return;
        if (maintainer == null) {
            maintainer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "cling-registry");
                t.setDaemon(true);
                return t;
            });
        }
        long interval = Math.max(100, configuration.getRegistryMaintenanceIntervalMillis());
        maintenance = maintainer.scheduleWithFixedDelay(this::maintain, interval, interval, TimeUnit.MILLISECONDS);
    }

    private void maintain() {
        long now = System.currentTimeMillis();
        List<RemoteDevice> expired = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<UDN, Long> e : expiry.entrySet()) {
                if (e.getValue() < now) expired.add(remoteDevices.get(e.getKey()));
            }
        }
        for (RemoteDevice d : expired) removeDevice(d);
    }

    public synchronized void shutdown() {
        pause();
        if (maintainer != null) maintainer.shutdownNow();
        maintainer = null;
    }
}
