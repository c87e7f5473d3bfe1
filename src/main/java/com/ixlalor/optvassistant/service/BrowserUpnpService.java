package com.ixlalor.optvassistant.service;

import android.content.Context;
import android.net.NetworkInfo;

import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.upnp.server.SimpleMediaServer;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.tv.util.Logger2;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Locale;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.d;
import org.fourthline.cling.model.types.s;
import org.fourthline.cling.model.types.y;
import org.fourthline.cling.transport.RouterException;
import org.fourthline.cling.transport.impl.j_2;
import org.fourthline.cling.transport.spi.g_2;

/**
 * Shortens the UPnP setup to Wi-Fi interfaces and resets the app's DLNA state whenever the network
 * changes.
 */
public class BrowserUpnpService extends AndroidUpnpServiceImpl {

    protected d a() {
        return new org.fourthline.cling.android.d() {
            protected g_2 E(int port) {
                return new j_2(port) {
                    protected boolean o(NetworkInterface iface, InetAddress bindAddress) {
                        return super.o(iface, bindAddress);
                    }

                    // Only Wi-Fi interfaces are used
                    protected boolean p(NetworkInterface iface) throws Exception {
                        // Lowercasing with Locale.ROOT keeps the prefix test independent of the
                        // device language, so "WLAN0" and "wlan1" both match but "eth0" and
                        // "rmnet0" do not.
                        return super.p(iface) && iface.getName().toLowerCase(Locale.ROOT).startsWith("wlan");
                    }
                };
            }

            public s[] l() {
                // These are the standard UPnP AV renderer service types.
                return new s[]{new y("AVTransport"), new y("RenderingControl"), new y("ConnectionManager")};
            }

            public int e() {
                return 5000;
            }
        };
    }

    protected org.fourthline.cling.android.b b(d configuration, org.fourthline.cling.protocol.a_2 protocolFactory, Context context) {
        return new NetworkRouter(configuration, protocolFactory, context) {
            protected void u(NetworkInfo previousInfo, NetworkInfo currentInfo) throws RouterException {
                Logger2.info("BrowserUpnpService", "network change, clear dmr list and current device");
                // The selected device and device list are cleared before delegating, so no
                // renderer from the old network stays selectable.
                DlnaDataStore.getInstance().setSelectedDevice(null);
                DlnaDataStore.getInstance().getDevices().clear();
                super.u(previousInfo, currentInfo);
                BrowserUpnpService.this.a.d().A();
                BrowserUpnpService.this.a.c().b();
                // The host IP may differ on the new network, so the local server address is
                // rebuilt after every change. A separate thread keeps this callback from waiting
                // on the lookup.
                new Thread(new Runnable() {
                    public void run() {
                        String address = NetworkUtil.getHostIp() + ":" + SimpleMediaServer.port;
                        DlnaDataStore.getInstance().setCurrentFolder(address);
                        Logger2.info("BrowserUpnpService", "set local server address=" + address);
                    }
                }).start();
            }
        };
    }
}
