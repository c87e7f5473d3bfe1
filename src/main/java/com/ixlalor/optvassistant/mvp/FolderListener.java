/*
 * Delivers the list of media folders, both when it is first loaded and when it changes.
 */
package com.ixlalor.optvassistant.mvp;

import com.ixlalor.optvassistant.bean.LocalMediaFolder;

import java.util.List;

public interface FolderListener {

    void onFoldersLoaded(List<LocalMediaFolder> folders);

    void onFoldersChanged(List<LocalMediaFolder> folders);
}
