/*
 * Operations bound clients use to start sessions, supply a MediaProjection and stop mirroring.
 */
package com.vellania.ars.server;

import android.media.projection.MediaProjection;

/**
 * 这个类管理控制连接
 *
 */
public interface RemoteControl {
    void stop();

    void setProjection(MediaProjection mediaProjection);

    void startSession(String clientAddr, StatusCallback status);

}
