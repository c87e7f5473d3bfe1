/*
 * Callbacks for sending to a TV: no space available, send progress as a long, success or failure,
 * loaded data and loaded download tasks.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.DownloadTask;

import java.util.List;

public interface HistoryListener {

    void onTvSpaceUnavailable();

    void onSendProgress(long progress);

    void onDataLoaded();

    void onAppsLoaded(List<DownloadTask> appList);

    void onSendFailed();

    void onSendSucceeded();
}
