package com.ixlalor.optvassistant.manager;

/**
 * Callback for a connection becoming ready and for volume updates.
 */
public interface ConnectionCallback {
    void onReady();
    void onVolumeChanged(int volume);
}
