// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.logging.Logger;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.transport.RouterException;
import org.fourthline.cling.transport.RouterImpl;
import org.fourthline.cling.transport.spi.InitializationException;

/** A router that follows the device's connectivity: disabled on loss, re-enabled on a new network. */
public class AndroidRouter extends RouterImpl {
    private static final Logger log = Logger.getLogger(AndroidRouter.class.getName());

    protected final Context context;
    protected NetworkInfo networkInfo;
    protected BroadcastReceiver broadcastReceiver;

    public AndroidRouter(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory, Context context)
        throws InitializationException {
        super(configuration, protocolFactory);
        this.context = context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
        this.broadcastReceiver = createConnectivityBroadcastReceiver();
        context.registerReceiver(broadcastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    protected BroadcastReceiver createConnectivityBroadcastReceiver() {
        return new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo newInfo = cm == null ? null : cm.getActiveNetworkInfo();
                try {
                    onNetworkTypeChange(networkInfo, newInfo);
                } catch (RouterException e) {
                    handleRouterExceptionOnNetworkTypeChange(e);
                }
                networkInfo = newInfo;
            }
        };
    }

    /** Disables the router, then enables it again when there is a new network. */
    protected void onNetworkTypeChange(NetworkInfo oldNetwork, NetworkInfo newNetwork) throws RouterException {
        log.info("Network type changed " + (oldNetwork == null ? "" : oldNetwork.getTypeName()) + " => "
            + (newNetwork == null ? "NONE" : newNetwork.getTypeName()));
        disable();
        if (newNetwork != null) enable();
    }

    protected void handleRouterExceptionOnNetworkTypeChange(RouterException ex) {
        log.warning("Router exception on network type change: " + ex);
    }

    @Override public void shutdown() throws RouterException {
        super.shutdown();
        if (broadcastReceiver != null) {
            try {
                context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            broadcastReceiver = null;
        }
    }
}
