/*
 * Callback delivering integer status values; SocketListener extends it with a socket getter.
 */
package com.ixlalor.tv.call.api;

public interface StatusListener extends ApiListener {
    void onStatus(int status);
}
