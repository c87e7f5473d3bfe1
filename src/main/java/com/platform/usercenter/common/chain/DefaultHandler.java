package com.platform.usercenter.common.chain;

/**
 * A link of the client's handler chain; the default one passes everything on.
 */
public class DefaultHandler {
    public boolean handle(Object request) {
        return false;
    }
}
