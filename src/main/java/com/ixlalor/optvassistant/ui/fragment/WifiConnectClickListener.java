/*
 * Confirm handler of the Wi-Fi connect dialog from OPFindDeviceFragment.connectWithWifiCheck. It
 * goes straight to the password dialog when statements are hidden; otherwise it goes through the
 * agreement dialog with WifiConnectCallback.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.DialogInterface;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

/**
 *  to check the statement whether hide for each connection
 */
class WifiConnectClickListener implements DialogInterface.OnClickListener {

    final OPFindDeviceFragment fragment;
    final OptvDevice device;

    WifiConnectClickListener(OPFindDeviceFragment fragment, OptvDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // WifiConnectCallback calls PreferenceUtils.hideStatements on confirm, which sets the
        // value checked here.
        if (PreferenceUtils.isStatementHidden(fragment.getActivity())) {
            fragment.showWifiPasswordDialog(device);
        } else {
            DialogUtils.showAgreementDialog(fragment.getActivity(), new WifiConnectCallback(this),fragment.getActivity().getApplication());
        }
    }
}
