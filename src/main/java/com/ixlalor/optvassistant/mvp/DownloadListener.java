package com.ixlalor.optvassistant.mvp;

/**
 * Download lifecycle callbacks: start, success, failure and progress updates.
 */
public interface DownloadListener {

    void onDownloadStart();

    void onDownloadSuccess();

    void onDownloadFailed();

    void onDownloadProgress(int progress);
}
