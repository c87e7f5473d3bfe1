/*
 * Holds one shared instance, created when InstanceHolder is first initialized, which exposes two
 * native calls and carries the video channel that RedirectManager.createServerConnection reads;
 * the native library loads at class init only if RedirectManager.useNativeServer is already true.
 */
package com.vellania.ars.jni;

import com.vellania.ars.manager.RedirectManager;

import stream.video.VideoChannel;

public class QuicServerJNI {
    static {
        if (RedirectManager.useNativeServer) {
            System.loadLibrary("lsquic_server_jni");
        }
    }
    public VideoChannel channel;

    public static QuicServerJNI getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static QuicServerJNI instance = new QuicServerJNI();
    }

    public void setCallback(ServerCallback callback) {
    }

    public native int launch_server(int type, String[] paths);

    public native int new_server_context();

    public interface ServerCallback {
    }

}
