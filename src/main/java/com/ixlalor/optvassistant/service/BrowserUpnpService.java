/*
 * Runs the Cling UPnP service that finds and controls renderers, limited to Wi-Fi interfaces, with
 * a hook that resets the app's renderer state when the network changes. createConfiguration
 * decides which interfaces and remote service types Cling uses. createRouter installs a
 * NetworkRouter whose onNetworkTypeChange override clears the DlnaDataStore selection and device
 * list, lets Cling redo its network setup, drops remote devices and searches again. The local
 * media server address is then recomputed on its own thread and stored as the current folder.
 */
package com.ixlalor.optvassistant.service;

import android.content.Context;
import android.net.NetworkInfo;

import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.upnp.server.SimpleMediaServer;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.tv.util.Logger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Locale;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidRouter;
import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.transport.RouterException;
import org.fourthline.cling.transport.impl.NetworkAddressFactoryImpl;
import org.fourthline.cling.transport.spi.NetworkAddressFactory;

public class BrowserUpnpService extends AndroidUpnpServiceImpl {

    protected UpnpServiceConfiguration createConfiguration() {
        return new AndroidUpnpServiceConfiguration() {
            protected NetworkAddressFactory createNetworkAddressFactory(int port) {
                return new NetworkAddressFactoryImpl(port) {
                    protected boolean isUsableAddress(NetworkInterface iface, InetAddress bindAddress) {
                        return super.isUsableAddress(iface, bindAddress);
                    }

                    // Only Wi-Fi interfaces are used
                    protected boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
                        // Lowercasing with Locale.ROOT keeps the check independent of the device
                        // language, so an interface named "WLAN0" passes and "eth0" fails,
                        // provided Cling's own check also accepts it.
                        return super.isUsableNetworkInterface(iface) && iface.getName().toLowerCase(Locale.ROOT).startsWith("wlan");
                    }
                };
            }

            // Cling retrieves only these three service types from remote devices, the set a media
            // renderer offers.
            public ServiceType[] getExclusiveServiceTypes() {
                return new ServiceType[]{new UDAServiceType("AVTransport"), new UDAServiceType("RenderingControl"), new UDAServiceType("ConnectionManager")};
            }

            // Registry maintenance runs every 5 seconds.
            public int getRegistryMaintenanceIntervalMillis() {
                return 5000;
            }
        };
    }

    protected AndroidRouter createRouter(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory, Context context) {
        return new NetworkRouter(configuration, protocolFactory, context) {
            protected void onNetworkTypeChange(NetworkInfo previousInfo, NetworkInfo currentInfo) throws RouterException {
                Logger.info("BrowserUpnpService", "network change, clear dmr list and current device");
                // Selection and list are cleared before super, so nothing from the old network can
                // still be selected while the router is being set up again.
                DlnaDataStore.getInstance().setSelectedDevice(null);
                DlnaDataStore.getInstance().getDevices().clear();
                super.onNetworkTypeChange(previousInfo, currentInfo);
                // Runs after super, so the old network's remote devices are dropped and the search
                // goes out through the router as the base handling left it.
                BrowserUpnpService.this.upnpService.getRegistry().removeAllRemoteDevices();
                BrowserUpnpService.this.upnpService.getControlPoint().search();
                new Thread(new Runnable() {
                    public void run() {
                        String address = NetworkUtil.getHostIp() + ":" + SimpleMediaServer.port;
                        DlnaDataStore.getInstance().setCurrentFolder(address);
                        Logger.info("BrowserUpnpService", "set local server address=" + address);
                    }
                }).start();
            }
        };
    }
}
