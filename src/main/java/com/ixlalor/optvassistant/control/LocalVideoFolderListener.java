/*
 * Callback that receives the list of local video folders once loaded.
 */
package com.ixlalor.optvassistant.control;

import com.ixlalor.optvassistant.dlna.data.LocalVideoFolder;

import java.util.List;

public interface LocalVideoFolderListener {
    void onFoldersLoaded(List<LocalVideoFolder> folders);
}
