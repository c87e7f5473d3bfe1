/*
 * Handles the choice from the connect-type dialog built in OPFindDeviceFragment.connectDevice:
 * item 0 turns Wi-Fi on, and item 1 offers the hotspot through a message dialog.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.WifiApHelper;

/**
 *  handles the choice made in the connection type dialog
 */

class ConnectTypeClickListener implements DialogInterface.OnClickListener {

    final OPFindDeviceFragment fragment;
    final OptvDevice device;

    ConnectTypeClickListener(OPFindDeviceFragment fragment, OptvDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Wi-Fi path: enable the radio, record the device for the fragment's connect countdown,
        // show the spinner and start the 8000 ms no-Wi-Fi timeout.
        if (which == 0) {
            ((WifiManager) fragment.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
            fragment.pendingDevice = device;
            fragment.showOpenWifiDialog(true);
            fragment.scheduleWifiTimeout();
        } else if (which == 1) {
            // The hotspot path only continues once this message dialog is confirmed, in
            // ConnectTypeConfirmListener; any other index does nothing.
            DialogUtils.createWifiToHotspotMsgDialog(fragment.getContext(), new ConnectTypeConfirmListener(this)).show();
        }
    }
}
