/*
 * Reports the connection state and result, and an integer progress value.
 */
package com.ixlalor.optvassistant.mvp;

public interface DownloadListener {

    void onConnectSuccess();

    void onConnectFailed();

    void onConnecting();

    void onProgress(int progress);
}
