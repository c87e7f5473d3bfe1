/*
 * Pairs a VideoUdtRedirect with a connection id; VideoUdtRedirect.open adds it to UDTClientJNI's
 * native reference registry.
 */
package com.heytap.ars.redirect;

public final class MirrorConnKey {
    public final VideoUdtRedirect mirror;
    public final String connId;


    public MirrorConnKey(VideoUdtRedirect mirror, String connId) {
        this.mirror = mirror;
        this.connId = connId;
    }

}
