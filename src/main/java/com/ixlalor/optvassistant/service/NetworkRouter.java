/*
 * Replaces AndroidRouter's connectivity handling with a receiver that decides, for each change,
 * whether to run onNetworkTypeChange or to disable the router. On each connectivity broadcast it
 * reads the active network, the broadcast's network info and whether the Wi-Fi hotspot is on. It
 * then hands the decision to a Runnable run through AsyncExecutor.executeOnSingleThread. With the
 * hotspot on, lost or non-Wi-Fi networks still go through onNetworkTypeChange; with it off, they
 * disable the router. The inherited networkInfo field keeps the info passed as "previous" to the
 * next change. BrowserUpnpService's anonymous subclass overrides onNetworkTypeChange to reset app
 * state.
 */
package com.ixlalor.optvassistant.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;
import com.ixlalor.tv.util.Logger;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidRouter;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.transport.RouterException;
import org.fourthline.cling.transport.spi.InitializationException;

public class NetworkRouter extends AndroidRouter {
    public NetworkRouter(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory, Context context) throws InitializationException {
        super(configuration, protocolFactory, context);
    }

    /**
     * AndroidRouter registers the receiver returned here, so this takes the place of its default
     * connectivity receiver.
     */
    protected BroadcastReceiver createConnectivityBroadcastReceiver() {
        return new NetworkChangeReceiver();
    }

    public void shutdown() throws RouterException {
        super.shutdown();
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        public void onReceive(final Context context, final Intent intent) {
            // Broadcasts with any other action are ignored.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // All three values are read here, at broadcast time, so the Runnable acts on the
                // state at the moment of the broadcast even if it runs later.
                final NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // This local networkInfo holds the broadcast's info and shadows the inherited
                // field, which the code reaches as NetworkRouter.this.networkInfo.
                final NetworkInfo networkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                final boolean isWifiApEnabled = NetworkUtil.isWifiApEnabled();
                AsyncExecutor.executeOnSingleThread(new Runnable() {
                    public void run() {
                        // There are three cases: no usable active network, Wi-Fi, or any other type.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                            Logger.info("OPTVRouter", "----------------关闭网络");
                            // With the Wi-Fi hotspot on, losing the network takes the same
                            // onNetworkTypeChange path as a Wi-Fi change instead of disable().
                            if (isWifiApEnabled) {
                                Logger.info("OPTVRouter", "----------------WIFI AP模式已开启");
                                try {
                                    NetworkRouter.this.onNetworkTypeChange(NetworkRouter.this.networkInfo, activeNetworkInfo);
                                } catch (RouterException e) {
                                    NetworkRouter.this.handleRouterExceptionOnNetworkTypeChange(e);
                                }
                                // networkInfo is stored after handling, so the next change receives
                                // this info as the previous one.
                                NetworkRouter.this.networkInfo = activeNetworkInfo;
                                return;
                            }
                            // Without the hotspot, losing the network disables the router. For
                            // example, with Wi-Fi and the hotspot both off, the active info is
                            // null, disable() runs, and the field becomes null.
                            try {
                                NetworkRouter.this.disable();
                            } catch (RouterException e) {
                                // A failure here is only printed. networkInfo is still updated below.
                                e.printStackTrace();
                            }
                            NetworkRouter.this.networkInfo = activeNetworkInfo;
                        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            // Handled only when the active Wi-Fi's state equals the broadcast's
                            // state, for example both CONNECTED; otherwise nothing happens. This
                            // branch leaves the stored networkInfo as it was, so the next change
                            // still gets the older info as previous.
                            if (activeNetworkInfo.getState() == networkInfo.getState()) {
                                Logger.info("OPTVRouter", "----------------网络变化");
                                try {
                                    NetworkRouter.this.onNetworkTypeChange(NetworkRouter.this.networkInfo, activeNetworkInfo);
                                } catch (RouterException e) {
                                    NetworkRouter.this.handleRouterExceptionOnNetworkTypeChange(e);
                                }
                            }
                        } else {
                            // The log shows the active network's type and state, then the
                            // broadcast network's type and state.
                            StringBuilder sb = new StringBuilder();
                            sb.append("----------------数据流量--");
                            sb.append(activeNetworkInfo.getType());
                            sb.append("-");
                            sb.append(activeNetworkInfo.getState());
                            sb.append(":");
                            sb.append(networkInfo.getType());
                            sb.append("-");
                            sb.append(networkInfo.getState());
                            Logger.info("OPTVRouter", sb.toString());
                            // The hotspot rule is the same as in the no-network case:
                            // onNetworkTypeChange with the old and new info, then networkInfo is
                            // updated.
                            if (isWifiApEnabled) {
                                Logger.info("OPTVRouter", "----------------WIFI AP模式已开启");
                                try {
                                    NetworkRouter.this.onNetworkTypeChange(NetworkRouter.this.networkInfo, activeNetworkInfo);
                                } catch (RouterException e) {
                                    NetworkRouter.this.handleRouterExceptionOnNetworkTypeChange(e);
                                }
                                NetworkRouter.this.networkInfo = activeNetworkInfo;
                                return;
                            }
                            // A non-Wi-Fi active network, such as mobile data, is treated like no
                            // network when the hotspot is off: the router is disabled, failures
                            // are only printed, and the field is updated.
                            try {
                                NetworkRouter.this.disable();
                            } catch (RouterException e) {
                                e.printStackTrace();
                            }
                            NetworkRouter.this.networkInfo = activeNetworkInfo;
                        }
                    }
                });
            }
        }
    }
}
