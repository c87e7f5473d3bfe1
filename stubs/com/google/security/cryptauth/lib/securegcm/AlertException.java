// Stand-in for the UKEY2 library's AlertException (com.google.security.cryptauth), which no
// registry serves: raised when a peer's handshake message is malformed or does not verify.
package com.google.security.cryptauth.lib.securegcm;

public class AlertException extends Exception {
    public AlertException(String message) {
        super(message);
    }
}
