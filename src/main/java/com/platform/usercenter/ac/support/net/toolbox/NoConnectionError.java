package com.platform.usercenter.ac.support.net.toolbox;

/**
 * No answer could be read from the connection.
 */
public class NoConnectionError extends PerformError {
    public NoConnectionError() {
        super("no connection");
        needCheckNetStatus = true;
    }
}
