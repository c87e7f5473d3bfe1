/*
 * Status callback that also supplies an SSLSocket; connectDevice takes this type.
 */
package com.ixlalor.tv.call.api;

import javax.net.ssl.SSLSocket;

public interface SocketListener extends StatusListener {
    SSLSocket getSocket();
}
