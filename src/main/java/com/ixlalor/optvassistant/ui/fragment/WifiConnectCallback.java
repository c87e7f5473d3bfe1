/*
 * Agreement-dialog callback in the Wi-Fi share flow: confirming hides statements through
 * PreferenceUtils and then opens the password dialog for the listener's device.
 */
package com.ixlalor.optvassistant.ui.fragment;

import com.ixlalor.optvassistant.config.ConfirmCallback;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

class WifiConnectCallback implements ConfirmCallback{

    final WifiConnectClickListener clickListener;

    WifiConnectCallback(WifiConnectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        PreferenceUtils.hideStatements(clickListener.fragment.getActivity());
        clickListener.fragment.showWifiPasswordDialog(clickListener.device);
    }

    /**
     * Declining stops the flow here, and nothing is shared.
     */
    @Override
    public void onCancel() {

    }
}
