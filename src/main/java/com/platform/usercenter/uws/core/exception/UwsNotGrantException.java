package com.platform.usercenter.uws.core.exception;

/**
 * Thrown by a jsapi executor; UwsBaseExecutor turns it into the failure code of its kind.
 */
public class UwsNotGrantException extends Exception {
    public UwsNotGrantException(String message) {
        super(message);
    }
}
