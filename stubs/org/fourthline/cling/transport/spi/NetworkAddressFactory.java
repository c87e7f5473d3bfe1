// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.transport.spi;

import java.net.InetAddress;
import java.util.List;

public interface NetworkAddressFactory {
    /** The local addresses the UPnP traffic is bound to. */
    List<InetAddress> getBindAddresses();

    int getStreamListenPort();
}
