// Stand-in for the UKEY2 library's HandshakeException (com.google.security.cryptauth), which no
// registry serves: raised when a handshake cannot be set up or its state is used out of order.
package com.google.security.cryptauth.lib.securegcm;

public class HandshakeException extends Exception {
    public HandshakeException(String message) {
        super(message);
    }

    public HandshakeException(Exception cause) {
        super(cause);
    }
}
