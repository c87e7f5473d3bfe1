/*
 * Click listener for the connect-TV confirmation dialog built in checkAndConnect. It opens the
 * fragment's share Wi-Fi dialog for the chosen device, showing the agreement dialog first until
 * PreferenceUtils reports the statement hidden.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.DialogInterface;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

class WifiPermissionListener implements DialogInterface.OnClickListener {

    final OPChangeDeviceFragment fragment;
    final OptvDevice device;

    WifiPermissionListener(OPChangeDeviceFragment fragment, OptvDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so every click delivered here goes ahead.
        if (PreferenceUtils.isStatementHidden(fragment.getActivity())) {
            fragment.showShareWifiDialog(device);
        } else {
            DialogUtils.showAgreementDialog(fragment.getActivity(), new PermissionCallback(this),
                    fragment.getActivity().getApplication());
        }
    }
}
