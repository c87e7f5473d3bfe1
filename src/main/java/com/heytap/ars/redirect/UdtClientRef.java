/*
 * Holds the VideoUdtClientRedirect that adds this reference to UDTClientJNI's native reference
 * registry.
 */
package com.heytap.ars.redirect;

public final class UdtClientRef {
    public final VideoUdtClientRedirect redirect;

    public UdtClientRef(VideoUdtClientRedirect redirect) {
        this.redirect = redirect;
    }
}
