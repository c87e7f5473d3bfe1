/*
 * Confirm callback for the agreement dialog that WifiPermissionListener shows before Wi-Fi
 * sharing.
 */
package com.ixlalor.optvassistant.ui.fragment;

import com.ixlalor.optvassistant.config.ConfirmCallback;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

class PermissionCallback implements ConfirmCallback {

    final WifiPermissionListener listener;

    PermissionCallback(WifiPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        PreferenceUtils.hideStatements(listener.fragment.getActivity());
        listener.fragment.showShareWifiDialog(listener.device);
    }

    @Override
    public void onCancel() {
    }
}
