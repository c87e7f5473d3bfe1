package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.DownloadTask;

import java.util.List;

/**
 * History loading callbacks; deletions report the item by its id.
 */
public interface HistoryListener {

    void onLoadStart();

    void onEmpty();

    void onTasksLoaded(List<DownloadTask> tasks);

    void onItemDeleted(long id);

    void onLoadEnd();

    void onClear();
}
