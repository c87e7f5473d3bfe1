package com.platform.usercenter.ac.components.provider;

/**
 * A component (ARouter provider) the caller asked for is not registered.
 */
public class ComponentException extends RuntimeException {
    public ComponentException(String message) {
        super(message);
    }
}
