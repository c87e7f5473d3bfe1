/*
 * Pairs a ControlUdtRedirect with a connection id; ControlUdtRedirect.open adds it to
 * UDTClientJNI's native reference registry.
 */
package com.heytap.ars.redirect;

public final class ControlConnKey {
    public final ControlUdtRedirect control;
    public final String connId;


    public ControlConnKey(ControlUdtRedirect control, String connId) {
        this.control = control;
        this.connId = connId;
    }

}
