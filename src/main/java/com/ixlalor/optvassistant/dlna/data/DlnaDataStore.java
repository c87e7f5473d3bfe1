/*
 * Process-wide holder for DLNA browsing state: the selected device, the discovered device list,
 * the current local video list and the current folder path, all reached through a lazily created
 * singleton.
 */
package com.ixlalor.optvassistant.dlna.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DlnaDataStore {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DlnaDataStore instance;

    private org.fourthline.cling.model.meta.Device selectedDevice;
    /**
     * CopyOnWriteArrayList lets callers add or remove devices through getDevices while other
     * threads iterate without a ConcurrentModificationException.
     */
    private List<org.fourthline.cling.model.meta.Device> devices = new CopyOnWriteArrayList<>();
    /**
     * Starts as an immutable empty list, so callers must replace it through setVideos rather than
     * add to it.
     */
    private List<LocalVideo> videos = Collections.emptyList();
    private String currentFolder;

    public static DlnaDataStore getInstance() {
        if (instance == null) {
            synchronized (DlnaDataStore.class) {
                if (instance == null) {
                    instance = new DlnaDataStore();
                }
            }
        }

        return instance;
    }


    public org.fourthline.cling.model.meta.Device getSelectedDevice() {
        return selectedDevice;
    }

    public List<org.fourthline.cling.model.meta.Device> getDevices() {
        return devices;
    }

    public String getCurrentFolder() {
        return currentFolder;
    }

    public List<LocalVideo> getVideos() {
        return videos;
    }

    public void setSelectedDevice(org.fourthline.cling.model.meta.Device selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    public void setCurrentFolder(String currentFolder) {
        this.currentFolder = currentFolder;
    }

    public void setVideos(List<LocalVideo> videos) {
        this.videos = videos;
    }

}
