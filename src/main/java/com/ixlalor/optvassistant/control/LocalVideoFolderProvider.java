/*
 * Returns a list of local video folders, passing a boolean refresh flag to implementations.
 */
package com.ixlalor.optvassistant.control;

import com.ixlalor.optvassistant.dlna.data.LocalVideoFolder;

import java.util.List;

public interface LocalVideoFolderProvider {
    List<LocalVideoFolder> listFolders(boolean refresh);
}
