package com.ixlalor.optvassistant.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;
import com.ixlalor.tv.util.Logger2;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidRouter;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.transport.RouterException;
import org.fourthline.cling.transport.spi.InitializationException;

/**
 * Handles connectivity broadcasts with its own receiver.
 */
public class NetworkRouter extends AndroidRouter {
    public NetworkRouter(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory, Context context) throws InitializationException {
        super(configuration, protocolFactory, context);
    }

    protected BroadcastReceiver createConnectivityBroadcastReceiver() {
        return new NetworkChangeReceiver();
    }

    public void shutdown() throws RouterException {
        super.shutdown();
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        public void onReceive(final Context context, final Intent intent) {
            // Only CONNECTIVITY_CHANGE is handled. Other actions are ignored.
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // The active network, the broadcast's network info and the hotspot flag are
                // captured here, before the hand-off. The queued task therefore acts on the state
                // as it was when the broadcast arrived.
                final NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                final NetworkInfo networkInfo = (NetworkInfo) intent.getExtras().get("networkInfo");
                final boolean isWifiApEnabled = NetworkUtil.isWifiApEnabled();
                AsyncExecutor.executeOnSingleThread(new Runnable() {
                    public void run() {
                        NetworkInfo info = activeNetworkInfo;
                        // There are three cases: no usable active network, Wi-Fi (type 1,
                        // TYPE_WIFI), or any other type.
                        if (info == null || !info.isAvailable()) {
                            Logger2.info("OPTVRouter", "----------------关闭网络");
                            // With the Wi-Fi hotspot on, losing the network takes the same u()
                            // path as a Wi-Fi change instead of i().
                            if (isWifiApEnabled) {
                                Logger2.info("OPTVRouter", "----------------WIFI AP模式已开启");
                                try {
                                    NetworkRouter.this.onNetworkTypeChange(NetworkRouter.this.networkInfo, activeNetworkInfo);
                                } catch (RouterException e) {
                                    NetworkRouter.this.handleRouterExceptionOnNetworkTypeChange(e);
                                }
                                // n is stored after handling, so the next change receives this
                                // info as the previous one.
                                NetworkRouter.this.networkInfo = activeNetworkInfo;
                                return;
                            }
                            try {
                                NetworkRouter.this.disable();
                            } catch (RouterException e2) {
                                // A failure here is only printed. n is still updated below.
                                e2.printStackTrace();
                            }
                            NetworkRouter.this.networkInfo = activeNetworkInfo;
                        } else if (activeNetworkInfo.getType() == 1) {
                            // The change is processed only when the active network's state equals
                            // the broadcast's. Otherwise it is ignored.
                            if (activeNetworkInfo.getState() == networkInfo.getState()) {
                                Logger2.info("OPTVRouter", "----------------网络变化");
                                try {
                                    NetworkRouter.this.onNetworkTypeChange(NetworkRouter.this.networkInfo, activeNetworkInfo);
                                } catch (RouterException e3) {
                                    NetworkRouter.this.handleRouterExceptionOnNetworkTypeChange(e3);
                                }
                            }
                        } else {
                            // For example, an active type 0 CONNECTED with a broadcast of type 1
                            // DISCONNECTED logs "...--0-CONNECTED:1-DISCONNECTED".
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("----------------数据流量--");
                            sb2.append(activeNetworkInfo.getType());
                            sb2.append("-");
                            sb2.append(activeNetworkInfo.getState());
                            sb2.append(":");
                            sb2.append(networkInfo.getType());
                            sb2.append("-");
                            sb2.append(networkInfo.getState());
                            Logger2.info("OPTVRouter", sb2.toString());
                            // The hotspot rule is the same as in the no-network case: u() with the
                            // old and new info, then n is updated.
                            if (isWifiApEnabled) {
                                Logger2.info("OPTVRouter", "----------------WIFI AP模式已开启");
                                try {
                                    NetworkRouter.this.onNetworkTypeChange(NetworkRouter.this.networkInfo, activeNetworkInfo);
                                } catch (RouterException e4) {
                                    NetworkRouter.this.handleRouterExceptionOnNetworkTypeChange(e4);
                                }
                                NetworkRouter.this.networkInfo = activeNetworkInfo;
                                return;
                            }
                            try {
                                NetworkRouter.this.disable();
                            } catch (RouterException e5) {
                                e5.printStackTrace();
                            }
                            NetworkRouter.this.networkInfo = activeNetworkInfo;
                        }
                    }
                });
            }
        }
    }
}
