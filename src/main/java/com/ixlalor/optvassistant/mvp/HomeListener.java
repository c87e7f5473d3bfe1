/*
 * Drives the home screen through scanning, connecting and Wi-Fi sharing: scan start and stop,
 * devices found or not found, loading and spinner states, and connection or sharing failures.
 */
package com.ixlalor.optvassistant.mvp;

public interface HomeListener {

    void onScanStart();

    void showNoDeviceFound();

    void hideSpinner();

    void onScanStopped();

    void onConnectFailed();

    void showShareWifiProgress();

    void showDeviceFound();

    void showConnectingTitle();

    void restartScan();

    void showLoading();

    void showDeviceList();

    void notifyDataChanged();

    void onShareWifiFailed();
}
