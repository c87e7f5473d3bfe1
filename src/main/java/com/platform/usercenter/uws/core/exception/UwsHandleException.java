package com.platform.usercenter.uws.core.exception;

/**
 * Thrown by a jsapi executor; UwsBaseExecutor turns it into the failure code of its kind.
 */
public class UwsHandleException extends Exception {
    public UwsHandleException(String message) {
        super(message);
    }
}
