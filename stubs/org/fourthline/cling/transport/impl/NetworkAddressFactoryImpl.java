// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.transport.impl;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.fourthline.cling.transport.spi.NetworkAddressFactory;

/** Picks the interfaces and IPv4 addresses that are up, not loopback and usable. */
public class NetworkAddressFactoryImpl implements NetworkAddressFactory {
    private static final Logger log = Logger.getLogger(NetworkAddressFactoryImpl.class.getName());
    protected final int streamListenPort;

    public NetworkAddressFactoryImpl(int streamListenPort) {
        this.streamListenPort = streamListenPort;
    }

    public int getStreamListenPort() { return streamListenPort; }

    public List<InetAddress> getBindAddresses() {
        List<InetAddress> out = new ArrayList<>();
        try {
            for (NetworkInterface iface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!isUsableNetworkInterface(iface)) continue;
                for (InetAddress a : Collections.list(iface.getInetAddresses())) {
                    if (isUsableAddress(iface, a)) out.add(a);
                }
            }
        } catch (Exception e) {
            log.warning("Could not list network interfaces: " + e);
        }
        return out;
    }

    protected boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
        return iface.isUp() && !iface.isLoopback() && !iface.isVirtual();
    }

    protected boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
        return address instanceof Inet4Address && !address.isLoopbackAddress();
    }
}
