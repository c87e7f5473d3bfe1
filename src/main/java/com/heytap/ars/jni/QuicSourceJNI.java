/*
 * Singleton access to native QUIC server calls that create a server context and launch a server
 * with a server list; the native library loads only when GlobalConfig.quicEnabled is true.
 */
package com.heytap.ars.jni;

import com.heytap.ars.core.GlobalConfig;

public class QuicSourceJNI {

    public static class InstanceHolder {
        public static QuicSourceJNI instance = new QuicSourceJNI();
    }

    public static QuicSourceJNI getInstance() {
        return InstanceHolder.instance;
    }

    public native int new_server_context();

    public native int launch_server(int v, String[] serverList);

    static {
        if (GlobalConfig.quicEnabled) {
            System.loadLibrary("lsquic_server_jni");
        }
    }
}
