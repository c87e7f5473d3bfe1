/*
 * Wi-Fi sharing callbacks: connection progress and result, a received PIN, and the device that was
 * shared to.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.OptvDevice;

public interface ShareListener {

    void onConnectSuccess();

    void onConnectFail();

    void showConnecting();

    void onPinReceived(String s);

    void onShareWifiSuccess(OptvDevice optvDevice);
}
