/*
 * Confirm handler for the hotspot message dialog; it reads the fragment and device from the
 * ConnectTypeClickListener that created it.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.DialogInterface;

import com.ixlalor.optvassistant.utils.WifiApHelper;

class ConnectTypeConfirmListener
        implements DialogInterface.OnClickListener {

    final ConnectTypeClickListener listener;

    ConnectTypeConfirmListener(ConnectTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Turns the hotspot on, then records the pending device and shows the hotspot spinner; no
        // Wi-Fi timeout is scheduled on this path.
        WifiApHelper.enableWifiAp(listener.fragment.getContext(), null, true);
        listener.fragment.pendingDevice = listener.device;
        listener.fragment.showOpenWifiDialog(false);
    }
}
