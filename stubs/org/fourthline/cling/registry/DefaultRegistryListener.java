// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;

/** A listener that does nothing unless a method is overridden. */
public class DefaultRegistryListener implements RegistryListener {
    public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) { }

    public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex) { }

    public void remoteDeviceAdded(Registry registry, RemoteDevice device) { }

    public void remoteDeviceUpdated(Registry registry, RemoteDevice device) { }

    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) { }

    public void localDeviceAdded(Registry registry, LocalDevice device) { }

    public void localDeviceRemoved(Registry registry, LocalDevice device) { }
}
