// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.transport;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.protocol.ProtocolFactory;

/** Keeps whether UPnP traffic may flow and on which local addresses. */
public class RouterImpl implements Router {
    protected final UpnpServiceConfiguration configuration;
    protected final ProtocolFactory protocolFactory;
    protected volatile boolean enabled;
    protected volatile List<InetAddress> bindAddresses = Collections.emptyList();

    public RouterImpl(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory) {
        this.configuration = configuration;
        this.protocolFactory = protocolFactory;
    }

    public synchronized boolean enable() throws RouterException {
        if (enabled) return false;
        bindAddresses = configuration.createNetworkAddressFactory().getBindAddresses();
        enabled = true;
        return true;
    }

    public synchronized boolean disable() throws RouterException {
        if (!enabled) return false;
        bindAddresses = Collections.emptyList();
        enabled = false;
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<InetAddress> getBindAddresses() {
        return bindAddresses;
    }

    public void shutdown() throws RouterException {
        disable();
    }
}
