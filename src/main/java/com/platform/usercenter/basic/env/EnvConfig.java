package com.platform.usercenter.basic.env;

/**
 * The server environment the account center runs against: ENV() is 0 for release, DEBUG() turns on
 * debug behaviour.
 */
public interface EnvConfig {
    boolean DEBUG();

    int ENV();
}
