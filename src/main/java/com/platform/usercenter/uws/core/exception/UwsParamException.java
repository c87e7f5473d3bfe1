package com.platform.usercenter.uws.core.exception;

/**
 * Thrown by a jsapi executor; UwsBaseExecutor turns it into the failure code of its kind.
 */
public class UwsParamException extends Exception {
    public UwsParamException(String message) {
        super(message);
    }
}
