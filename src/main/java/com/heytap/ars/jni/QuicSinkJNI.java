/*
 * Singleton access to native QUIC client calls that create a client context and launch a client
 * with a server list; the native library loads only when GlobalConfig.quicEnabled is true.
 */
package com.heytap.ars.jni;

import com.heytap.ars.core.GlobalConfig;

public class QuicSinkJNI {

    public static class InstanceHolder {
        public static QuicSinkJNI instance = new QuicSinkJNI();
    }

    public static QuicSinkJNI getInstance() {
        return InstanceHolder.instance;
    }

    public native int new_client_context();

    public native int launch_client(int v, String[] serverList);

    static {
        if (GlobalConfig.quicEnabled)
            System.loadLibrary("lsquic_client_jni");
    }
}
