/*
 * Operations the mirroring service's binder offers to clients that bind to it.
 */
package com.heytap.ars.source;

import android.media.projection.MediaProjection;

public interface ArsControl {
    void stopMonitor();

    void setProjection(MediaProjection projection);

    void connect(String ip, StatusCallback callback);
}
